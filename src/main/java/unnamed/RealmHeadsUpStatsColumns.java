/*
 * Holds a shared filter criterion for the id field of RealmHeadsUpStats.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmHeadsUpStats;

public class RealmHeadsUpStatsColumns {

  public static final RealmFilterCriteria<RealmHeadsUpStats> idColumn = new RealmFilterCriteria<>(RealmHeadsUpStats.class,
      "id");
}
