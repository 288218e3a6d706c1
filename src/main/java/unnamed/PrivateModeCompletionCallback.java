package unnamed;

import com.ralviza.houseparty.ui.onboarding.OnboardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The private-mode pages are the last onboarding step: when the user is through them, onboarding
 * is finished.
 */
public final class PrivateModeCompletionCallback implements Function1<Unit, Unit> {
    public final OnboardingActivity activity;

    public PrivateModeCompletionCallback(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Unit unit) {
        activity.goToStep(PermissionType2.PermissionKind.FINISHED);
        return Unit.INSTANCE;
    }
}
