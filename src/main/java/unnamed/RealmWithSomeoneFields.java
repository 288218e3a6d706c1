package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmLocalWithSomeoneData;

/**
 * Column key paths for RealmLocalWithSomeoneData; only userId is kept as a factory.
 */
public class RealmWithSomeoneFields {
   public static final KeyPathModelFactory<RealmLocalWithSomeoneData> userIdColumn = new KeyPathModelFactory(RealmLocalWithSomeoneData.class, "userId");

   static {
      // These checks run on constants, so for the three other column names they only confirm the
      // names are non-null.
      NullChecks.checkNotNull(RealmLocalWithSomeoneData.class, "modelClass");
      NullChecks.checkNotNull("remoteActiveWithSomeoneMinutes", "name");
      NullChecks.checkNotNull(RealmLocalWithSomeoneData.class, "modelClass");
      NullChecks.checkNotNull("localMinutes", "name");
      NullChecks.checkNotNull(RealmLocalWithSomeoneData.class, "modelClass");
      NullChecks.checkNotNull("lastWithSomeoneAt", "name");
   }
}
