package unnamed;

/**
 * The accessors that DismissedHouseSuggestionProxy implements.
 */
public interface DismissedHouseSuggestionProxyInterface {
    String getId();
    void injectObjectContext();
}
