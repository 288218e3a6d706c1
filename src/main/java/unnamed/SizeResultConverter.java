package unnamed;

import com.ralviza.houseparty.core.sync.realm.DataStore;

public final class SizeResultConverter<T, R> implements DataStore.ResultConverter {
    public static final SizeResultConverter INSTANCE = new SizeResultConverter<>();

    @Override // com.ralviza.houseparty.core.sync.realm.DataStore.ResultConverter
    public Object convert(Object obj) {
        RealmResultsHolder liveResults = (LiveResults) obj;
        Intrinsics.f(liveResults, "obj");
        return Integer.valueOf(liveResults.size());
    }
}
