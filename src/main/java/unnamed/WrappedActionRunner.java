/*
 * Action runner callback that, when executed, passes its stored source to the listener's
 * onStateChanged.
 */
package unnamed;

public final class WrappedActionRunner implements ActionRunner.Callback {
        public final VisibilityListener sessionAction;
        public final SessionSource source;

        public WrappedActionRunner(VisibilityListener sessionRoundWrapper, SessionSource scriptRunActionSource) {
            this.sessionAction = sessionRoundWrapper;
            this.source = scriptRunActionSource;
        }

        @Override
        public void execute() {
            // checkNotNull fails before the listener is called if source is null.
            sessionAction.onStateChanged(Preconditions.checkNotNull(source));
        }
    }
