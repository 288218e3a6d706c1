/*
 * Keeps a list of strings whose elements may also be stored undecoded, as MessageLite3 messages or
 * UTF-8 byte arrays. get decodes an element on demand and, when the source is valid UTF-8, writes
 * the decoded String back so later reads skip the work. Every mutator calls ensureMutable first,
 * and structural changes bump modCount. EMPTY is a shared instance marked immutable. copy returns
 * an immutable list itself and wraps a mutable one in a ProtoCollection.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList2 extends AbstractMutableList implements SortableItemList, RandomAccess {
    /**
     * Shared empty list whose isMutable flag is cleared in the static block, so its mutators all
     * go through ensureMutable with that flag off.
     */
    public static final LazyStringList2 EMPTY;
    /**
     * Each element is a String, a MessageLite3 or a byte[]; get replaces the last two with their
     * decoded String once they are known to be valid UTF-8.
     */
    public final List<Object> list;

    static {
        LazyStringList2 lazyStringList2 = new LazyStringList2(10);
        EMPTY = lazyStringList2;
        lazyStringList2.isMutable = false;
    }

    public LazyStringList2(int i) {
        super();
        this.list = new ArrayList(i);
    }

    /**
     * Decodes one element without caching it. A String is returned as is, and a message of size
     * zero yields an empty string. Anything else is cast to byte[] and decoded as UTF-8, so an
     * element of any other type throws ClassCastException.
     */
    public static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof MessageLite3) {
            MessageLite3 message = (MessageLite3) obj;
            Charset charset = ByteUtil.UTF_8;
            return message.size() == 0 ? "" : message.toString(charset);
        }
        return new String((byte[]) obj, ByteUtil.UTF_8);
    }

    @Override
    public final void setSortOrder(final MessageLite3 message) {
        // Appends the message in raw form; it is only decoded when get or asString reaches it.
        ensureMutable();
        this.list.add(message);
        modCount++;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        this.list.add(i, (String) obj);
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Appends at the end by passing size() as the position to the indexed addAll.
        return addAll(size(), collection);
    }

    @Override
    public final ListView2 copyFrom(int i) {
        // The requested capacity must be at least the current size. For example, with 3 elements
        // copyFrom(5) returns a 3-element copy with room for 5, while copyFrom(2) throws.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.list);
            return new LazyStringList2(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        modCount++;
    }

    @Override
    public final List<?> getItems() {
        // Exposes the raw, undecoded elements; the indexed addAll uses this so another such list's
        // bytes and messages are copied without decoding.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final SortableItemList copy() {
        // An immutable list cannot change, so it can be handed out directly.
        return this.isMutable ? new ProtoCollection(this) : this;
    }

    @Override
    public final Object get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof MessageLite3) {
            MessageLite3 message = (MessageLite3) obj;
            Charset charset = ByteUtil.UTF_8;
            String decoded = message.size() == 0 ? "" : message.toString(charset);
            // Invalid UTF-8 is not cached, so that index is decoded again on every get.
            if (message.isValidUtf8()) {
                this.list.set(i, decoded);
            }
            return decoded;
        }
        byte[] bytes = (byte[]) obj;
        String decoded = new String(bytes, ByteUtil.UTF_8);
        // Cache the decoded string only when the bytes are valid UTF-8
        if (Utf8Validator.processor.partialIsValidUtf8(0, bytes, 0, bytes.length) == 0) {
            this.list.set(i, decoded);
        }
        return decoded;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.list.remove(i);
        modCount++;
        // The removed element is returned decoded, whatever form it was stored in.
        return asString(remove);
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        return asString(this.list.set(i, (String) obj));
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        // A source of this kind contributes its raw elements rather than decoded strings.
        if (collection instanceof SortableItemList) {
            collection = ((SortableItemList) collection).getItems();
        }
        boolean addAll = this.list.addAll(i, collection);
        modCount++;
        return addAll;
    }

    /**
     * Uses the given list directly as the backing store; copyFrom relies on this to hand over the
     * ArrayList it just filled.
     */
    public LazyStringList2(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }
}
