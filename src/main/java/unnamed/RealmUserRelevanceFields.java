/*
 * Holds a sort descriptor on the "score" field of RealmUserRelevance, built once when the class
 * loads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmUserRelevance;

public class RealmUserRelevanceFields {
    public static final SortByFieldDescriptor<RealmUserRelevance> scoreField;

    static {
        Intrinsics.checkNotNullParameter(RealmUserRelevance.class, "modelClass");
        Intrinsics.checkNotNullParameter("userId", "keyPath");
        Intrinsics.checkNotNullParameter(RealmUserRelevance.class, "modelClass");
        Intrinsics.checkNotNullParameter("userId", "name");
        scoreField = new SortByFieldDescriptor<RealmUserRelevance>(RealmUserRelevance.class, "score");
        Intrinsics.checkNotNullParameter(RealmUserRelevance.class, "modelClass");
        Intrinsics.checkNotNullParameter("reason", "name");
        Intrinsics.checkNotNullParameter(RealmUserRelevance.class, "modelClass");
        Intrinsics.checkNotNullParameter("addressBookName", "name");
        Intrinsics.checkNotNullParameter(RealmUserRelevance.class, "modelClass");
        Intrinsics.checkNotNullParameter("facebookName", "name");
    }
}
