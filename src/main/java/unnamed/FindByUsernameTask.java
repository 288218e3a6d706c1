/*
 * Runnable that pushes the finder's current results back into it through setItems, passing true as
 * the flag.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPFindByUsername;

public final class FindByUsernameTask implements Runnable {
    public final HPFindByUsername finder;

    public FindByUsernameTask(HPFindByUsername finder) {
        this.finder = finder;
    }

    @Override
    public final void run() {
        HPFindByUsername usernameFinder = this.finder;
        // The finder's own results field is read at run time, so whatever it holds when the task
        // executes is applied.
        usernameFinder.setItems(usernameFinder.results, true);
    }
}
