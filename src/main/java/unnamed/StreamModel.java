package unnamed;

/**
 * The accessors that RealmStream implements.
 */
public interface StreamModel {
    RealmRoomSession getRoomSession();
    int getSidekickClientTypeOrdinal();
    String getStreamId();
    Class<RealmStream> modelClass();
    String primaryKeyName();
}
