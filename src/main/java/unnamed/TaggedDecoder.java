/*
 * Base for decoders that read each value by a tag, keeping a stack of tags for nested values.
 * Plain decodeX calls pop the top tag and hand it to the matching abstract decodeXValue.
 * decodeXElement calls instead compute the tag from the descriptor and index and leave the stack
 * alone. Serializable elements push their tag, decode the nested value, and pop the tag only when
 * the nested decode did not consume it; tagPending records whether a pop happened. Several methods
 * cast this to JsonTreeDecoder, so any subclass must be one, and decodeEnum also needs the tags to
 * be strings.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class TaggedDecoder<Tag> implements Decoder, Decoder3 {
    /**
     * Tags for values still to be read; the last entry is the one the next plain decode call
     * consumes.
     */
    public final ArrayList<Tag> tagStack = new ArrayList<>();
    /**
     * Set by every popTag and cleared after each serializable element, so the element methods can
     * tell whether the nested decode used the tag they pushed.
     */
    public boolean tagPending;

    public abstract boolean decodeBooleanValue(Tag tag);

    public abstract byte decodeByteValue(Tag tag);

    public abstract char decodeCharValue(Tag tag);

    public abstract double decodeDoubleValue(Tag tag);

    public abstract float decodeFloatValue(Tag tag);

    @Override
    public abstract <T> T decodeSerializableValue(PayloadSerializer<T> deserializer);

    @Override
    public final Void decodeNull() {
        // Consumes no tag and reads no input.
        return null;
    }

    public abstract int decodeIntValue(Tag tag);

    public abstract long decodeLongValue(Tag tag);

    public abstract short decodeShortValue(Tag tag);

    public abstract String decodeStringValue(Tag tag);

    @Override
    public final boolean decodeBoolean() {
        // Each plain read pops before decoding, so it consumes exactly one tag from the stack.
        return decodeBooleanValue(popTag());
    }

    @Override
    public final byte decodeByte() {
        return decodeByteValue(popTag());
    }

    @Override
    public final char decodeChar() {
        return decodeCharValue(popTag());
    }

    @Override
    public final double decodeDouble() {
        return decodeDoubleValue(popTag());
    }

    @Override
    public final int decodeEnum(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "enumDescriptor");
        // Looks up the JSON primitive stored under the popped tag and resolves its text to an
        // element index of the enum descriptor.
        Tag tagPopTag = popTag();
        JsonTreeDecoder jsonTreeDecoder = (JsonTreeDecoder) this;
        String str = (String) tagPopTag;
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(serialDescriptor, "enumDescriptor");
        return ViewUtils.getElementIndexOrThrow(serialDescriptor, jsonTreeDecoder.getJsonPrimitive(str).getContent());
    }

    @Override
    public final float decodeFloat() {
        return decodeFloatValue(popTag());
    }

    @Override
    public final int decodeInt() {
        return decodeIntValue(popTag());
    }

    @Override
    public final long decodeLong() {
        return decodeLongValue(popTag());
    }

    @Override
    public final short decodeShort() {
        return decodeShortValue(popTag());
    }

    @Override
    public final String decodeString() {
        return decodeStringValue(popTag());
    }

    @Override
    public final boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        // Element reads take the tag straight from getTag and leave tagStack and tagPending
        // untouched.
        return decodeBooleanValue((Tag) ((JsonTreeDecoder) this).getTag(serialDescriptor, i));
    }

    @Override
    public final byte decodeByteElement(SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeByteValue((Tag) ((JsonTreeDecoder) this).getTag(serialDescriptor, i));
    }

    @Override
    public final char decodeCharElement(SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeCharValue((Tag) ((JsonTreeDecoder) this).getTag(serialDescriptor, i));
    }

    @Override
    public final double decodeDoubleElement(SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeDoubleValue((Tag) ((JsonTreeDecoder) this).getTag(serialDescriptor, i));
    }

    @Override
    public int decodeElementIndex(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        // Always -1 in this base, so a subclass that iterates over elements has to override it.
        return -1;
    }

    @Override
    public final float decodeFloatElement(SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeFloatValue((Tag) ((JsonTreeDecoder) this).getTag(serialDescriptor, i));
    }

    @Override
    public final int decodeIntElement(SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeIntValue((Tag) ((JsonTreeDecoder) this).getTag(serialDescriptor, i));
    }

    @Override
    public final long decodeLongElement(SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeLongValue((Tag) ((JsonTreeDecoder) this).getTag(serialDescriptor, i));
    }

    @Override
    public boolean decodeNotNullMark() {
        // Always false in this base.
        return false;
    }

    @Override
    public final <T> T decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, PayloadSerializer<T> deserializer, T previousValue) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Tag tag = (Tag) ((JsonTreeDecoder) this).getTag(serialDescriptor, i);
        final class NullableElement extends Lambda<T> implements Function0<T> {
            public NullableElement() {
                super(0);
            }

            @Override
            public final T invoke() {
                TaggedDecoder<Tag> taggedDecoder = TaggedDecoder.this;
                // A JSON null literal at the current position yields null without calling the
                // deserializer; anything else is decoded normally.
                if (!(((JsonTreeDecoder) taggedDecoder).peekNotNull() instanceof JsonNullLiteral)) {
                    PayloadSerializer serializer = deserializer;
                    Objects.requireNonNull(taggedDecoder);
                    Intrinsics.checkNotNullParameter(serializer, "deserializer");
                    return (T) taggedDecoder.decodeSerializableValue(serializer);
                }
                Objects.requireNonNull(taggedDecoder);
                return (T) null;
            }

        }
        NullableElement nullableElement = new NullableElement();
        // Pushed so that the nested decode finds it as the top tag.
        tagStack.add(tag);
        T result = nullableElement.invoke();
        // Example with tagPending false on entry: a deserializer that calls decodeInt pops the tag
        // and sets tagPending, so nothing more is popped here. A null result that reads nothing
        // leaves tagPending false, so the tag is popped here, which keeps the stack balanced.
        if (!tagPending) {
            popTag();
        }
        // Reset so that the next element starts with no pop recorded.
        tagPending = false;
        return (T) result;
    }

    @Override
    public final <T> T decodeSerializableElement(SerialDescriptor serialDescriptor, int i, PayloadSerializer<T> deserializer, T previousValue) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        Tag tag = (Tag) ((JsonTreeDecoder) this).getTag(serialDescriptor, i);
        final class RequiredElement extends Lambda<T> implements Function0<T> {
            public RequiredElement() {
                super(0);
            }

            @Override
            public final T invoke() {
                TaggedDecoder<Tag> taggedDecoder = TaggedDecoder.this;
                PayloadSerializer serializer = deserializer;
                Objects.requireNonNull(taggedDecoder);
                Intrinsics.checkNotNullParameter(serializer, "deserializer");
                return (T) taggedDecoder.decodeSerializableValue(serializer);
            }

        }
        RequiredElement requiredElement = new RequiredElement();
        // The same push, decode and conditional pop as for nullable elements, but without the null
        // check.
        tagStack.add(tag);
        T result = requiredElement.invoke();
        if (!tagPending) {
            popTag();
        }
        tagPending = false;
        return (T) result;
    }

    @Override
    public final short decodeShortElement(SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeShortValue((Tag) ((JsonTreeDecoder) this).getTag(serialDescriptor, i));
    }

    @Override
    public final String decodeStringElement(SerialDescriptor serialDescriptor, int i) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        return decodeStringValue((Tag) ((JsonTreeDecoder) this).getTag(serialDescriptor, i));
    }

    public final Tag popTag() {
        // Removes the last tag; marking tagPending tells an enclosing element call that its tag
        // was used.
        Tag removedTag = this.tagStack.remove(ListUtils2.lastIndex(this.tagStack));
        this.tagPending = true;
        return removedTag;
    }
}
