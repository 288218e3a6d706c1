package unnamed;

/**
 * Keeps the device test's result: whether this device passed (the preference, so the test runs
 * again only after a failure) and whether virtual backgrounds are available in this process.
 */
public final class VirtualBackgroundTestListener {
    public final SidekickVirtualBackground background;

    public VirtualBackgroundTestListener(SidekickVirtualBackground background) {
        this.background = background;
    }

    public void onTestResult(boolean passed) {
        Logger3.logMessage("Virtual Background test " + (passed ? "passed" : "failed"));
        background.host.getUserPreferences().virtualBackgroundTested().set(passed);
        ClientConfigurationModel.virtualBackgroundsAvailable = passed;
    }
}
