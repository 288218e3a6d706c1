/*
 * Exposes a key-path factory for the userId column of the local with-someone Realm model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmLocalWithSomeoneData;

public class RealmWithSomeoneFields {
   public static final KeyPathModelFactory<RealmLocalWithSomeoneData> userIdColumn = new KeyPathModelFactory(RealmLocalWithSomeoneData.class, "userId");

   static {
      // Each check runs on a class literal or a string constant, so none of them can fail.
      Intrinsics.checkNotNull(RealmLocalWithSomeoneData.class, "modelClass");
      Intrinsics.checkNotNull("remoteActiveWithSomeoneMinutes", "name");
      Intrinsics.checkNotNull(RealmLocalWithSomeoneData.class, "modelClass");
      Intrinsics.checkNotNull("localMinutes", "name");
      Intrinsics.checkNotNull(RealmLocalWithSomeoneData.class, "modelClass");
      Intrinsics.checkNotNull("lastWithSomeoneAt", "name");
   }
}
