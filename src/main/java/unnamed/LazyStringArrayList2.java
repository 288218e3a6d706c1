/*
 * Proto string list whose slots hold either a String, a ProtoByteString or a raw byte[]. get
 * decodes a slot as UTF-8 and caches the String back only when the bytes are valid. Every
 * structural change first calls ensureIsMutable and then bumps modCount. A read-only view wraps
 * the list while it is mutable.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

public final class LazyStringArrayList2 extends AbstractProtoList implements ProtoList, RandomAccess {
    /**
     * The shared empty list is marked immutable in the static block right after it is created.
     */
    public static final LazyStringArrayList2 EMPTY = new LazyStringArrayList2(10);
    public final List<Object> list;

    static {
        EMPTY.isMutable = false;
    }

    public LazyStringArrayList2(int i) {
        this(new ArrayList(i));
    }

    /**
     * Converts without caching. A String is returned as is, and a ProtoByteString is decoded as
     * UTF-8, giving "" when empty. Any other object is cast to byte[] and decoded, so an
     * unexpected type throws ClassCastException.
     */
    public static String asUtf8String(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (!(obj instanceof ProtoByteString)) {
            byte[] bArr = (byte[]) obj;
            Charset charset = ByteUtils.UTF_8;
            return new String(bArr, ByteUtils.UTF_8);
        }
        ProtoByteString byteString = (ProtoByteString) obj;
        Objects.requireNonNull(byteString);
        Charset charset2 = ByteUtils.UTF_8;
        return byteString.size() == 0 ? "" : byteString.decode(charset2);
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast runs before the mutability check, so a non-String throws ClassCastException
        // without touching the list.
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection<? extends String> collection) {
        return addAll(size(), collection);
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every current element. The copy shares element references but
        // uses its own backing list.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.list);
            return new LazyStringArrayList2(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final List<?> asUnmodifiableList() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final ProtoList asReadOnlyView() {
        // An immutable list cannot change, so it is returned itself instead of being wrapped.
        return this.isMutable ? new ProtoListView(this) : this;
    }

    @Override
    public final Object get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ProtoByteString) {
            ProtoByteString byteString = (ProtoByteString) obj;
            Objects.requireNonNull(byteString);
            Charset charset = ByteUtils.UTF_8;
            String decoded = byteString.size() == 0 ? "" : byteString.decode(charset);
            // Only valid UTF-8 is cached back, so invalid bytes stay raw and are decoded again on
            // every get. The slot rewrite leaves modCount alone because the logical value is
            // unchanged.
            if (byteString.isValidUtf8()) {
                this.list.set(i, decoded);
            }
            return decoded;
        }
        byte[] bArr = (byte[]) obj;
        Charset charset2 = ByteUtils.UTF_8;
        String str = new String(bArr, ByteUtils.UTF_8);
        // A result of 0 from partialValidate is treated as complete, valid UTF-8, and only then is
        // the decoded String stored.
        if (Utf8Validator.PROCESSOR.partialValidate(0, bArr, 0, bArr.length) == 0) {
            this.list.set(i, str);
        }
        return str;
    }

    @Override
    public final void addByteString(ProtoByteString byteString) {
        ensureIsMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        // The removed element is returned as a String, decoding it if it was never cached.
        return asUtf8String(remove);
    }

    @Override
    public final Object set(int i, Object obj) {
        // Replacing keeps the size, so modCount is not bumped. The old slot is returned decoded.
        String str = (String) obj;
        ensureIsMutable();
        return asUtf8String(this.list.set(i, str));
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final boolean addAll(int i, Collection<? extends String> collection) {
        Collection<?> collection2;
        ensureIsMutable();
        // Another ProtoList is read through its unmodifiable raw view, so its undecoded elements
        // are copied without being decoded.
        if (collection instanceof ProtoList) {
            collection2 = ((ProtoList) collection).asUnmodifiableList();
        } else {
            collection2 = collection;
        }
        boolean addAll = this.list.addAll(i, collection2);
        // modCount is bumped even when the collection was empty.
        this.modCount++;
        return addAll;
    }

    /**
     * Adopts the given list without copying, so later changes to it show through this object.
     */
    public LazyStringArrayList2(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }
}
