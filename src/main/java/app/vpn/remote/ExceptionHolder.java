/*
 * Wraps a VpnException so it can be written into a Parcel and read back out of one. Java
 * serialization carries the exception itself, and CREATOR rebuilds the holder through the parcel
 * constructor.
 */
package app.vpn.remote;

import android.os.Parcel;
import android.os.Parcelable;

import vpnsdk.core.exceptions.VpnException;

/**
 * Carries a VpnException across the service boundary.
 */
public class ExceptionHolder implements Parcelable {
    public final VpnException exception;

    public ExceptionHolder(VpnException exception) {
        this.exception = exception;
    }

    protected ExceptionHolder(Parcel in) {
        // Reads back what writeToParcel wrote; the cast holds only if the parcel came from this
        // class.
        this.exception = (VpnException) in.readSerializable();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(exception);
    }

    public static final Creator<ExceptionHolder> CREATOR = new Creator<ExceptionHolder>() {
        @Override
        public ExceptionHolder createFromParcel(Parcel in) {
            return new ExceptionHolder(in);
        }

        @Override
        public ExceptionHolder[] newArray(int size) {
            return new ExceptionHolder[size];
        }
    };
}
