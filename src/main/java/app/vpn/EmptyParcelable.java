/*
 * Parcelable that carries no data: writing adds nothing to the parcel and reading consumes
 * nothing, so it can fill a Parcelable slot with no payload.
 */
package app.vpn;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyParcelable implements Parcelable {


    public EmptyParcelable() {
    }

    /**
     * Reads nothing, to match writeToParcel, which writes nothing; if either side starts writing
     * fields, the other must change with it.
     */
    public EmptyParcelable(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<EmptyParcelable> CREATOR = new Parcelable.Creator<EmptyParcelable>() {
        @Override
        public EmptyParcelable createFromParcel(Parcel in) {
            return new EmptyParcelable(in);
        }

        @Override
        public EmptyParcelable[] newArray(int size) {
            return new EmptyParcelable[size];
        }
    };
}
