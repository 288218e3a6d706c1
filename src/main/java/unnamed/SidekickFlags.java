package unnamed;

/**
 * Process-wide sidekick state: whether the sidekick onboarding is still to be shown. It is cleared
 * once the sidekick has been disconnected.
 */
public final class SidekickFlags {
    public static boolean showOnboarding = true;
}
