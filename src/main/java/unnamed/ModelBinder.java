package unnamed;

import io.realm.RealmModel;

import androidx.annotation.NonNull;

public class ModelBinder<Model extends RealmModel> {
    @NonNull
    public static Builder builderFor(@NonNull final ModelSource model) {
        return new Builder(model);
    }

    /**
     * Holds the model source a binder will be built from; created only through builderFor.
     */
    public static final class Builder {
        @NonNull
        public final ModelSource model;

        private Builder(final ModelSource model) {
            this.model = model;
        }

    }
}
