/*
 * List field handler for messages whose list fields sit at raw memory offsets, read and written
 * through UnsafeAccess.
 */
package unnamed;

import java.util.List;

public final class ListSchema extends ListSchemaBase {
    /**
     * The access argument is ignored and null is passed to the base.
     */
    public ListSchema(ListSchemaAccess access) {
        super(null);
    }

    @Override
    public final <L> void mergeList(Object message, Object otherMessage, long offset) {
        LongSparseArray700 list = listAt(message, offset);
        List otherList = listAt(otherMessage, offset);
        int size = list.size();
        int size2 = otherList.size();
        // The two lists are joined only when both are non-empty, and a list that is not modifiable
        // is first copied with room for both.
        if (size > 0 && size2 > 0) {
            if (!list.isModifiable()) {
                list = list.mutableCopyWithCapacity(size2 + size);
            }
            list.addAll(otherList);
        }
        // A non-empty list of this message is kept, merged or not; with sizes 0 and 3 the other
        // message's list object itself is stored, so both messages then hold the same list.
        if (size > 0) {
            otherList = list;
        }
        UnsafeAccess.putObject(message, offset, otherList);
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        listAt(message, offset).makeImmutable();
    }

    public static <E> LongSparseArray700<E> listAt(Object message, long offset) {
        return (LongSparseArray700) UnsafeAccess.getObject(message, offset);
    }
}
