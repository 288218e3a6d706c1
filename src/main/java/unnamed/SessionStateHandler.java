/*
 * Session-state consumer that sends START to the target's start hook and FINISH to its finish
 * hook, and ignores any other state.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.instabug.library.model.session.SessionState;

public class SessionStateHandler implements Consumer<SessionState> {
    public final SessionStateTarget handler;

    public SessionStateHandler(SessionStateTarget handler){
        this.handler = handler;
    }

    @Override
    public void accept(SessionState sessionState) throws Exception {
        if (sessionState == SessionState.START){
            handler.onSessionStart();
        }
        else if (sessionState == SessionState.FINISH) {
            handler.onSessionFinish();
        }
    }
}
