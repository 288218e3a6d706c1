package unnamed;

public final class StateResetConsumer implements ResultCallback7 {
    public final AccountFeature owner;

    public StateResetConsumer(AccountFeature accountFeature) {
        this.owner = accountFeature;
    }

    @Override
    public final void accept(Object obj) {
        AccountFeature accountFeature = owner;
        accountFeature.setState(AccountFeature.fromResults(accountFeature.realmResults));
    }
}
