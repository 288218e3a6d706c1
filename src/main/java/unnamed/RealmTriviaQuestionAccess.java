/*
 * Read-only view of a trivia question: its id, text, one correct and two incorrect answers, and an
 * int difficulty.
 */
package unnamed;

/**
 * The accessors that RealmTriviaQuestion implements.
 */
public interface RealmTriviaQuestionAccess {
    String getAnswerCorrect();
    String getAnswerIncorrect1();
    String getAnswerIncorrect2();
    int getDifficulty();
    String getQuestion();
    String getQuestionId();
}
