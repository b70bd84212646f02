/*
 * Identifies a connection attempt by a string id and a long time, and sends it through an Android
 * Parcel as a string followed by a long. Equality and hashing use both fields. Unparcelling swaps
 * any value equal to EMPTY for the shared EMPTY instance.
 */
package app.vpn.control;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionAttemptId implements Parcelable {

    public static final ConnectionAttemptId EMPTY = new ConnectionAttemptId("", 0);

    public static final Creator<ConnectionAttemptId> CREATOR = new Creator<ConnectionAttemptId>() {

        @Override
        public ConnectionAttemptId createFromParcel(Parcel source) {
            ConnectionAttemptId cid = new ConnectionAttemptId(source);
            // Returning the shared EMPTY means an empty id read from a Parcel is the same object
            // as EMPTY, so identity comparisons with it keep working after crossing process
            // boundaries.
            return cid.equals(EMPTY) ? EMPTY : cid;
        }

        @Override
        public ConnectionAttemptId[] newArray(int size) {
            return new ConnectionAttemptId[size];
        }
    };

    public final String id;
    public final long time;

    /**
     * Reads must follow the order writeToParcel writes them: the string first, then the long.
     */
    public ConnectionAttemptId(Parcel parcel) {
        this.id = parcel.readString();
        this.time = parcel.readLong();
    }

    public ConnectionAttemptId(String id, long time) {
        this.id = id;
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ConnectionAttemptId.class != o.getClass()) return false;

        ConnectionAttemptId that = (ConnectionAttemptId) o;

        if (time != that.time) return false;
        // id is dereferenced here and in hashCode, so a null id throws NullPointerException from
        // both.
        return id.equals(that.id);

    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        // Folds the 64-bit time into an int by XOR-ing its high and low halves, e.g. time
        // 0x100000002 gives 0x100000003, which truncates to 3.
        result = 31 * result + (int) (time ^ (time >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ConnectionAttemptId{" +
                "id='" + id + '\'' +
                ", time=" + time +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeLong(this.time);
    }
}
