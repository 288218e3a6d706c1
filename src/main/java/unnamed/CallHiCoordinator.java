/*
 * Builds a frame around a full-size image, hands that image to a CallHiHelper and makes the helper
 * its touch interceptor, so touches on the frame drive the helper. The helper's hi, record-start
 * and note events are forwarded to callbacks with the helper attached; with no callbacks set they
 * are dropped.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.ui.layouts.TouchInterceptFrameLayout;

/**
 * A say-hi control: touches go to its CallHiHelper (tap says hi, hold records a note), and the
 * helper's events reach callbacks together with the helper, so one listener can serve many cells.
 */
public class CallHiCoordinator extends TouchInterceptFrameLayout {

    /**
     * Every method has an empty default, so a listener implements only the events it needs;
     * onProfileClicked, onActionSelected and onToggled are never called from this class.
     */
    public interface CoordinatorCallbacks {
        default void onProfileClicked(CallHiHelper helper) {
        }

        default void onActionSelected(CallHiHelper helper, String identifier, long value) {
        }

        default void onToggled(CallHiHelper helper, boolean hidden) {
        }

        default void onRecordStarted(CallHiHelper helper) {
        }

        default void onHiStateChanged(CallHiHelper helper, boolean isHi) {
        }

        default void onNoteSent(CallHiHelper helper, String noteId, long elapsedMillis) {
        }
    }

    /**
     * May stay null, and each forward checks it at event time, so callbacks can be set or replaced
     * after construction.
     */
    public CoordinatorCallbacks callbacks;
    public final AppCompatImageView iconView;
    public final CallHiHelper helper;

    public CallHiCoordinator(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new AppCompatImageView(context);
        addView(iconView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        helper = new CallHiHelper(context, iconView, new CallHiHelper.CallHiCallbacks() {
            @Override
            public void onHiStateChanged(boolean isHi) {
                if (callbacks != null) {
                    callbacks.onHiStateChanged(helper, isHi);
                }
            }

            @Override
            public void onRecordStarted() {
                if (callbacks != null) {
                    callbacks.onRecordStarted(helper);
                }
            }

            @Override
            public void onNoteSent(String trigger, long elapsedMillis) {
                if (callbacks != null) {
                    // The helper's trigger is passed on as noteId.
                    callbacks.onNoteSent(helper, trigger, elapsedMillis);
                }
            }
        });
        // Set last, once the helper exists; touchInterceptor is a field of the
        // TouchInterceptFrameLayout base.
        touchInterceptor = helper;
    }
}
