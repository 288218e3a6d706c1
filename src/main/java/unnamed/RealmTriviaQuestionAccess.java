package unnamed;

/**
 * The accessors that RealmTriviaQuestion, RealmTriviaQuestionProxy implement.
 */
public interface RealmTriviaQuestionAccess {
    String getAnswerCorrect();
    String getAnswerIncorrect1();
    String getAnswerIncorrect2();
    int getDifficulty();
    String getQuestion();
    String getQuestionId();
    String realmGet$answerCorrect();
    String realmGet$answerIncorrect1();
    String realmGet$answerIncorrect2();
    int realmGet$difficulty();
    String realmGet$question();
    String realmGet$questionId();
    void setAnswerCorrect(String value);
    void setAnswerIncorrect1(String value);
    void setAnswerIncorrect2(String value);
    void setDifficulty(int value);
    void setQuestion(String value);
    void setQuestionId(String value);
}
