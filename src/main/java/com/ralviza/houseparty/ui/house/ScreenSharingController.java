/*
 * Stops an in-room screen share and receives the broadcast that asks for that stop. The controller
 * is a broadcast receiver tied to a house activity delegate. Teardown runs through
 * stopScreenSharing in two cases: a broadcast carries the stop action, or the media projection
 * reports onStop through its callback. The teardown clears the ScreenSharing player state,
 * releases the virtual display, stops the projection and its service, and unregisters the
 * controller itself. The nested resolution class scales the screen so that its shorter side
 * becomes 900 pixels.
 */
package com.ralviza.houseparty.ui.house;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;

import com.ralviza.houseparty.services.MediaProjectionService;
import com.ralviza.houseparty.ui.main.HousepartyApplication;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.Logger3;
import unnamed.BoundItemsProvider;
import unnamed.GeneralUtils;
import unnamed.HouseActivityDelegate;
import unnamed.InRoomStateType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenSharingController extends BroadcastReceiver implements BoundItemsProvider {
    public static final Companion Companion = new Companion(null);
    /**
     * Action string for screen-sharing broadcasts; onReceive does not check the action itself,
     * only the ACTION_TYPE_KEY extra.
     */
    public static final IntentFilter screenSharingFilter = new IntentFilter("com.ralviza.houseparty.SCREEN_SHARING_BROADCAST_ACTION");
    /**
     * getBoundItems returns this set itself, so callers that add or remove items change it
     * directly; insertion order is kept.
     */
    public final Set<Object> listeners = new LinkedHashSet<>();
    public final HouseActivityDelegate houseActivityDelegate;
    /**
     * stopScreenSharing releases and nulls the display and the projection but leaves
     * projectionCallback as it is.
     */
    public MediaProjection mediaProjection;
    public MediaProjectionCallback projectionCallback;
    public VirtualDisplay virtualDisplay;

    @Override
    public Set<Object> getBoundItems() {
        return this.listeners;
    }

    public ScreenSharingController(HouseActivityDelegate houseActivityDelegate2) {
        this.houseActivityDelegate = houseActivityDelegate2;
    }

    public static final DisplayMetrics getDisplayMetrics(ScreenSharingController controller) {
        DisplayMetrics metrics = new DisplayMetrics();
        controller.houseActivityDelegate.getDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Runs the same teardown as the stop broadcast when the projection reports that it has
     * stopped.
     */
    public final class MediaProjectionCallback extends MediaProjection.Callback {
        @Override
        public void onStop() {
            ScreenSharingController.this.stopScreenSharing();
        }
    }

    /**
     * Capturer output size: the shorter screen side becomes 900, and the longer side is scaled by
     * the same ratio and then rounded down to a multiple of 4 by the & -4 mask.
     */
    public static final class CustomCapturerResolution {
        public final double targetShortSide;
        public final int heightPixels;
        public final int outputHeight;
        public final int outputWidth;
        public final int widthPixels;

        public CustomCapturerResolution(int widthPixels, int heightPixels) {
            this.widthPixels = widthPixels;
            this.heightPixels = heightPixels;
            this.targetShortSide = (double) 900;
            // A square screen takes the landscape branch, so 1000x1000 gives 900x900.
            if (this.widthPixels < this.heightPixels) {
                this.outputWidth = (int) this.targetShortSide;
                // Example: 1080x2340 portrait gives 900/1080*2340 = 1950, and 1950 & -4 = 1948.
                // Landscape 2340x1080 takes the other branch and gives 1948x900.
                this.outputHeight = ((int) ((this.targetShortSide / ((double) this.widthPixels)) * ((double) this.heightPixels))) & -4;
                return;
            }
            this.outputHeight = (int) this.targetShortSide;
            this.outputWidth = ((int) ((this.targetShortSide / ((double) this.heightPixels)) * ((double) this.widthPixels))) & -4;
        }

        /**
         * Equality and hash use only the input width and height, since the output fields follow
         * from them.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CustomCapturerResolution) {
                    CustomCapturerResolution customCapturerResolution = (CustomCapturerResolution) obj;
                    if (this.widthPixels == customCapturerResolution.widthPixels && this.heightPixels == customCapturerResolution.heightPixels) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: 1080x2340 hashes to 1080*31 + 2340 = 35820.
            return (this.widthPixels * 31) + this.heightPixels;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilderWithString = GeneralUtils.newStringBuilderWithString("CustomCapturerResolution(widthPixels=");
            stringBuilderWithString.append(this.widthPixels);
            stringBuilderWithString.append(", heightPixels=");
            return GeneralUtils.appendIntAndBuild(stringBuilderWithString, this.heightPixels, ")");
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Teardown runs in a fixed order: sync state first, then display, projection, service, and
     * finally the receiver. Each field is nulled after release, so a second call skips those
     * releases.
     */
    public final void stopScreenSharing() {
        this.houseActivityDelegate.getSyncManager().setPlayerState(InRoomStateType.ScreenSharing, false, null);
        VirtualDisplay virtualDisplay3 = this.virtualDisplay;
        if (virtualDisplay3 != null) {
            virtualDisplay3.release();
        }
        this.virtualDisplay = null;
        MediaProjection mediaProjection2 = this.mediaProjection;
        if (mediaProjection2 != null) {
            // The callback is unregistered before stop(), so stopping does not call back into this
            // method through MediaProjectionCallback.
            mediaProjection2.unregisterCallback(this.projectionCallback);
            mediaProjection2.stop();
        }
        this.mediaProjection = null;
        MediaProjectionService.Companion.stopProjection(HousepartyApplication.instance);
        this.houseActivityDelegate.unregisterReceiver(this);
    }

    /**
     * Does nothing when the context or intent is null. A missing extra, or one that is not an
     * ActionType, becomes null and goes to the warning branch.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String message = "On broadcast received. " + intent;
        if (context != null && intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra("ACTION_TYPE_KEY");
            if (!(serializableExtra instanceof ActionType)) {
                serializableExtra = null;
            }
            ActionType actionType = (ActionType) serializableExtra;
            // Ordinal 0 is STOP_SCREEN_SHARING, the only constant; reordering the enum would
            // change which action stops sharing.
            if (actionType != null && actionType.ordinal() == 0) {
                stopScreenSharing();
            } else {
                Logger3.logWarning("ScreenSharingController", "Unhandled broadcast: " + intent);
            }
        }
    }

    public enum ActionType {
        STOP_SCREEN_SHARING
    }
}
