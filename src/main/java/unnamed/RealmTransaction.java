package unnamed;

import com.ralviza.houseparty.core.sync.realm.RealmKeyDescription;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * One write to the database: DataStore gives it the realm (prepare), runs execute inside a write
 * transaction and keeps what execute returns as result.
 */
public abstract class RealmTransaction<R> {
    /** Hears how a nested transaction ended; one that fails is reported here and the outer one goes on. */
    public interface TransactionCallback {
        default void onSuccess(Object result) {
        }

        void onError(Exception e);
    }

    public Realm realm;
    public R result;

    public void prepare(Realm realm) {
        this.realm = realm;
    }

    public abstract R execute(Realm realm);

    /** The body of the write transaction that DataStore opens. */
    public final void run(Realm realm) {
        this.result = execute(realm);
    }

    /** The stored object with the given primary key, created when there is none. */
    public <T extends RealmObject> T findOrCreate(RealmKeyDescription<T> description, String key) {
        T found = realm.where(description.modelClass()).equalTo(description.primaryKeyName(), key).findFirst();
        return found != null ? found : realm.createObject(description.modelClass(), key);
    }

    /**
     * Runs another transaction inside this one, on the same realm, and hands its result to callback.
     * With a callback a failure goes to it and gives null; without one it fails this transaction too.
     */
    public <T> T runNested(Realm realm, RealmTransaction<T> nested, TransactionCallback callback) {
        nested.prepare(realm);
        try {
            nested.run(realm);
        } catch (Exception e) {
            if (callback == null) throw e;
            callback.onError(e);
            return null;
        }
        if (callback != null) callback.onSuccess(nested.result);
        return nested.result;
    }

    public <T> T runNested(Realm realm, RealmTransaction<T> nested) {
        return runNested(realm, nested, null);
    }
}
