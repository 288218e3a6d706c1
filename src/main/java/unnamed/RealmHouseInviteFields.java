/*
 * Holds constants for RealmHouseInvite fields, each binding the model class to one field name.
 * There are an id handle, two string filters and four date fields, so callers pick a field through
 * a typed constant.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHouseInvite;

public class RealmHouseInviteFields {

  public static final KeyPathModelFactory<RealmHouseInvite> ID = new KeyPathModelFactory<>(RealmHouseInvite.class, "id");
  public static final StringFieldFilter<RealmHouseInvite> HOUSE_ID = new StringFieldFilter<>(RealmHouseInvite.class, "houseId");

  public static final StringFieldFilter<RealmHouseInvite> INVITEE_ID;
  public static final DateField<RealmHouseInvite> CREATED_AT;

  public static final DateField<RealmHouseInvite> ACCEPTED_AT;

  public static final DateField<RealmHouseInvite> CLEARED_AT;
  public static final DateField<RealmHouseInvite> DELETED_AT;

  static {
    INVITEE_ID = new StringFieldFilter(RealmHouseInvite.class, "inviteeId");
    CREATED_AT = new DateField(RealmHouseInvite.class, "createdAt");
    ACCEPTED_AT = new DateField(RealmHouseInvite.class, "acceptedAt");
    CLEARED_AT = new DateField(RealmHouseInvite.class, "clearedAt");
    DELETED_AT = new DateField(RealmHouseInvite.class, "deletedAt");
  }
}
