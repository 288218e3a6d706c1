package unnamed;

public final class DisableFortniteNotificationsOption implements ConfigApi.ConfigListener {
    public static final DisableFortniteNotificationsOption INSTANCE = new DisableFortniteNotificationsOption();

    @Override // unnamed.ConfigApi.ConfigListener
    public final void onConfigReceived(ConfigBuilder configBuilder) {
        configBuilder.putBoolean("disableReceiveFortniteNotifications", false);
    }
}
