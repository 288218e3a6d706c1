/*
 * Enumerates two room features, SHARED_MEDIA_REACTIONS and UNKNOWN, with no extra data.
 */
package unnamed;

public enum RoomFeature {
    SHARED_MEDIA_REACTIONS,
    UNKNOWN;
}
