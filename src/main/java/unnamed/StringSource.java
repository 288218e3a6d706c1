/*
 * Exposes a title, a subtitle, and a RealmList of strings through observeTitle.
 */
package unnamed;

import io.realm.RealmList;

public interface StringSource {


    RealmList<String> observeTitle();


    String getTitle();


    String getSubtitle();
}
