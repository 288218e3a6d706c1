/*
 * Repeated-field schema that reads and writes list fields directly at a raw object offset, either
 * making a list immutable or merging one message's list into another's.
 */
package unnamed;

public final class RepeatedFieldMerger extends RepeatedFieldSchema {
    public RepeatedFieldMerger(SchemaMarker marker) {
        super(null);
    }

    public static <E> ProtoList<E> getRepeatedField(Object obj, long j) {
        return (ProtoList) UnsafeAccess.getObject(obj, j);
    }

    @Override
    public final void makeImmutable(Object obj, long j) {
        getRepeatedField(obj, j).makeImmutable();
    }

    @Override
    public final <E> void mergeLists(Object obj, Object obj2, long j) {
        ProtoList<E> repeatedField = getRepeatedField(obj, j);
        ProtoList<E> repeatedField2 = getRepeatedField(obj2, j);
        int size = repeatedField.size();
        int size2 = repeatedField2.size();
        // If both lists are non-empty, the second is appended to the first, which is copied first
        // if it is not modifiable. If the first is empty, the second list object itself is stored,
        // so both messages then share it. If the second is empty, the first list is kept.
        if (size > 0 && size2 > 0) {
            if (!repeatedField.isModifiable()) {
                repeatedField = repeatedField.copyWithCapacity(size2 + size);
            }
            repeatedField.addAll(repeatedField2);
        }
        if (size > 0) {
            repeatedField2 = repeatedField;
        }
        UnsafeAccess.putObject(obj, j, repeatedField2);
    }
}
