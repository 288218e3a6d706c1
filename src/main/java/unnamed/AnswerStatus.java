/*
 * Four states an answer can be in, from current to unanswered.
 */
package unnamed;

public enum AnswerStatus {
    CURRENT,
    CORRECT,
    INCORRECT,
    UNANSWERED
}
