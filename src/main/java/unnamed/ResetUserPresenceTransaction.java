/*
 * Realm transaction that clears data of non-persisted classes and forces every stored user
 * presence offline. It deletes all objects of each class in HPRealmModule's RealmModule list that
 * implements NotPersisted, then resets each RealmUserPresence whose type is not OFFLINE. It
 * returns null.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmQueries;

import io.realm.Realm;

import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.realm.HPRealmModule;
import com.ralviza.houseparty.core.sync.realm.NotPersisted;
import com.ralviza.houseparty.core.sync.realm.RealmUserPresence;

import io.realm.RealmQuery;
import io.realm.annotations.RealmModule;
import io.realm.internal.OsResults;

public class ResetUserPresenceTransaction extends RealmTransaction {
    @Override
    public Object execute(Realm realm) {
        // The class list is read from the annotation at runtime, so a class added to the module
        // joins this scan.
        Class[] allClasses = HPRealmModule.class.getAnnotation(RealmModule.class).classes();

        for (int classIndex = 0; classIndex < allClasses.length; ++classIndex) {
            Class clazz = allClasses[classIndex];
            boolean shouldPersist = true;
            // getInterfaces lists only interfaces the class declares itself, so NotPersisted
            // inherited through a superclass or another interface is not detected.
            Class[] interfaces = clazz.getInterfaces();
            int interfaceCount = interfaces.length;

            for (int i = 0; i < interfaceCount; ++i) {
                Class interfaceClass = interfaces[i];
                if (interfaceClass == NotPersisted.class) {
                    shouldPersist = false;
                    // The scan stops at the first match; a class is deleted at most once.
                    break;
                }
            }

            // Data of classes marked NotPersisted is cleared
            if (!shouldPersist) {
                realm.deleteAll(clazz);
            }
        }

        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }
        // Queries go through a RealmQueries wrapper and use the realm it holds.
        Realm boundRealm = new RealmQueries(realm).realm;
        RealmQuery query = GeneralUtils.newRealmQuery(boundRealm, boundRealm, RealmUserPresence.class);
        // Presences already OFFLINE are excluded, so only rows that need resetting are visited;
        // the type is compared as a short.
        UserPresenceFields.typeField.notEqualTo(query, (short) RoomType.OFFLINE.getValue());
        RealmResults results = query.findAll();
        OsResults.a iterator = results.new a();

        while(iterator.hasNext()) {
            RealmUserPresence userPresence = (RealmUserPresence)iterator.next();
            userPresence.setType((short)RoomType.OFFLINE.getValue());
            userPresence.setRoomId(null);
            userPresence.setRoomColor(null);
            userPresence.setRoomCreatedAt(null);
            userPresence.setOnPhone(false);
            userPresence.setStrangerDanger(false);
            userPresence.setJustLeftExpiration(null);
            // The in-room states list is emptied in place rather than replaced.
            userPresence.getInRoomStates().clear();
            // The game type is reset to GameKind.RESERVED_FIELD_0's value.
            userPresence.setGameType(GameKind.RESERVED_FIELD_0.getValue());
            userPresence.setScreenSharingApplicationName(null);
            userPresence.setScreenSharingApplicationIcon(null);
        }

        return null;
    }
}
