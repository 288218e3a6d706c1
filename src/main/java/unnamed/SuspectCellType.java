package unnamed;

/** The rows of the other-requests list, in order; the ordinal is the adapter's view type. */
public enum SuspectCellType {
    DISCLAIMER_HEADER,
    DISCLAIMER_NOTE,
    OTHER_REQUESTS_HEADER,
    OTHER_REQUEST
}
