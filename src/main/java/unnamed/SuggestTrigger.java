/*
 * When the view opens, posts a task to the SUGGEST_EVENT queue that sets the prediction flag and
 * loads suggest events, only if the flag was off.
 */
package unnamed;

public final class SuggestTrigger implements VisibilityListener {

    @Override
    public void onStateChanged(boolean isOpen) {
        if (!isOpen) return;

        TaskDispatcher.queues.get("SUGGEST_EVENT").post(new Runnable() {

            @Override
            public void run() {
                // The class lock makes the flag check and set one step, so concurrent tasks load
                // events once.
                synchronized (SuggestEventTracker.class) {
                    if (!SuggestEventTracker.predictionEnabled.get()) {
                        SuggestEventTracker.predictionEnabled.set(true);

                        SuggestEventTracker.loadSuggestEvents();
                    }
                }
            }
        });
    }
}
