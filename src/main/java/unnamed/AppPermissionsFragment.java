package unnamed;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

/**
 * The camera and microphone permission screen. Next asks for both; whatever the user answers, the
 * wizard goes on (the app asks again where a permission is needed).
 */
public class AppPermissionsFragment extends FacebookFragmentCallbacks {

    /** The host's hooks for this screen; the wizard itself decides the next step. */
    public interface Listener {
    }

    public Listener listener;

    @Override
    public String getPermissionType() {
        return "app_permissions";
    }

    @Override
    public String getAnimationAsset() {
        return "permissions.json";
    }

    @Override
    public int getTitleResId() {
        return R.string.app_permissions_title;
    }

    @Override
    public int getDescriptionResId() {
        return R.string.app_permissions_description;
    }

    public String getScreenName() {
        return "app_permissions";
    }

    @Override
    public void onNextClicked() {
        presenter.requestMicrophoneAndCamera(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                trackPermissionResult("camera_microphone", "granted");
                next();
            }

            @Override
            public void onDenied() {
                trackPermissionResult("camera_microphone", "denied");
                next();
            }
        });
    }

    public final void next() {
        if (getActivity() instanceof OnboardingActivity) {
            OnboardingActivity activity = (OnboardingActivity) getActivity();
            boolean privateMode = ((ClientConfigurationModel) activity.getStateManager().clientConfiguration.get()).enablePrivateModeInOnboarding;
            activity.goToStep(privateMode ? PermissionType2.PermissionKind.PRIVATE_MODE : PermissionType2.PermissionKind.FINISHED);
        }
    }
}
