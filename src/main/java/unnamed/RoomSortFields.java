package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmRoom;

public class RoomSortFields {

    public static final FieldProperty<RealmRoom> createdAtColumn;

    public static final KeyPathModelFactory<RealmRoom> idColumn;

    static {
        KeyPathModelFactory<RealmRoom> keyPathModelFactory = new KeyPathModelFactory(RealmRoom.class, "");
        idColumn = keyPathModelFactory;
        FieldProperty<RealmRoom> createdAtProperty = new FieldProperty(RealmRoom.class, "createdAt");
        createdAtColumn = createdAtProperty;
        Class modelClass = RealmRoom.class;
        NullChecks.checkParameterNotNull(modelClass, "modelClass");
        NullChecks.checkParameterNotNull("isLocked", "name");
        NullChecks.checkParameterNotNull(modelClass, "modelClass");
        NullChecks.checkParameterNotNull("lockingUserId", "name");
        NullChecks.checkParameterNotNull(modelClass, "modelClass");
        NullChecks.checkParameterNotNull("lockingUser", "name");
        NullChecks.checkParameterNotNull(modelClass, "modelClass");
        NullChecks.checkParameterNotNull("color", "name");
        NullChecks.checkParameterNotNull(modelClass, "modelClass");
        NullChecks.checkParameterNotNull("realmRoomSession", "name");
        NullChecks.checkParameterNotNull(modelClass, "modelClass");
        NullChecks.checkParameterNotNull("invitedUsers", "name");
    }
}
