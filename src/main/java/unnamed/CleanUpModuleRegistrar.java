/*
 * Runs as a Realm transaction that empties model classes: it walks every class listed in the
 * RealmModule annotation on HPRealmModule and deletes all stored objects of each one, skipping
 * classes marked with NeverCleanUp.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.HPRealmModule;
import com.ralviza.houseparty.core.sync.realm.NeverCleanUp;

import io.realm.annotations.RealmModule;

public class CleanUpModuleRegistrar extends RealmTransaction {

	@Override public void prepare(Realm realm) {
		super.prepare(realm);
	}

	@Override public Object execute(Realm realm) {
		for (Class class_ : HPRealmModule.class.getAnnotation(RealmModule.class).classes()) {
			boolean shouldCleanUp = true;
			// getInterfaces lists only the interfaces a class declares directly, so a NeverCleanUp
			// marker inherited from a superclass does not exempt it.
			for (Class i : class_.getInterfaces()) {
				if (i == NeverCleanUp.class) {
					shouldCleanUp = false;
					break;
				}
			}
			if (shouldCleanUp) {
				realm.delete(class_);
			}
		}
		return null;
	}
}
