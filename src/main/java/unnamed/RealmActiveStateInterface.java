package unnamed;

/**
 * The accessors that RealmActiveState implements.
 */
public interface RealmActiveStateInterface {
    String getActiveToken();
    boolean isActive();
}
