/*
 * Shared mapper that takes a RealmQueries object, passes it to a not-null check under the name
 * "obj", and returns its query.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;
import com.ralviza.houseparty.core.sync.realm.RealmQueries;

public final class RealmQueryMapper <R>
  implements DataStore.RealmQueryProvider
{
  public static final RealmQueryMapper INSTANCE = new RealmQueryMapper();

  @Override
  public Object apply(RealmQueries paramRealmQueries)
  {
    KPropertyOnExtClass2.checkParameterNotNull(paramRealmQueries, "obj");
    return paramRealmQueries.getQuery();
  }
}
