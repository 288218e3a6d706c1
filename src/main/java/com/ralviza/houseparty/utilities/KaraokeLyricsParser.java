/*
 * Defines PlayerLineInfo, an immutable record of an integer id, a text line and a list of
 * Attribute entries, each an offset with a start and end index, together with the
 * kotlinx.serialization serializers that write and read both types. Writing walks the fields in
 * descriptor order, and PlayerLineInfo nests its attribute list through an ArrayListSerializer
 * wrapping the Attribute serializer. Reading collects each field and records it as a bit in a
 * mask. The mask is passed to the matching constructor, which throws MissingFieldException for the
 * first absent field, so no object is built from partial input.
 */
package com.ralviza.houseparty.utilities;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.internal.DoubleSerializer;
import unnamed.EmptySerializers;
import unnamed.GeneralUtils;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

public final class KaraokeLyricsParser {

    /**
     * Computed per instance from the class literal, so it always holds the class's simple name.
     */
    public final String simpleName = KaraokeLyricsParser.class.getSimpleName();

    /**
     * Every field is required: each descriptor element is non-optional, and the constructor
     * rejects any mask lacking a field's bit.
     */
    @Serializable
    public static final class PlayerLineInfo {

        /**
         * Gives access to the shared serializer; the null argument only selects the marker
         * constructor, which delegates to the no-argument one.
         */
        public static final Companion Companion = new Companion(null);
        public final int id;
        public final String line;
        /**
         * The declared list is read back through ArrayListSerializer, and equality compares it
         * element by element using Attribute.equals.
         */
        public final List<Attribute> attrs;

        @Serializable
        public static final class Attribute {

            public static final Companion Companion = new Companion(null);
            /**
             * Written and read as a double at element index 0, while startIndex and endIndex are
             * ints at indices 1 and 2.
             */
            public final double offset;
            public final int startIndex;
            public final int endIndex;

            public static final class Companion {

                public Companion() {
                }

                public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                    this();
                }

                /**
                 * Returns the single shared serializer instead of building a new one on each call.
                 */
                public final KSerializer<Attribute> serializer() {
                    return $serializer.INSTANCE;
                }
            }

