/*
 * Runnable that asks the top-buttons controller's sync manager to refresh, so the refresh can be
 * posted as a task.
 */
package unnamed;

import com.ralviza.houseparty.ui.house.HouseActivityTopButtonsViewController;

public final class TopButtonsRefreshTask implements Runnable
{
    public final HouseActivityTopButtonsViewController controller;

    public TopButtonsRefreshTask(HouseActivityTopButtonsViewController controller)
    {
        this.controller = controller;
    }

    @Override
    public final void run()
    {
        this.controller.syncManager.refresh();
    }
}
