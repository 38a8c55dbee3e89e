/*
 * Tests that the binder stub adapter turns each incoming transaction into one dispatchCallback
 * call with the expected event code, object and bundle. The anonymous controller records every
 * dispatch into events. send builds a parcel, runs it through the stub and returns the first
 * recorded event, or null if nothing was dispatched. The tests cover payload decoding, zero
 * presence flags giving null objects, the descriptor query, and dropping events once the
 * controller reference has been cleared.
 */
package app.session.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControllerCallbackTest {
    /**
     * Written as the interface token at the start of every parcel that send builds, and expected
     * back as the reply to the descriptor query.
     */
    static final String DESCRIPTOR = "android.support.v4.media.session.IMediaControllerCallback";

    final List<Object[]> events = new ArrayList<>();
    final ControllerCallback controller = new ControllerCallback() {
        @Override
        public void dispatchCallback(int i, Object obj, Bundle bundle) {
            // Stores the raw triple, so tests read the event code at index 0, the object at index
            // 1 and the bundle at index 2.
            events.add(new Object[]{i, obj, bundle});
        }
    };
    final ControllerCallback.StubCallbackAdapter stub = new ControllerCallback.StubCallbackAdapter(controller);

    interface Body { void write(Parcel p); }

    /**
     * Writing leaves the data position at the end, so the parcel is rewound before the stub reads
     * it; without that the stub would read nothing. Clearing events first makes the result belong
     * to this transaction alone.
     */
    Object[] send(int code, Body body) throws Exception {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(DESCRIPTOR);
        body.write(p);
        p.setDataPosition(0);
        events.clear();
        // onTransact must report the code as handled even when it dispatches nothing, as with code
        // 10 or after the controller is gone.
        assertTrue(stub.onTransact(code, p, Parcel.obtain(), 0));
        return events.isEmpty() ? null : events.get(0);
    }

    @Test
    public void eachTransactionReachesDispatchWithTheTableCode() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // Code 1 carries a string, a presence flag of 1 and a bundle; all three arrive in order as
        // event 1.
        Object[] e = send(1, p -> { p.writeString("event"); p.writeInt(1); extras.writeToParcel(p, 0); });
        assertEquals(1, e[0]);
        assertEquals("event", e[1]);
        assertEquals("v", ((Bundle) e[2]).getString("k"));
        // Transaction codes and event codes differ: 2 becomes 8, 3 becomes 2, 4 becomes 3, and 8
        // becomes 4.
        assertEquals(8, send(2, p -> { })[0]);
        assertEquals(2, send(3, p -> p.writeInt(0))[0]);
        MediaMetadataCompat meta = new MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_TITLE, "song").build();
        e = send(4, p -> { p.writeInt(1); meta.writeToParcel(p, 0); });
        assertEquals(3, e[0]);
        assertEquals("song", ((MediaMetadataCompat) e[1]).getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        // writeTypedList(null) writes a length of -1, which decodes to a null list.
        e = send(5, p -> p.writeTypedList(null));
        assertEquals(5, e[0]);
        assertNull(e[1]);
        e = send(6, p -> { p.writeInt(1); android.text.TextUtils.writeToParcel("queue", p, 0); });
        assertEquals(6, e[0]);
        assertEquals("queue", e[1].toString());
        e = send(7, p -> { p.writeInt(1); extras.writeToParcel(p, 0); });
        assertEquals(7, e[0]);
        // The five fields, in the order volumeType, audioStream, controlType, maxVolume and
        // currentVolume, arrive as a VolumeInfoData holding the same values 1 to 5.
        e = send(8, p -> { p.writeInt(1); new ParcelableVolumeInfo(1, 2, 3, 4, 5).writeToParcel(p, 0); });
        VolumeInfoData volume = (VolumeInfoData) e[1];
        assertEquals(4, e[0]);
        assertEquals(1, volume.volumeType);
        assertEquals(2, volume.audioStream);
        assertEquals(3, volume.controlType);
        assertEquals(4, volume.maxVolume);
        assertEquals(5, volume.currentVolume);
        // Code 9 passes the int through as an Integer, and code 10 with the same payload
        // dispatches nothing. Code 11 turns the nonzero 2 into TRUE, and code 12 passes 3 through.
        assertEquals(Integer.valueOf(7), send(9, p -> p.writeInt(7))[1]);
        assertNull(send(10, p -> p.writeInt(7)));
        assertEquals(Boolean.TRUE, send(11, p -> p.writeInt(2))[1]);
        assertEquals(Integer.valueOf(3), send(12, p -> p.writeInt(3))[1]);
        assertEquals(13, send(13, p -> { })[0]);
    }

    @Test
    public void zeroFlagGivesNullObjects() throws Exception {
        // A flag of 0 where a parcelable would follow means the object is absent, so the
        // dispatched slot is null.
        assertNull(send(1, p -> { p.writeString("event"); p.writeInt(0); })[2]);
        assertNull(send(4, p -> p.writeInt(0))[1]);
        assertNull(send(6, p -> p.writeInt(0))[1]);
        assertNull(send(8, p -> p.writeInt(0))[1]);
    }

    @Test
    public void interfaceTransactionAnswersDescriptorAndGoneControllerDropsEvents() throws Exception {
        Parcel reply = Parcel.obtain();
        // 1598968902 is IBinder.INTERFACE_TRANSACTION, which answers with the descriptor string in
        // the reply parcel.
        assertTrue(stub.onTransact(1598968902, Parcel.obtain(), reply, 0));
        reply.setDataPosition(0);
        assertEquals(DESCRIPTOR, reply.readString());
        // Clearing the reference stands for a controller that no longer exists. Transactions with
        // and without a payload are then still accepted but dispatch nothing.
        stub.controllerRef.clear();
        assertNull(send(9, p -> p.writeInt(7)));
        assertNull(send(2, p -> { }));
    }

    @Test
    public void onApi21TheControllerKeepsItsPlatformAdapter() {
        // The adapter's callback points back to the very controller that owns it.
        assertSame(controller, controller.callbackAdapter.callback.controllerRef.get());
    }
}
