/*
 * Field schema for repeated message fields stored at a raw offset inside a message object.
 * getMessageList reads the list at that offset, makeImmutableList freezes it in place, and
 * mergeFrom appends the source's list to the target's.
 */
package unnamed;

import java.util.List;

public final class MessageListSchema extends FieldSchema
{
    public MessageListSchema(ListSchemaToken token)
    {
        super(null);
    }

    public static <E> ProtobufList<E> getMessageList(final Object o, final long n) {
        return (ProtobufList<E>) UnsafeUtil.getObject(o, n);
    }

    @Override
    public final void makeImmutableList(final Object o, final long n) {
        getMessageList(o, n).makeImmutable();
    }

    @Override
    public final <E> void mergeFrom(final Object o, final Object o2, final long n) {
        ProtobufList messageList = getMessageList(o, n);
        final List messageList2 = getMessageList(o2, n);
        final int size = messageList.size();
        final int size2 = messageList2.size();
        // With 2 target and 3 source elements, an immutable target is copied with capacity 5
        // before the 3 are appended.
        if (size > 0 && size2 > 0) {
            if (!messageList.isMutable()) {
                messageList = messageList.mutableCopyWithCapacity(size2 + size);
            }
            messageList.addAll(messageList2);
        }
        // An empty target takes the source list object itself, so both messages then share one
        // list; an empty source leaves the target's list in place.
        UnsafeUtil.putObject(o, n, size > 0 ? messageList : messageList2);
    }

}
