package unnamed;

import com.ralviza.houseparty.games.trivia.State;
import com.ralviza.houseparty.ui.games.trivia.TriviaQuestionTickView;

/**
 * Posted to the tick row once it is laid out: starts the question's ticks, one for each of the 15
 * seconds a player has to answer, running out at the question's end time.
 */
public final class TickLayoutUpdater implements Runnable {
    public final TriviaQuestionTickView tickView;
    public final State.Answering state;

    public TickLayoutUpdater(TriviaQuestionTickView tickView, State.Answering state) {
        this.tickView = tickView;
        this.state = state;
    }

    @Override
    public void run() {
        tickView.startTicks(state.endTime, 15);
    }
}
