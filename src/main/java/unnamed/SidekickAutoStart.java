package unnamed;

/**
 * Process-wide flag of SidekickModeController: the streams menu was opened once for a linked,
 * toggleable sidekick, so later status changes do not open it again.
 */
public final class SidekickAutoStart {
    public static boolean handled;

    private SidekickAutoStart() {
    }
}
