/*
 * Static descriptors naming RealmLocalContact fields by string: a string filter on nameInPhone and
 * a link from contacts to RealmContact.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmContact;
import com.ralviza.houseparty.core.sync.realm.RealmLocalContact;

public class RealmLocalContactFields {

    public static final StringFieldFilter<RealmLocalContact> nameInPhoneField =
            new StringFieldFilter<>(RealmLocalContact.class, "nameInPhone");

    public static final FieldLink<RealmLocalContact, RealmContact> contactsField =
            new FieldLink<>(RealmLocalContact.class, "contacts");

}
