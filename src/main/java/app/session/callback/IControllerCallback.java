/*
 * Declares the six controller events a media session sends across Binder, and
 * ControllerCallbackStub turns incoming transactions into calls on them or on the controller. Each
 * transaction is checked against the interface token, then its arguments are read in the exact
 * order the sender wrote them. A nullable object is preceded by an int flag, where non-zero means
 * present. Transactions 2, 4, 5, 6, 7 and 8 go through the interface methods, which
 * StubCallbackAdapter forwards. Transactions 1, 3, 9, 11, 12 and 13 reach
 * ControllerCallback.dispatchCallback directly through its weak reference.
 */
package app.session.callback;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

public interface IControllerCallback extends IInterface {
    void onAudioInfoChanged(ParcelableVolumeInfo volumeInfo);

    void onExtrasChanged(Bundle extras);

    void onMetadataChanged(MediaMetadataCompat metadata);

    void onQueueChanged(List<MediaSessionCompat.QueueItem> queue);

    void onQueueTitleChanged(CharSequence title);

    void onSessionDestroyed();

    /**
     * Abstract Binder base. The six event methods are left to a subclass, and onTransact assumes
     * that subclass is ControllerCallback.StubCallbackAdapter.
     */
    abstract class ControllerCallbackStub extends Binder implements IControllerCallback {
        public ControllerCallbackStub() {
            // Registers this object as the local implementation for the descriptor, so a
            // queryLocalInterface lookup in the same process gets it back without marshalling.
            attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        }

        /**
         * Returns true for each handled code. For some events the transaction code and dispatch
         * code differ: 2 becomes 8, 3 becomes 2, 4 becomes 3 and 8 becomes 4. Codes 1, 5, 6, 7, 9,
         * 11, 12 and 13 keep their number, and 10 dispatches nothing.
         */
        public boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
            ControllerCallback controllerCallback;
            // The interface transaction replies with the descriptor
            if (code != IBinder.INTERFACE_TRANSACTION) {
                // These start as null so that a cleared presence flag passes null on.
                ParcelableVolumeInfo parcelableVolumeInfo = null;
                Bundle bundle = null;
                PlaybackStateCompat playbackStateCompat;
                MediaMetadataCompat mediaMetadataCompat;
                String str;
                CharSequence charSequence;
                int readInt;
                boolean flag;
                switch (code) {
                    case 1:
                        // Throws SecurityException if the caller wrote a different interface
                        // token.
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        str = parcel.readString();
                        // The bundle flag comes after the string, matching the order it was
                        // written; reading it first would misparse the rest.
                        if (parcel.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(parcel);
                        }
                        // The cast requires this stub to be a StubCallbackAdapter. If the callback
                        // has been collected, get() returns null and the event is dropped.
                        controllerCallback = ((ControllerCallback.StubCallbackAdapter) this).controllerRef.get();
                        if (controllerCallback != null) {
                            controllerCallback.dispatchCallback(1, str, bundle);
                        }
                        return true;
                    case 2:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // Goes through the interface method, so StubCallbackAdapter turns it into
                        // dispatch code 8.
                        onSessionDestroyed();
                        return true;
                    case 3:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        if (parcel.readInt() != 0) {
                            playbackStateCompat = PlaybackStateCompat.CREATOR.createFromParcel(parcel);
                        } else {
                            playbackStateCompat = null;
                        }
                        controllerCallback = ((ControllerCallback.StubCallbackAdapter) this).controllerRef.get();
                        if (controllerCallback != null) {
                            controllerCallback.dispatchCallback(2, playbackStateCompat, null);
                        }
                        return true;
                    case 4:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        if (parcel.readInt() != 0) {
                            mediaMetadataCompat = MediaMetadataCompat.CREATOR.createFromParcel(parcel);
                        } else {
                            mediaMetadataCompat = null;
                        }
                        // StubCallbackAdapter forwards this as dispatch code 3.
                        onMetadataChanged(mediaMetadataCompat);
                        return true;
                    case 5:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // createTypedArrayList returns null when the sender wrote a null list, so
                        // the queue payload can be null.
                        onQueueChanged(parcel.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR));
                        return true;
                    case 6:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        if (parcel.readInt() != 0) {
                            // Reads text in the format TextUtils.writeToParcel writes.
                            charSequence = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                        } else {
                            charSequence = null;
                        }
                        onQueueTitleChanged(charSequence);
                        return true;
                    case 7:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        if (parcel.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(parcel);
                        }
                        onExtrasChanged(bundle);
                        return true;
                    case 8:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        if (parcel.readInt() != 0) {
                            parcelableVolumeInfo = ParcelableVolumeInfo.CREATOR.createFromParcel(parcel);
                        }
                        // StubCallbackAdapter copies the volume info into VolumeInfoData and
                        // dispatches code 4.
                        onAudioInfoChanged(parcelableVolumeInfo);
                        return true;
                    case 9:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        readInt = parcel.readInt();
                        controllerCallback = ((ControllerCallback.StubCallbackAdapter) this).controllerRef.get();
                        if (controllerCallback != null) {
                            // The int is boxed so it fits the Object payload.
                            controllerCallback.dispatchCallback(9, Integer.valueOf(readInt), null);
                        }
                        return true;
                    case 10:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // the value is read but not dispatched
                        parcel.readInt();
                        return true;
                    case 11:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        if (parcel.readInt() != 0) {
                            // Any non-zero int counts as true, for example 2 as well as 1.
                            flag = true;
                        } else {
                            flag = false;
                        }
                        controllerCallback = ((ControllerCallback.StubCallbackAdapter) this).controllerRef.get();
                        if (controllerCallback != null) {
                            controllerCallback.dispatchCallback(11, Boolean.valueOf(flag), null);
                        }
                        return true;
                    case 12:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        readInt = parcel.readInt();
                        controllerCallback = ((ControllerCallback.StubCallbackAdapter) this).controllerRef.get();
                        if (controllerCallback != null) {
                            controllerCallback.dispatchCallback(12, Integer.valueOf(readInt), null);
                        }
                        return true;
                    case 13:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // No arguments follow the token, so nothing else is read.
                        controllerCallback = ((ControllerCallback.StubCallbackAdapter) this).controllerRef.get();
                        if (controllerCallback != null) {
                            controllerCallback.dispatchCallback(13, null, null);
                        }
                        return true;
                    default:
                        // Other codes go to Binder.onTransact, which handles the framework's
                        // reserved codes and returns false for the rest.
                        return super.onTransact(code, parcel, reply, flags);
                }
            } else {
                reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
                return true;
            }
        }

        public IBinder asBinder() {
            // The stub is itself the Binder, so it returns itself.
            return this;
        }
    }
}
