/*
 * Triggers a refresh of its owner on every result, ignoring the result's value.
 */
package unnamed;

public final class OwnerRefreshListener implements ResultCallback {
    public final RefreshOwner owner;

    public OwnerRefreshListener(RefreshOwner refreshOwner) {
        this.owner = refreshOwner;
    }

    @Override
    public final void onResult(Object liveResults) {
        RefreshOwner owner = this.owner;
        owner.refresh();
    }
}
