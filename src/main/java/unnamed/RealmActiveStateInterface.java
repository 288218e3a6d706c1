package unnamed;

/**
 * The accessors that RealmActiveState, RealmActiveStateProxy implement.
 */
public interface RealmActiveStateInterface {
    String getActiveToken();
    boolean isActive();
    void setActive(boolean value);
    void setActiveToken(String value);
}
