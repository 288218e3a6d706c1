package unnamed;

import com.herzick.houseparty.R;

/**
 * Onboarding screen that offers to connect Facebook to find friends. Next starts the Facebook
 * login through the host (FacebookLoginHost); FacebookHelper moves on once it returns.
 */
public class FacebookPermissionFragment extends FacebookFragmentCallbacks {

    @Override
    public String getPermissionType() {
        return "facebook";
    }

    @Override
    public String getAnimationAsset() {
        return "facebook.json";
    }

    @Override
    public int getTitleResId() {
        return R.string.facebook_permission_title;
    }

    @Override
    public int getDescriptionResId() {
        return R.string.facebook_permission_description;
    }

    @Override
    public void onNextClicked() {
        if (getActivity() instanceof FacebookLoginHost) {
            showLoading(true);
            ((FacebookLoginHost) getActivity()).loginWithFacebook();
        } else if (listener != null) {
            listener.onNextClicked();
        }
    }
}
