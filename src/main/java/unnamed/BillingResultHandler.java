package unnamed;

public final class BillingResultHandler implements ResultCallback7 {

    public final ConnectionStateFeature feature;

    @Override
    public final void onResult(Object obj) {
        ConnectionStateFeature priceDependenciesHandler = this.feature;
        priceDependenciesHandler.setState(priceDependenciesHandler.buildState(priceDependenciesHandler.results));
    }

    public BillingResultHandler(ConnectionStateFeature c) {
        this.feature = c;
    }
}
