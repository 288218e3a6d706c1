/*
 * Hides the given fragment's status view when run, so the hiding can be scheduled for later.
 */
package unnamed;

public final class DismissRunnable2 implements Runnable {
    public final HeadsUpGamePlayFragment fragment;

    public DismissRunnable2(HeadsUpGamePlayFragment headsUpGamePlayFragment) {
        this.fragment = headsUpGamePlayFragment;
    }

    @Override
    public final void run() {
        HeadsUpGamePlayFragment.getStatusView(this.fragment).setVisible(false);
    }
}
