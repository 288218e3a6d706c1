/*
 * Static query-field constants for RealmFacemail, of which only the watched property is actually
 * built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;

public class RealmFacemailFields {


    public static final RealmProperty<RealmFacemail> watched;

    static {
        Intrinsics.checkNotNullParameter(RealmFacemail.class, "modelClass");
        Intrinsics.checkNotNullParameter("id", "keyPath");
        Intrinsics.checkNotNullParameter(RealmFacemail.class, "modelClass");
        Intrinsics.checkNotNullParameter("id", "name");
        Intrinsics.checkNotNullParameter(RealmFacemail.class, "modelClass");
        Intrinsics.checkNotNullParameter("mediaId", "keyPath");
        Intrinsics.checkNotNullParameter(RealmFacemail.class, "modelClass");
        Intrinsics.checkNotNullParameter("mediaId", "name");
        Intrinsics.checkNotNullParameter(RealmFacemail.class, "modelClass");
        Intrinsics.checkNotNullParameter("thumbnail", "name");
        // The property pairs the model class with the "watched" field name.
        watched = new RealmProperty<>(RealmFacemail.class, "watched");
    }

    /**
     * Same object as watched, typed as a QueryField. It must stay below the static block, because
     * an initializer placed before that block would run first and copy null.
     */
    public static final QueryField<RealmFacemail> WATCHED_COLUMN = watched;
}
