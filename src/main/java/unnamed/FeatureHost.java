package unnamed;

import android.content.Context;

import com.ralviza.houseparty.core.sync.realm.DataStore;

/**
 * What the features share beyond their dispatcher: the app context and the factory that turns
 * realm users into user models.
 */
public final class FeatureHost {
    public final Context context;
    public final ModelFactory modelFactory;

    public FeatureHost(DataStore dataStore) {
        this.context = dataStore.sharedPreferencesFactory.storageContext.context;
        this.modelFactory = new ModelFactory(dataStore.featureDispatcher);
    }
}
