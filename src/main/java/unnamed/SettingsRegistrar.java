/*
 * Component-registered handler, built by RegistrarFactory with a ConfigStore dependency, that
 * saves a copy of each config with its settings value cleared. The incoming message is not edited;
 * builders made from it carry the change.
 */
package unnamed;

public final class SettingsRegistrar implements ConfigRegistry.Registrar {
    public static final Component<?> component;
    public final ConfigStore store;

    static {
        Component.Builder builder = Component.builder(ConfigRegistry.Registrar.class);
        // Declares the ConfigStore dependency the factory is given.
        builder.add(new Dependency(ConfigStore.class, 1, 0));
        builder.factory(RegistrarFactory.INSTANCE);
        Component<?> built = builder.build();
        component = built;
    }

    public SettingsRegistrar(ConfigStore store) {
        this.store = store;
    }

    @Override
    public final void register(ConfigMessage config) {
        ConfigStore configStore = this.store;
        ConfigMessage.Builder configBuilder = ConfigMessage.newBuilder(config);
        SettingsMessage.Builder settingsBuilder = SettingsMessage.newBuilder(config.getSettings());
        // A builder marked as built must copy its instance before editing, so the message it came
        // from stays unchanged.
        if (settingsBuilder.isBuilt) {
            settingsBuilder.copyOnWrite();
            settingsBuilder.isBuilt = false;
        }
        // Clears the value on the builder's private copy of the settings.
        SettingsMessage.clearValue(settingsBuilder.instance);
        configBuilder.setSettings(settingsBuilder);
        // The rebuilt config, with cleared settings, is what gets saved.
        configStore.save((ConfigMessage) ((GeneratedMessageLite) configBuilder.build()));
    }
}
