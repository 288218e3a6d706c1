/*
 * Dispatcher action that hands the stored GameUpdate to whichever listener it is performed on,
 * through onGameUpdated.
 */
package unnamed;

public final class BuilderInitializer implements MainThreadDispatcher.ListenerAction {
    public final GameUpdate sessionSchema;

    public BuilderInitializer(GameUpdate sessionSchema) {
        this.sessionSchema = sessionSchema;
    }

    @Override
    public final void perform(MainThreadDispatcher.Listener listener) {
        listener.onGameUpdated(this.sessionSchema);
    }
}
