/*
 * Runnable that opens a realm from the dispatcher's data store, stores it on the dispatcher, and
 * only then releases a waiting thread through the latch.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;

import java.util.concurrent.CountDownLatch;

public final class FeatureInitTask implements Runnable {
    public final FeatureDispatcher dispatcher;
    public final CountDownLatch latch;

    @Override
    public final void run() {
        FeatureDispatcher dispatcher = this.dispatcher;
        CountDownLatch latch = this.latch;
        dispatcher.realm = dispatcher.dataStore.openRealm();
        // Counted down after the realm field is assigned, so a thread returning from await sees
        // the realm already set.
        latch.countDown();
    }

    public FeatureInitTask(FeatureDispatcher dispatcher, CountDownLatch countDownLatch) {
        this.dispatcher = dispatcher;
        this.latch = countDownLatch;
    }
}
