package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.signup.SignupActivity;

public final class SignupHandlers {
    /**
     * Both handlers do nothing; callers can invoke them without any effect on signup state.
     */
    public static void handleUserModel(SignupContract.SignupCallbacks signupCallbacks, PublicUserModel publicUserModel) {
    }

    public static void handleSignupResult(SignupContract.SignupCallbacks signupCallbacks, SignupActivity.LegalDocument legalDocument) {
    }
}