            // Each bit of seen marks a field that was present in the input.
            public Attribute(int seen, double offset, int startIndex, int endIndex) {
                // Checks run in field order, so seen = 5 (bits 1 and 4) stores offset, then fails
                // on bit 2 and reports startIndex, never reaching endIndex.
                if ((seen & 1) == 0) {
                    throw new MissingFieldException("offset");
                }
                this.offset = offset;
                if ((seen & 2) == 0) {
                    throw new MissingFieldException("startIndex");
                }
                this.startIndex = startIndex;
                if ((seen & 4) == 0) {
                    throw new MissingFieldException("endIndex");
                }
                this.endIndex = endIndex;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Attribute)) {
                    return false;
                }
                Attribute attribute = (Attribute) o;
                // Double.compare treats two NaN offsets as equal and 0.0 and -0.0 as different,
                // which keeps equals consistent with Double.hashCode.
                return Double.compare(this.offset, attribute.offset) == 0 && this.startIndex == attribute.startIndex && this.endIndex == attribute.endIndex;
            }

            @Override
            public int hashCode() {
                // Combines the three fields with the factor 31, matching the fields compared in
                // equals, so equal attributes always hash alike.
                return (((Double.hashCode(this.offset) * 31) + Integer.hashCode(this.startIndex)) * 31) + Integer.hashCode(this.endIndex);
            }

            @Override
            public String toString() {
                StringBuilder append = GeneralUtils.newStringBuilderWithString("Attribute(offset=").append(this.offset).append(", startIndex=").append(this.startIndex).append(", endIndex=");
                return GeneralUtils.appendIntAndClose(append, this.endIndex, ")");
            }

            /**
             * A stateless singleton; the same INSTANCE is reused for every encode and decode and
             * by PlayerLineInfo's list serializer.
             */
            public static final class $serializer implements GeneratedSerializer<Attribute> {

                public static final $serializer INSTANCE = new $serializer();
                private static final SerialDescriptor $$serialDesc;

                static {
                    // The serial name and the element count of 3 must agree with the three
                    // addElement calls below and with the indices used in serialize and
                    // deserialize.
                    PluginGeneratedSerialDescriptor it = new PluginGeneratedSerialDescriptor("com.ralviza.houseparty.utilities.KaraokeLyricsParser.PlayerLineInfo.Attribute", INSTANCE, 3);
                    // The false flag marks the element as not optional, so formats expect it to be
                    // present.
                    it.addElement("offset", false);
                    it.addElement("startIndex", false);
                    it.addElement("endIndex", false);
                    $$serialDesc = it;
                }

                private $serializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return $$serialDesc;
                }

                @Override
                public void serialize(Encoder encoder, Attribute self) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(self, "value");
                    SerialDescriptor serialDesc = $$serialDesc;
                    // Every beginStructure here is matched by endStructure after the last element,
                    // which formats need to close the object.
                    CompositeEncoder output = encoder.beginStructure(serialDesc);
                    Intrinsics.checkNotNullParameter(self, "self");
                    Intrinsics.checkNotNullParameter(output, "output");
                    Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
                    // Indices 0, 1 and 2 must follow the descriptor's element order; writing a
                    // field under another index would make it read back into the wrong field.
                    output.encodeDoubleElement(serialDesc, 0, self.offset);
                    output.encodeIntElement(serialDesc, 1, self.startIndex);
                    output.encodeIntElement(serialDesc, 2, self.endIndex);
                    output.endStructure(serialDesc);
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return EmptySerializers.EMPTY;
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    // Listed in element-index order: one double serializer then the int serializer
                    // twice, for startIndex and endIndex.
                    return new KSerializer[]{doubleSerializer, intSerializer, intSerializer};
                }

                @Override
                public Attribute deserialize(Decoder decoder) {
                    int seen;
                    int endIndex;
                    double offset;
                    int startIndex;
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor serialDesc = $$serialDesc;
                    CompositeDecoder input = decoder.beginStructure(serialDesc);
                    // When the format cannot promise fields in order, elements are read by index
                    // until the decoder signals the end, so fields may arrive in any order.
                    if (!input.decodeSequentially()) {
                        double readOffset = 0.0d;
                        int readEndIndex = 0;
                        int readSeen = 0;
                        boolean reading = true;
                        int readStartIndex = 0;
                        while (reading) {
                            // An index of -1 means the structure has no more elements and ends the
                            // loop.
                            int index = input.decodeElementIndex(serialDesc);
                            if (index == -1) {
                                reading = false;
                            } else if (index == 0) {
                                readOffset = input.decodeDoubleElement(serialDesc, 0);
                                // A repeated field simply overwrites the earlier value; the bit
                                // only records that it appeared at least once.
                                readSeen |= 1;
                            } else if (index == 1) {
                                readStartIndex = input.decodeIntElement(serialDesc, 1);
                                readSeen |= 2;
                            } else if (index == 2) {
                                readEndIndex = input.decodeIntElement(serialDesc, 2);
                                readSeen |= 4;
                            } else {
                                // Any index beyond 2 is rejected rather than skipped.
                                throw new UnknownFieldException(index);
                            }
                        }
                        offset = readOffset;
                        endIndex = readEndIndex;
                        startIndex = readStartIndex;
                        seen = readSeen;
                    } else {
                        // Sequential decoding reads every field, so all are marked present.
                        seen = Integer.MAX_VALUE;
                        // In this branch the elements are read strictly in order 0, 1, 2, so the
                        // calls must stay in that order to match the stream.
                        double decodeDoubleElement = input.decodeDoubleElement(serialDesc, 0);
                        int decodeIntElement = input.decodeIntElement(serialDesc, 1);
                        offset = decodeDoubleElement;
                        endIndex = input.decodeIntElement(serialDesc, 2);
                        startIndex = decodeIntElement;
                    }
                    input.endStructure(serialDesc);
                    // The zero defaults above never reach an object: a field that was not read
                    // leaves its bit clear and the constructor throws.
                    return new Attribute(seen, offset, startIndex, endIndex);
                }
            }
        }

        /**
         * Follows the same encode and decode pattern as the Attribute serializer, with an int, a
         * string and a nested list as its three elements.
         */
        public static final class $serializer implements GeneratedSerializer<PlayerLineInfo> {

            public static final $serializer INSTANCE = new $serializer();
            private static final SerialDescriptor $$serialDesc;

            static {
                PluginGeneratedSerialDescriptor it = new PluginGeneratedSerialDescriptor("com.ralviza.houseparty.utilities.KaraokeLyricsParser.PlayerLineInfo", INSTANCE, 3);
                it.addElement("id", false);
                it.addElement("line", false);
                it.addElement("attrs", false);
                $$serialDesc = it;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return $$serialDesc;
            }

            @Override
            public void serialize(Encoder encoder, PlayerLineInfo self) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(self, "value");
                SerialDescriptor serialDesc = $$serialDesc;
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                Intrinsics.checkNotNullParameter(self, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
                output.encodeIntElement(serialDesc, 0, self.id);
                output.encodeStringElement(serialDesc, 1, self.line);
                // A new ArrayListSerializer wraps the shared Attribute serializer so each list
                // entry is written as a nested Attribute structure.
                output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(Attribute.$serializer.INSTANCE), self.attrs);
                output.endStructure(serialDesc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return EmptySerializers.EMPTY;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, new ArrayListSerializer<>(Attribute.$serializer.INSTANCE)};
            }

            @Override
            public PlayerLineInfo deserialize(Decoder decoder) {
                int seen;
                int id;
                String line;
                List list;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = $$serialDesc;
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                if (!input.decodeSequentially()) {
                    String readLine = null;
                    List readList = null;
                    boolean reading = true;
                    int readSeen = 0;
                    int readId = 0;
                    while (reading) {
                        int index = input.decodeElementIndex(serialDesc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            readId = input.decodeIntElement(serialDesc, 0);
                            readSeen |= 1;
                        } else if (index == 1) {
                            readLine = input.decodeStringElement(serialDesc, 1);
                            readSeen |= 2;
                        } else if (index == 2) {
                            // The list read so far is handed back as the previous value, so a
                            // repeated attrs element goes through the decoder with that earlier
                            // list.
                            readList = input.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(Attribute.$serializer.INSTANCE), readList);
                            readSeen |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    line = readLine;
                    list = readList;
                    seen = readSeen;
                    id = readId;
                } else {
                    // Sequential decoding reads every field, so all are marked present.
                    seen = Integer.MAX_VALUE;
                    id = input.decodeIntElement(serialDesc, 0);
                    line = input.decodeStringElement(serialDesc, 1);
                    // Sequential reading sees the list only once, so there is no previous value to
                    // pass.
                    list = input.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(Attribute.$serializer.INSTANCE), null);
                }
                input.endStructure(serialDesc);
                // For example, input with only id and line gives seen = 3, and the constructor
                // throws MissingFieldException for attrs.
                return new PlayerLineInfo(seen, id, line, list);
            }
        }

        public static final class Companion {

            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<PlayerLineInfo> serializer() {
                return $serializer.INSTANCE;
            }
        }

        // Each bit of seen marks a field that was present in the input.
        public PlayerLineInfo(int seen, int id, String line, List<Attribute> attrs) {
            // Same bit layout as the decoder: 1 for id, 2 for line, 4 for attrs; the lowest clear
            // bit names the field reported as missing.
            if ((seen & 1) == 0) {
                throw new MissingFieldException("id");
            }
            this.id = id;
            if ((seen & 2) == 0) {
                throw new MissingFieldException("line");
            }
            this.line = line;
            if ((seen & 4) == 0) {
                throw new MissingFieldException("attrs");
            }
            this.attrs = attrs;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PlayerLineInfo)) {
                return false;
            }
            PlayerLineInfo playerLineInfo = (PlayerLineInfo) o;
            // Intrinsics.areEqual compares null-safely, so two instances with null line or attrs
            // still compare equal when the other fields match.
            return this.id == playerLineInfo.id && Intrinsics.areEqual(this.line, playerLineInfo.line) && Intrinsics.areEqual(this.attrs, playerLineInfo.attrs);
        }

        @Override
        public int hashCode() {
            int hashCode = Integer.hashCode(this.id);
            String str = this.line;
            int i = 0;
            // A null line or list adds 0; for id = 2 with both null the result is (2 * 31 + 0) *
            // 31 + 0 = 1922.
            int hashCode2 = (((hashCode * 31) + (str != null ? str.hashCode() : 0)) * 31);
            List<Attribute> list = this.attrs;
            if (list != null) {
                i = list.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            StringBuilder append = GeneralUtils.newStringBuilderWithString("PlayerLineInfo(id=").append(this.id).append(", line=").append(this.line).append(", attrs=");
            return GeneralUtils.appendObjectAndClose(append, this.attrs, ")");
        }
    }

}
