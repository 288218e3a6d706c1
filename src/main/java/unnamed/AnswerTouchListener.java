package unnamed;

/** The trivia answer screen as the game's state handler drives it when a question times out. */
public interface AnswerTouchListener {
    /** Hides the answers that were not picked once the time is up. */
    void hideAnswersOnTimeout();

    /** Moves the picked answer to the clock, whose centre is at this screen position. */
    void animateSelectedToTimer(float xPos, float yPos);
}
