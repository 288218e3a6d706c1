package unnamed;

import io.realm.RealmChangeListener;

public final class StateResetConsumer implements RealmChangeListener {
    public final AccountFeature owner;

    public StateResetConsumer(AccountFeature accountFeature) {
        this.owner = accountFeature;
    }

    @Override
    public final void onChange(Object obj) {
        AccountFeature accountFeature = owner;
        accountFeature.setState(AccountFeature.fromResults(accountFeature.realmResults));
    }
}
