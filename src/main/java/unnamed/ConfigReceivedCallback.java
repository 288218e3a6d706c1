package unnamed;

/**
 * Stores the time the client config was received as an analytics property.
 */
public final class ConfigReceivedCallback implements Observable.Observer2<ClientConfigurationModel> {
    /** Analytics tracker which owns this callback */
    public final HPAnalytics owner;

    public ConfigReceivedCallback(HPAnalytics owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(ClientConfigurationModel config) {
        // Overwrites any earlier value, so the property always holds the latest config's time.
        // updatedAt must be non-null.
        owner.tracker.superProperties.put("config_received", config.updatedAt.getTime());
    }
}
