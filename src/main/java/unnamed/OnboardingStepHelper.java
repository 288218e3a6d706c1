package unnamed;

/**
 * Onboarding's access to the client while it walks through the steps.
 */
public final class OnboardingStepHelper {
    public final SyncManager syncManager;

    public OnboardingStepHelper(SyncManager syncManager) {
        this.syncManager = syncManager;
    }
}
