package unnamed;

/**
 * Starts a device test on the tester's thread unless one is already running there.
 */
public final class StartTestRunnable implements Runnable {
    public final VirtualBackgroundTester tester;
    public final VirtualBackgroundTestRun testRun;

    public StartTestRunnable(VirtualBackgroundTester tester, VirtualBackgroundTestRun testRun) {
        this.tester = tester;
        this.testRun = testRun;
    }

    @Override
    public void run() {
        if (tester.current != null) {
            return;
        }
        tester.current = testRun;
        try {
            testRun.run();
        } finally {
            tester.current = null;
        }
    }
}
