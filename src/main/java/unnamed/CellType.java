/*
 * Kinds of list cells: section headers, empty placeholders, and rows for friend requests and
 * notes.
 */
package unnamed;

public enum CellType {
    FRIEND_REQUESTS_HEADER,
    FRIEND_EMPTY_REQUESTS,
    FRIEND_REQUEST,
    OTHER_FRIEND_REQUEST,
    NOTES_HEADER,
    NOTE_EMPTY,
    NOTE
}
