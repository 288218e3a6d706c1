package unnamed;

import com.ralviza.houseparty.core.sync.features.HPFindByUsername;

public final class FindByUsernameTask implements Runnable {
    public final HPFindByUsername finder;

    public FindByUsernameTask(HPFindByUsername finder2) {
        this.finder = finder2;
    }

    @Override
    public final void run() {
        HPFindByUsername finder2 = this.finder;
        finder2.setItems(finder2.results, true);
    }
}
