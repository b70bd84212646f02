/*
 * Checks that several Parcelable types come back intact after being written to an Android Parcel
 * and read again under Robolectric. Each test goes through roundTrip, which also proves the
 * creator reads exactly what writeToParcel wrote: a reader that takes too many or too few values
 * fails, even when the object it builds looks right.
 */
package app.vpn;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.Parcelable;

import app.vpn.control.ConnectionAttemptId;
import app.vpn.exceptions.WrongStateException;
import app.vpn.remote.ExceptionHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelablesTest {

    /** Writes value then a marker; the marker must follow what the creator reads. */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.writeString("end");
            // Writing leaves the position after the marker, so the parcel is rewound before the
            // creator reads from the start.
            parcel.setDataPosition(0);
            T result = creator.createFromParcel(parcel);
            // The marker must be the very next value, so the creator has consumed exactly the
            // bytes written for the object.
            assertEquals("end", parcel.readString());
            return result;
        } finally {
            // Recycling in finally returns the parcel even when an assertion inside throws.
            parcel.recycle();
        }
    }

    @Test
    public void connectionAttemptId() {
        ConnectionAttemptId id = new ConnectionAttemptId("attempt-1", 42L);
        assertEquals(id, roundTrip(id, ConnectionAttemptId.CREATOR));
        // An id with an empty string and zero time must come back as the shared EMPTY instance,
        // not as an equal copy.
        assertSame(ConnectionAttemptId.EMPTY,
                roundTrip(new ConnectionAttemptId("", 0L), ConnectionAttemptId.CREATOR));
    }

    @Test
    public void stringAndEmptyParcelables() {
        assertEquals("value", roundTrip(new StringParcelable("value"), StringParcelable.CREATOR).value);
        // A null string must survive as null and not turn into an empty string.
        assertNull(roundTrip(new StringParcelable((String) null), StringParcelable.CREATOR).value);
        assertNotNull(roundTrip(new EmptyParcelable(), EmptyParcelable.CREATOR));
    }

    @Test
    public void exceptionHolderKeepsTypeAndMessage() {
        ExceptionHolder holder = roundTrip(new ExceptionHolder(new WrongStateException("bad state")),
                ExceptionHolder.CREATOR);
        assertTrue(holder.exception instanceof WrongStateException);
        assertEquals("bad state", holder.exception.getMessage());
    }
}
