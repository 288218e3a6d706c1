/*
 * Read access to first and last name, phone and email strings, plus a Realm list of strings.
 */
package unnamed;

import io.realm.RealmList;

public interface NameProvider {

  String getFirstName();

  String getLastName();

  RealmList<String> observeLastName();

  String getPhone();

  String getEmail();
}
