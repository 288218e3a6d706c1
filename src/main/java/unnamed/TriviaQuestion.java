package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion;

public interface TriviaQuestion {
    String getAnswer();

    String getCategory();

    String getId();

    RealmObjectList<RealmTriviaQuestion> getOptions();

    String getText();
}
