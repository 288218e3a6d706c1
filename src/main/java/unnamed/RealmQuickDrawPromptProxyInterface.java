package unnamed;

/**
 * The accessors that RealmQuickDrawPrompt implements.
 */
public interface RealmQuickDrawPromptProxyInterface {
    String getId();
    String getPrompt();
    String getCategory();
}
