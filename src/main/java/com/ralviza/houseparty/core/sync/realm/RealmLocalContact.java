/*
 * Realm model for a phone-book contact that groups RealmContact entries under the name stored on
 * the device, plus its migration step. getName delegates to nameInPhone, and keyDescription names
 * "id" as the primary key created in migrateSchema.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import unnamed.RealmContactSource;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmLocalContact extends RealmObject
    implements RealmContactSource {

  /**
   * Steps run in version order. A store below 48 first gets the id, nameInPhone and contacts
   * columns, then any store below 131 has all RealmLocalContact rows deleted. So upgrading from 40
   * both creates the columns and clears the rows. oldVersion must be non-null, since both equals
   * and the < comparison dereference it.
   */
  public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    if (oldVersion.equals(newVersion)) {
      return;
    }
    final RealmSchema schema = realm.schema;
    final RealmObjectSchema localContactSchema =
        schema.get(RealmLocalContact.class.getSimpleName());

    if (oldVersion < 48) {
      localContactSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
          .addField("nameInPhone", String.class)
          .addRealmListField("contacts", schema.get(RealmContact.class.getSimpleName()));
    }

    if (oldVersion < 131) {
      realm.delete(RealmLocalContact.class.getSimpleName());
    }
  }

  public String nameInPhone;

  /**
   * The list column is built from the RealmContact schema, so that class must already exist in the
   * schema when the migration runs.
   */
  public RealmList<RealmContact> contacts;

  public static RealmKeyDescription<RealmLocalContact> keyDescription =
      new RealmKeyDescription<RealmLocalContact>() {

        @Override
        public String primaryKeyName() {
          return "id";
        }

        @Override
        public Class<RealmLocalContact> modelClass() {
          return RealmLocalContact.class;
        }
      };

  public RealmLocalContact() {
  }

  @Override
  public String getName() {
    return getNameInPhone();
  }

  public String getNameInPhone() {
    return nameInPhone;
  }

  @Override
  public String getId() {
    return null;
  }

  @Override
  public RealmList<RealmContact> getContacts() {
    return contacts;
  }

  public void setContacts(RealmList<RealmContact> contacts) {
    this.contacts = contacts;
  }

  public void setNameInPhone(String nameInPhone) {
    this.nameInPhone = nameInPhone;
  }
}
