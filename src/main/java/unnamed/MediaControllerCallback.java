/*
 * Base for callbacks from a remote media session. It acts as an IBinder.DeathRecipient and keeps a
 * MediaControllerBinder in controller. ControllerStub, the binder stub, receives session events
 * such as metadata, queue, title, extras and volume changes. ControllerStub and DeathRelay each
 * reach the callback only through a WeakReference, so a binder or death hook that outlives its
 * user does not keep it from being garbage collected.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class MediaControllerCallback implements IBinder.DeathRecipient {
    public MediaControllerBinder controller;

    @Override
    public void binderDied() {
    }

    public MediaControllerCallback() {
        // The relay holds this instance weakly, so registering it does not pin the callback.
        DeathRelay deathRelay = new DeathRelay(this);
        new DeathWatcher<>(deathRelay);
    }

    public static class ControllerStub extends MediaControllerBinder.Stub {
        /**
         * get() returns null once the callback has been collected, and each event method must
         * allow for that.
         */
        public final WeakReference<MediaControllerCallback> owner;

        public ControllerStub(MediaControllerCallback owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void onVolumeInfoChanged(ParcelableVolumeInfo pvi) throws RemoteException {
            MediaControllerCallback caller = this.owner.get();
        }

        @Override
        public void onExtrasChanged(Bundle extras) throws RemoteException {
            MediaControllerCallback caller = this.owner.get();
        }

        @Override
        public void onTitleChanged(CharSequence title) throws RemoteException {
            MediaControllerCallback caller = this.owner.get();
        }

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) throws RemoteException {
            MediaControllerCallback caller = this.owner.get();
        }

        @Override
        public void onSessionDestroyed() throws RemoteException {
            MediaControllerCallback caller = this.owner.get();
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) throws RemoteException {
            MediaControllerCallback caller = this.owner.get();
        }
    }

    public static class DeathRelay implements DeathCallback {
        public final WeakReference<MediaControllerCallback> owner;

        public DeathRelay(MediaControllerCallback owner) {
            this.owner = new WeakReference<>(owner);
        }
    }
}
