package unnamed;

/**
 * The accessors that RealmVideoConnectionState implements.
 */
public interface VideoConnectionStateInterface {
    int getState();
}
