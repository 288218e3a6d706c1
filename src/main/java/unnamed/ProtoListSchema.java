/*
 * Freezes and merges List fields that MemoryAccess reads and writes at an offset in message
 * objects. Both methods branch on the list's runtime type: LazyList, a list that is both
 * PrimitiveCollection and ProtoList, a list of the class held in unmodifiableListClass, or any
 * other List. makeImmutableListAt leaves the field read-only; mergeListsAt makes this message's
 * list able to grow, then appends the other message's elements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoListSchema extends ListSchema {
    /**
     * The class Collections.unmodifiableList returns for an empty list; a field whose list is of
     * this class or a subclass counts as already frozen and is left alone.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public ProtoListSchema(ConstructorTag tag) {
        super(null);
    }

    @Override // unnamed.ListSchema
    public final void makeImmutableListAt(Object message, long offset) {
        List list;
        List current = (List) MemoryAccess.getObject(message, offset);
        if (current instanceof LazyList) {
            list = ((LazyList) current).unmodifiableView();
        } else if (!unmodifiableListClass.isAssignableFrom(current.getClass())) {
            // Lists that are both PrimitiveCollection and ProtoList are frozen in place, so the
            // field keeps the same object; every other list is wrapped and the wrapper is stored.
            if (!(current instanceof PrimitiveCollection) || !(current instanceof ProtoList)) {
                list = Collections.unmodifiableList(current);
            } else {
                ProtoList protoList = (ProtoList) current;
                if (protoList.isModifiable()) {
                    protoList.makeImmutable();
                    return;
                }
                return;
            }
        } else {
            return;
        }
        MemoryAccess.putObject(message, offset, list);
    }

    @Override // unnamed.ListSchema
    public final <E> void mergeListsAt(Object message, Object other, long offset) {
        List list = (List) MemoryAccess.getObject(other, offset);
        int size = list.size();
        List target = (List) MemoryAccess.getObject(message, offset);
        // An empty target is swapped for a fresh empty list of the same kind, presized to the
        // source's size.
        if (target.isEmpty()) {
            if (target instanceof LazyList) {
                target = new LazyArrayList(size);
            } else if ((target instanceof PrimitiveCollection) && (target instanceof ProtoList)) {
                target = ((ProtoList) target).copyWithCapacity(size);
            } else {
                target = new ArrayList(size);
            }
            MemoryAccess.putObject(message, offset, target);
        } else if (unmodifiableListClass.isAssignableFrom(target.getClass())) {
            // A frozen target is copied into a writable list with room for both lists, and the
            // copy replaces the field's value.
            ArrayList arrayList = new ArrayList(target.size() + size);
            arrayList.addAll(target);
            MemoryAccess.putObject(message, offset, arrayList);
            target = arrayList;
        } else if (target instanceof UnmodifiableLazyList) {
            LazyArrayList lazyList = new LazyArrayList(target.size() + size);
            lazyList.addAll(lazyList.size(), (UnmodifiableLazyList) target);
            MemoryAccess.putObject(message, offset, lazyList);
            target = lazyList;
        } else if ((target instanceof PrimitiveCollection) && (target instanceof ProtoList)) {
            ProtoList protoList = (ProtoList) target;
            if (!protoList.isModifiable()) {
                target = protoList.copyWithCapacity(target.size() + size);
                MemoryAccess.putObject(message, offset, target);
            }
        }
        int targetSize = target.size();
        int sourceSize = list.size();
        // Example: target [a] and source [b] give [a, b] stored back; with an empty target
        // (targetSize 0) the field ends up holding the source list object itself, and the fresh
        // list made above is dropped.
        if (targetSize > 0 && sourceSize > 0) {
            target.addAll(list);
        }
        if (targetSize > 0) {
            list = target;
        }
        MemoryAccess.putObject(message, offset, list);
    }
}
