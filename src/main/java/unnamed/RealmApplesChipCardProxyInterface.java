package unnamed;

/**
 * The accessors that RealmApplesChipCard implements.
 */
public interface RealmApplesChipCardProxyInterface {
    String realmGet$description();
    String realmGet$id();
    String realmGet$name();
}
