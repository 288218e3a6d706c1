/*
 * Handles list-valued message fields read and written at a raw offset through UnsafeUtil. One
 * method freezes the list in a field, and the other appends another message's list to the same
 * field. Both branch on the runtime list type, treating protobuf lists, lazy string lists and
 * plain lists differently. Whenever the list object changes, they write the new list back to the
 * field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldCopier extends FieldSchema {
    /**
     * Class of the JDK unmodifiable list wrapper. It marks lists that are already frozen and so
     * must be copied before anything is appended.
     */
    public static final Class<?> UNMODIFIABLE_LIST_CLASS =
            Collections.unmodifiableList(Collections.emptyList()).getClass();

    public ListFieldCopier(MessageInfo messageInfo) {
        super(null);
    }

    // Делает список в поле сообщения неизменяемым.
    @Override
    public final void makeImmutable(Object message, long offset) {
        final List list;
        List mutable = (List) UnsafeUtil.q(message, offset);
        if (mutable instanceof ProtoList) {
            list = ((ProtoList) mutable).unmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(mutable.getClass())) {
            return;
        } else if (mutable instanceof ProtoRandomAccess && mutable instanceof ProtobufList) {
            ProtobufList protoList = (ProtobufList) mutable;
            if (protoList.zza()) { protoList.d(); }
            return;
        } else {
            // Any other list is wrapped, and the wrapper replaces the field value.
            list = Collections.unmodifiableList(mutable);
        }
        UnsafeUtil.e(message, offset, list);
    }

    // Дописывает список из поля other в список того же поля message.
    @Override
    public final <E> void mergeLists(Object message, Object other, long offset) {
        List src = (List) UnsafeUtil.q(other, offset);
        int srcSize = src.size();
        List dst = (List) UnsafeUtil.q(message, offset);

        // An empty destination is swapped for a fresh list of a matching kind, sized for the
        // source.
        if (dst.isEmpty()) {
            if (dst instanceof ProtoList) {
                dst = new LazyStringArrayList2(srcSize);
            } else if (dst instanceof ProtoRandomAccess && dst instanceof ProtobufList) {
                dst = ((ProtobufList) dst).c(srcSize);
            } else {
                dst = new ArrayList<>(srcSize);
            }
            UnsafeUtil.e(message, offset, dst);
        } else {
            // A frozen plain list is copied into an ArrayList with room for both lists, since the
            // wrapper cannot grow.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(dst.getClass())) {
                List replace = new ArrayList<>(dst.size() + srcSize);
                replace.addAll(dst);
                UnsafeUtil.e(message, offset, replace);
                dst = replace;
            } else if (dst instanceof ProtoListView) {
                LazyStringArrayList2 replace = new LazyStringArrayList2(dst.size() + srcSize);
                replace.addAll(replace.size(), (ProtoListView) dst);
                UnsafeUtil.e(message, offset, replace);
                dst = replace;
            } else if (dst instanceof ProtoRandomAccess && dst instanceof ProtobufList) {
                ProtobufList mList = (ProtobufList) dst;
                if (!mList.zza()) {
                    dst = mList.c(dst.size() + srcSize);
                    UnsafeUtil.e(message, offset, dst);
                }
            }
        }

        int dstSize = dst.size();
        srcSize = src.size();
        // If the destination already had elements, the source is appended and the destination
        // stays in the field. For example, [a] merged with [b,c] gives [a,b,c]. If the destination
        // was empty, the field is set to the source list object itself, not to a copy.
        if (dstSize > 0 && srcSize > 0) { dst.addAll(src); }
        if (dstSize > 0) { src = dst; }
        UnsafeUtil.e(message, offset, src);
    }
}
