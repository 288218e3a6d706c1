/*
 * Shared static descriptors, each pairing the RealmUserPresence class with one field name and
 * typed by kind (plain, enum or string filter) for building queries. TYPE_COLUMN reuses the
 * typeField instance, so EnumFieldProperty must be a QueryField, whereas ROOM_ID_COLUMN is a
 * separate QueryField built for the same roomId name as roomIdField.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;

public class UserPresenceFields {
    public static final FieldProperty<RealmUserPresence> lastSeenField = new FieldProperty<>(RealmUserPresence.class, "lastSeen");
    public static final EnumFieldProperty<RealmUserPresence> typeField = new EnumFieldProperty<>(RealmUserPresence.class, "type");
    public static final FieldProperty<RealmUserPresence> justLeftExpirationField = new FieldProperty<>(RealmUserPresence.class, "justLeftExpiration");
    public static final StringFieldFilter<RealmUserPresence> roomIdField = new StringFieldFilter<>(RealmUserPresence.class, "roomId");
    public static final FieldProperty<RealmUserPresence> roomCreatedAtField = new FieldProperty<>(RealmUserPresence.class, "roomCreatedAt");

    public static final QueryField<RealmUserPresence> TYPE_COLUMN = typeField;
    public static final QueryField<RealmUserPresence> ROOM_ID_COLUMN = new QueryField<>(RealmUserPresence.class, "roomId");
}
