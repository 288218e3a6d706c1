package unnamed;

public final class ProtoNotificationConfigurer implements ConfigApi.ConfigListener {
    public static final ProtoNotificationConfigurer INSTANCE = new ProtoNotificationConfigurer();

    @Override
    public final void configure(ConfigBuilder configBuilder) {
        configBuilder.setBoolean("sendFortniteNotifications", false);
    }
}
