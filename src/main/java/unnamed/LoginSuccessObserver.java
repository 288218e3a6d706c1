package unnamed;

import android.content.Intent;

import com.ralviza.houseparty.ui.login.LoginActivity;
import com.ralviza.houseparty.ui.routing.RoutingActivity;

/**
 * Waits after a login for the session to be authenticated, then hands the user to the router
 * (onboarding or the house) in a fresh task.
 */
public final class LoginSuccessObserver implements Observable.Observer2 {
    public final LoginActivity activity;

    public LoginSuccessObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        if (!activity.getAppState().authenticationLoader.hasAuthInfo()) {
            return;
        }
        activity.getAppState().authenticationLoader.removeObserver(this);
        Intent intent = new Intent(activity, RoutingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
