package unnamed;

public final class VirtualBackgroundTestCallback implements Observable.Observer2 {
    public final SidekickVirtualBackground background;

    public VirtualBackgroundTestCallback(SidekickVirtualBackground background) {
        this.background = background;
    }

    @Override
    public final void onChanged(Object obj) {
        SidekickVirtualBackground background = this.background;
        ClientConfigurationModel configuration = (ClientConfigurationModel) obj;
        boolean featureEnabled = configuration.enableVirtualBackgrounds;
        Boolean tested = background.host.getUserPreferences().virtualBackgroundTested().get();
        // The device check only runs while the feature is on and the preference flag is not set
        if (featureEnabled && (tested == null || !tested)) {
            VirtualBackgroundTestListener listener = new VirtualBackgroundTestListener(background);
            VirtualBackgroundTester tester = VirtualBackgroundTester.getInstance();
            VirtualBackgroundTestRun testRun = new VirtualBackgroundTestRun(tester, listener);
            tester.handler.post(new StartTestRunnable(tester, testRun));
        } else if (tested != null && tested) {
            // A device that passed on an earlier start is not tested again: its stored pass makes
            // virtual backgrounds available.
            ClientConfigurationModel.virtualBackgroundsAvailable = true;
        }
    }
}
