package unnamed;

public final class SizeUpdater implements ResultCallback7<LiveResults> {
    public final HouseSubscription state;

    public SizeUpdater(final HouseSubscription state) {
        this.state = state;
    }

    @Override
    public final void onChanged(final LiveResults liveResults) {
        this.state.membershipCount = this.state.membershipResults.size();
    }
}
