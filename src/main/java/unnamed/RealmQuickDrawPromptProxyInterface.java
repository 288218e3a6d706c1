package unnamed;

/**
 * The accessors that RealmQuickDrawPrompt implements.
 */
public interface RealmQuickDrawPromptProxyInterface {
    String realmGet$category();
    String realmGet$id();
    String realmGet$prompt();
}
