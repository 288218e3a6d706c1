/*
 * Holds a KeyPathModelFactory for the "userId" key path of RealmWithSomeoneData.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmWithSomeoneData;

public class WithSomeoneColumns {
    public static final KeyPathModelFactory<RealmWithSomeoneData> userIdField = new KeyPathModelFactory(RealmWithSomeoneData.class, "userId");
}
