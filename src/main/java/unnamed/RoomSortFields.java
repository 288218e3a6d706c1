/*
 * Defines static column references on RealmRoom for building queries: idColumn from a key-path
 * factory and createdAtColumn as a FieldProperty on createdAt. The rest of the static block only
 * runs Kotlin non-null checks on RealmRoom.class and several literal field names. Since each
 * argument is a class literal or a string constant, none of these checks can fail, and they store
 * nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmRoom;

public class RoomSortFields {

    public static final FieldProperty<RealmRoom> createdAtColumn;

    public static final KeyPathModelFactory<RealmRoom> idColumn;

    static {
        // Both columns are created once, when the class loads, and are then shared by every
        // caller.
        KeyPathModelFactory<RealmRoom> keyPathModelFactory = new KeyPathModelFactory(RealmRoom.class, "");
        idColumn = keyPathModelFactory;
        FieldProperty<RealmRoom> createdAtProperty = new FieldProperty(RealmRoom.class, "createdAt");
        createdAtColumn = createdAtProperty;
        Class modelClass = RealmRoom.class;
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter("isLocked", "name");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter("lockingUserId", "name");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter("lockingUser", "name");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter("color", "name");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter("realmRoomSession", "name");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter("invitedUsers", "name");
    }
}
