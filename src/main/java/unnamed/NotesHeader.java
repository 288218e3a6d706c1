package unnamed;

import android.content.Context;

/**
 * Header cell of type {@link CellType#NOTES_HEADER}.
 */
public final class NotesHeader extends BaseHeader {

    /**
     * Fixes the cell type to NOTES_HEADER.
     */
    public NotesHeader( Context context) {
        super(context, CellType.NOTES_HEADER);

    }

}
