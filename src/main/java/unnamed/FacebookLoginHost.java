package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A screen that can start the Facebook login and show a card fragment over itself (onboarding, the house).
 */
public interface FacebookLoginHost {
    void loginWithFacebook();

    void showCardFragment(Fragment fragment);
}
