/*
 * Shared typed handles for three RealmContact fields (phoneNumber, mutualFriendCount and
 * isIgnored), each tied to the RealmContact class and its field-name string.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmContact;

public class RealmContactFields {
    public static final StringFieldFilter<RealmContact> phoneNumberProperty = new StringFieldFilter<>(RealmContact.class, "phoneNumber");
    public static final ObjectProperty<RealmContact> mutualFriendCountProperty = new ObjectProperty<>(RealmContact.class, "mutualFriendCount");
    public static final BooleanFieldProperty<RealmContact> isIgnoredProperty = new BooleanFieldProperty<>(RealmContact.class, "isIgnored");
}
