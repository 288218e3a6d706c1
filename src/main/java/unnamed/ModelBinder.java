package unnamed;

import io.realm.Realm;
import io.realm.RealmModel;

import androidx.annotation.NonNull;

public class ModelBinder<Model extends RealmModel> {
    @NonNull
    public static Builder builderFor(@NonNull final Realm realm) {
        return new Builder(realm);
    }

    /**
     * Holds the realm a binder is built from; created only through builderFor.
     */
    public static final class Builder {
        @NonNull
        public final Realm realm;

        private Builder(final Realm realm) {
            this.realm = realm;
        }

    }
}
