/*
 * Merges and freezes list-typed fields of a message, read and written by raw offset through
 * MemoryAccessor. mergeListField makes sure the target field holds a mutable list with room for
 * the incoming elements, appends the source list, and stores the result. makeImmutableListAt
 * replaces the field with an unmodifiable form, or freezes a primitive list in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReflectiveListFieldSchema extends FieldSchema2 {
    /**
     * This is the random-access unmodifiable wrapper class, so the isAssignableFrom checks detect
     * only wrappers around random-access lists.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public ReflectiveListFieldSchema(FieldSchemaMarker marker) {
        // The marker argument is ignored.
        super(null);
    }

    @Override
    public final <L> void mergeListField(Object message, Object mergeFrom, long offset) {
        List mergeList = (List) MemoryAccessor.getObject(mergeFrom, offset);
        int mergeListSize = mergeList.size();
        List newList = (List) MemoryAccessor.getObject(message, offset);

        // An empty target is replaced by a new list sized to the source, with its kind chosen from
        // the old list's type.
        if (newList.isEmpty()) {
            if (newList instanceof SortableItemList) {
                newList = new LazyStringList2(mergeListSize);
            } else if (newList instanceof PrimitiveList && newList instanceof ListView2) {
                newList = ((ListView2) newList).mutableCopyWithCapacity(mergeListSize);
            } else {
                newList = new ArrayList(mergeListSize);
            }
            MemoryAccessor.putObject(message, offset, newList);
        } else {
            // An unmodifiable target is copied into an ArrayList with capacity for both lists.
            if (unmodifiableListClass.isAssignableFrom(newList.getClass())) {
                ArrayList<L> arrayList = new ArrayList(newList.size() + mergeListSize);
                arrayList.addAll(newList);
                newList = arrayList;
                MemoryAccessor.putObject(message, offset, newList);
            } else if (newList instanceof ProtoCollection) {
                LazyStringList2 lazyStringList = new LazyStringList2(newList.size() + mergeListSize);
                lazyStringList.addAll(lazyStringList.size(), (ProtoCollection) newList);
                MemoryAccessor.putObject(message, offset, lazyStringList);
                newList = lazyStringList;
            } else if (newList instanceof PrimitiveList && newList instanceof ListView2) {
                ListView2 immutableList = (ListView2) newList;
                // A modifiable primitive list is kept and appended to in place.
                if (!immutableList.isModifiable()) {
                    newList = immutableList.mutableCopyWithCapacity(newList.size() + mergeListSize);
                    MemoryAccessor.putObject(message, offset, newList);
                }
            }
        }

        int newListSize = newList.size();
        int mergeListSize2 = mergeList.size();
        // Example: target [a] and source [b,c] give [a,b,c]. If the target was empty, newListSize
        // is 0 and the field ends up holding the source list instance itself.
        if (newListSize > 0 && mergeListSize2 > 0) {
            newList.addAll(mergeList);
        }
        if (newListSize > 0) {
            mergeList = newList;
        }

        MemoryAccessor.putObject(message, offset, mergeList);
    }

    @Override
    public final void makeImmutableListAt(Object message, long offset) {
        List<?> list = (List) MemoryAccessor.getObject(message, offset);
        // A SortableItemList field is replaced by the result of its copy().
        if (list instanceof SortableItemList) {
            list = ((SortableItemList) list).copy();
        } else {
            // Lists that are already wrapped are left as they are.
            if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                return;
            }
            if (list instanceof PrimitiveList && list instanceof ListView2) {
                ListView2 immutableList = (ListView2) list;
                // Primitive lists are frozen in place and never re-stored.
                if (immutableList.isModifiable()) {
                    immutableList.makeImmutable();
                    return;
                }
                return;
            }
            list = Collections.unmodifiableList(list);
        }
        MemoryAccessor.putObject(message, offset, list);
    }
}
