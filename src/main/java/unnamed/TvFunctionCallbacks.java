/*
 * Forwards sidekick mode events to the host launcher's sidekick manager. State changes and resets
 * are tagged "fn_tv", and resets pass false as the second argument.
 */
package unnamed;

public final class TvFunctionCallbacks implements SidekickModeChangeListener {
    public final CompletionCallback completion;
    public final SidekickHost host;

    public TvFunctionCallbacks(CompletionCallback completionCallback, SidekickHost sidekickHost) {
        this.completion = completionCallback;
        this.host = sidekickHost;
    }

    @Override
    public void onStateChanged(boolean z) {
        this.host.launcher.sidekickManager.onSidekickStateChanged(z, "fn_tv");
    }

    @Override
    public void onReset() {
        this.host.launcher.sidekickManager.onSidekickReset("fn_tv", false);
    }

    @Override
    public void onEnd() {
        // The manager learns of the end before the completion callback fires.
        this.host.launcher.sidekickManager.onSidekickEnded();
        this.completion.complete();
    }
}
