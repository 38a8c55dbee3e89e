/*
 * Receives media session controller events and funnels each into dispatchCallback(code, payload,
 * extras), which subclasses override. The constructor picks the delivery path by platform level.
 * Below API 21 a Binder stub decodes the events. From 21 on, a holder is passed to CallbackAdapter
 * instead. Both the stub and the holder reach the callback only through a WeakReference, so once
 * the callback is garbage collected, later events are dropped and the callback is not kept alive.
 */
package app.session.callback;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ControllerCallback implements IBinder.DeathRecipient {

    public IControllerCallback callbackStub;
    public CallbackAdapter<WeakCallbackHolder> callbackAdapter;

    /**
     * Below API 21 the Binder stub is kept in callbackStub. On 21 and above the platform adapter is
     * kept in callbackAdapter instead, and callbackStub stays null.
     */
    public ControllerCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WeakCallbackHolder stubApi21 = new WeakCallbackHolder(this);
            this.callbackAdapter = new CallbackAdapter<>(stubApi21);
        } else {
            this.callbackStub = new StubCallbackAdapter(this);
        }
    }

    /**
     * Runs when a remote binder this object was linked to dies. It sends the same code 8 that
     * onSessionDestroyed sends, so a subclass cannot tell the two apart.
     */
    public void binderDied() {
        dispatchCallback(8, null, null);
    }

    /**
     * Does nothing by default. In this document the payload follows the code: 3 carries
     * MediaMetadataCompat, 4 a VolumeInfoData or null, 5 the queue list, 6 the queue title, 7 a
     * Bundle and 8 null. Codes 1, 2, 9, 11, 12 and 13 come from IControllerCallback's onTransact.
     */
    public void dispatchCallback(int code, Object payload, Bundle extras) {
    }

    /**
     * Empty hooks; a subclass overrides only those it needs.
     */
    public void onReady() {
    }

    public void onReset() {
    }

    public void onRefresh() {
    }

    public void onUpdate() {
    }

    public void onClear() {
    }

    public void onResume() {
    }

    public void onSuspend() {
    }

    public void onRelease() {
    }

    public static class StubCallbackAdapter extends IControllerCallback.ControllerCallbackStub {
        /**
         * Held weakly so the Binder, which the remote side can keep referenced, does not keep the
         * callback alive. Each handler below reads it once and drops the event when the callback
         * has been collected.
         */
        public final WeakReference<ControllerCallback> controllerRef;

        public StubCallbackAdapter(ControllerCallback controllerCallback) {
            this.controllerRef = new WeakReference<>(controllerCallback);
        }

        public void onExtrasChanged(Bundle bundle) {
            ControllerCallback controllerCallback = this.controllerRef.get();
            if (controllerCallback != null) {
                // The extras go in the payload slot, not the extras argument, which stays null.
                controllerCallback.dispatchCallback(7, bundle, null);
            }
        }

        public void onMetadataChanged(MediaMetadataCompat mediaMetadataCompat) {
            ControllerCallback controllerCallback = this.controllerRef.get();
            if (controllerCallback != null) {
                controllerCallback.dispatchCallback(3, mediaMetadataCompat, null);
            }
        }

        public void onAudioInfoChanged(ParcelableVolumeInfo parcelableVolumeInfo) {
            VolumeInfoData volumeInfoData;
            ControllerCallback controllerCallback = this.controllerRef.get();
            if (controllerCallback != null) {
                if (parcelableVolumeInfo != null) {
                    // Copies the five fields in order. A null volume info dispatches null.
                    volumeInfoData = new VolumeInfoData(parcelableVolumeInfo.volumeType, parcelableVolumeInfo.audioStream, parcelableVolumeInfo.controlType, parcelableVolumeInfo.maxVolume, parcelableVolumeInfo.currentVolume);
                } else {
                    volumeInfoData = null;
                }
                controllerCallback.dispatchCallback(4, volumeInfoData, null);
            }
        }

        public void onQueueChanged(List<MediaSessionCompat.QueueItem> list) {
            ControllerCallback controllerCallback = this.controllerRef.get();
            if (controllerCallback != null) {
                controllerCallback.dispatchCallback(5, list, null);
            }
        }

        public void onQueueTitleChanged(CharSequence charSequence) {
            ControllerCallback controllerCallback = this.controllerRef.get();
            if (controllerCallback != null) {
                controllerCallback.dispatchCallback(6, charSequence, null);
            }
        }

        public void onSessionDestroyed() {
            ControllerCallback controllerCallback = this.controllerRef.get();
            if (controllerCallback != null) {
                controllerCallback.dispatchCallback(8, null, null);
            }
        }
    }

    public static class WeakCallbackHolder implements ApiCallback {
        /**
         * The same weak link as StubCallbackAdapter's, used on the API 21 path.
         */
        public final WeakReference<ControllerCallback> controllerRef;

        public WeakCallbackHolder(ControllerCallback controllerCallback) {
            this.controllerRef = new WeakReference<>(controllerCallback);
        }
    }
}
