/*
 * Contract for a question record exposing id, text, category, answer string and a RealmList of
 * RealmTriviaQuestion options.
 */
package unnamed;

import io.realm.RealmList;

import com.ralviza.houseparty.core.sync.realm.RealmTriviaQuestion;

public interface TriviaQuestion {
    String getAnswer();

    String getCategory();

    String getId();

    RealmList<RealmTriviaQuestion> getOptions();

    String getText();
}
