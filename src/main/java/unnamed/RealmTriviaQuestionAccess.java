package unnamed;

/**
 * The accessors that RealmTriviaQuestion implements.
 */
public interface RealmTriviaQuestionAccess {
    String realmGet$answerCorrect();
    String realmGet$answerIncorrect1();
    String realmGet$answerIncorrect2();
    int realmGet$difficulty();
    String realmGet$question();
    String realmGet$questionId();
}
