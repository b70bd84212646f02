/*
 * Parcelable wrapper around one string, which may be null. The string is written with writeString
 * and read back with readString, so a round trip yields an equal value.
 */
package app.vpn;

import android.os.Parcel;
import android.os.Parcelable;

public class StringParcelable implements Parcelable {
    public final String value;

    /**
     * Must read exactly what writeToParcel writes, in the same order; adding a field means
     * changing both.
     */
    public StringParcelable(Parcel in) {
        value = in.readString();
    }

    public StringParcelable(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    public static final Parcelable.Creator<StringParcelable> CREATOR = new Parcelable.Creator<StringParcelable>() {
        @Override
        public StringParcelable createFromParcel(Parcel in) {
            return new StringParcelable(in);
        }

        @Override
        public StringParcelable[] newArray(int size) {
            // Array slots start as null, and the framework fills them.
            return new StringParcelable[size];
        }
    };
}
