/*
 * Chooses the onboarding illustration for the app's invocation events. The configured events are
 * read from the invocation manager as a list. resolveInvocationEvent reduces that list to one
 * event by a fixed priority. getOnboardingIcon maps that event to a light or dark drawable
 * according to the current theme.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.R;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.invocation.InvocationManager;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Arrays;
import java.util.List;

/**
 * for presenting {@link InvocationOnboardingView}
 */
@SuppressFBWarnings(value = {"SF_SWITCH_NO_DEFAULT", "SF_SWITCH_NO_DEFAULT"})
public class InvocationOnboardingPresenter extends BasePresenter<InvocationOnboardingView> {
    @Nullable
    public final InvocationOnboardingView view;

    public InvocationOnboardingPresenter(InvocationOnboardingView view) {
        super(view);
        // Read once from the base presenter's view reference, hence @Nullable; later changes to
        // that reference are not seen through this field.
        this.view = super.view.get();
    }

    @DrawableRes
    public final int getOnboardingIcon(InstabugInvocationEvent event) {
        // Each case picks the light drawable only for the light theme and the dark one for any
        // other theme; events without a case fall back to the shake icons.
        switch (event) {
            case SCREENSHOT:
                return Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight ? R.drawable.ibg_core_ic_onboarding_screenshot : R.drawable.ibg_core_ic_onboarding_screenshot_dark;
            case SHAKE:
                return Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight ? R.drawable.ibg_core_ic_onboarding_shake : R.drawable.ibg_core_ic_onboarding_shake_dark;
            case FLOATING_BUTTON:
                return Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight ? R.drawable.ibg_core_ic_onboarding_floating_btn : R.drawable.ibg_core_ic_onboarding_floating_btn_dark;
            case TWO_FINGER_SWIPE_LEFT:
                return Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight ? R.drawable.ibg_core_ic_onboarding_swipe : R.drawable.ibg_core_ic_onboarding_swipe_dark;
            default:
                return Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight ? R.drawable.ibg_core_ic_onboarding_shake : R.drawable.ibg_core_ic_onboarding_shake_dark;
        }
    }

    @VisibleForTesting
    public InstabugInvocationEvent resolveInvocationEvent(List<InstabugInvocationEvent> currentInvocationEvents) {
        // A single event is returned as is, even one without its own icon. Otherwise the priority
        // is shake, then screenshot, then two-finger swipe left, with floating button as the
        // fallback. Example: [SCREENSHOT, FLOATING_BUTTON] gives SCREENSHOT, and an empty list
        // gives FLOATING_BUTTON.
        if (currentInvocationEvents.size() == 1) {
            return currentInvocationEvents.get(0);
        } else {
            final InstabugInvocationEvent shakeInvocationEvent = InstabugInvocationEvent.SHAKE;
            if (currentInvocationEvents.contains(shakeInvocationEvent)) {
                return shakeInvocationEvent;
            }
            final InstabugInvocationEvent screenshotInvocationEvent = InstabugInvocationEvent.SCREENSHOT;
            if (currentInvocationEvents.contains(screenshotInvocationEvent)) {
                return screenshotInvocationEvent;
            }
            final InstabugInvocationEvent twoFingerSwipeLeftInvocationEvent = InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT;
            if (currentInvocationEvents.contains(twoFingerSwipeLeftInvocationEvent)) {
                return twoFingerSwipeLeftInvocationEvent;
            }
        }
        return InstabugInvocationEvent.FLOATING_BUTTON;
    }

    @SuppressLint("NULL_DEREFERENCE")
    @VisibleForTesting
    public List<InstabugInvocationEvent> getCurrentInvocationEvents() {
        // Arrays.asList wraps the manager's array in a fixed-size list backed by that array.
        return Arrays.asList(InvocationManager.getInstance().getCurrentInstabugInvocationEvents());
    }
}
