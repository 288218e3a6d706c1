package unnamed;

/**
 * What the house screen shows of sidekick mode: nothing without an active sidekick session,
 * inactive (maybe connecting) until the sidekick connects, and active once it has.
 */
public abstract class SidekickModeViewModel {

    public static final class Hidden extends SidekickModeViewModel {
        public static final Hidden INSTANCE = new Hidden();
    }

    public static final class Inactive extends SidekickModeViewModel {
        public final boolean connecting;

        public Inactive(boolean connecting) {
            this.connecting = connecting;
        }
    }

    public static final class Active extends SidekickModeViewModel {
        public final boolean paired;
        public final boolean notStreaming;
        public final boolean onboardingShown;

        public Active(boolean paired, boolean notStreaming, boolean onboardingShown) {
            this.paired = paired;
            this.notStreaming = notStreaming;
            this.onboardingShown = onboardingShown;
        }
    }
}
