/*
 * Realm change listener that recomputes the loader's data from its currentResult each time the
 * watched results change.
 */
package unnamed;

import io.realm.RealmChangeListener;

public final class PresenterCallback3 implements RealmChangeListener {

	public final RealmAuthenticationLoader loader;
	@Override
	public final void onChange(Object obj) {
		loader.setData(loader.toResult(loader.currentResult));
	}

	public PresenterCallback3(RealmAuthenticationLoader loader){
		this.loader=loader;
	}
}
