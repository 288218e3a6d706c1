package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmResults;

import com.ralviza.houseparty.core.sync.realm.DataStore;

/**
 * Converts a live result set into its row count, boxed as an Integer.
 */
public final class ResultSizeConverter<T, R> implements DataStore.ResultConverter {
  public static final ResultSizeConverter INSTANCE = new ResultSizeConverter<>();

  @Override
  public Object convert(Object obj) {
    // The cast runs before the null check, so a non-RealmResults argument fails with
    // ClassCastException first.
    SizedResults liveResults = (RealmResults) obj;
    Intrinsics.checkNotNullParameter(liveResults, "obj");
    return Integer.valueOf(liveResults.size());
  }
}
