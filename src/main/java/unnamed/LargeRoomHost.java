package unnamed;

/**
 * The screen that holds the large room controller of a room's video layout (RoomsFragment); the
 * layout's page buttons reach the controller through it.
 */
public interface LargeRoomHost {
}
