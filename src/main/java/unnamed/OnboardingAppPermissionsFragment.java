package unnamed;

/**
 * The permissions step of the sign-up wizard: camera and microphone, reported as "sign_up_permissions".
 */
public class OnboardingAppPermissionsFragment extends AppPermissionsFragment {
    @Override
    public String getScreenName() {
        return "sign_up_permissions";
    }
}
