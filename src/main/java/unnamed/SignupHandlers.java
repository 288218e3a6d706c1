package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.signup.SignupActivity;

public final class SignupHandlers {
    /**
     * Both handlers do nothing; callers can invoke them without any effect on signup state. They
     * are the no-op defaults of the cells' listeners, which pass themselves.
     */
    public static void handleUserModel(Object signupCallbacks, PublicUserModel publicUserModel) {
    }

    public static void handleSignupResult(Object signupCallbacks, SignupActivity.LegalDocument legalDocument) {
    }
}
