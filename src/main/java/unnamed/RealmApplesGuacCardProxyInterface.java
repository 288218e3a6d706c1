package unnamed;

/**
 * The accessors that RealmApplesGuacCard implements.
 */
public interface RealmApplesGuacCardProxyInterface {
    String realmGet$description();
    String realmGet$id();
    String realmGet$name();
}
