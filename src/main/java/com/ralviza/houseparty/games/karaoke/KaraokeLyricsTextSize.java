/*
 * Maps each karaoke lyrics size option to a float text size and supplies a kotlinx.serialization
 * serializer for it. The Companion hands out the single $serializer instance, whose descriptor
 * lists the five constants by name. Encoding writes the constant's ordinal through that
 * descriptor, and decoding indexes values() with the decoded ordinal, so the float sizes are never
 * written or read.
 */
package com.ralviza.houseparty.games.karaoke;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum KaraokeLyricsTextSize {
    /**
     * Constant order matters because serialization uses the ordinal: inserting or reordering
     * constants changes what stored indexes decode to.
     */
    EXTRA_SMALL(13f),
    SMALL(17f),
    MEDIUM(26f),
    LARGE(32f),
    EXTRA_LARGE(36f);

    private final float textSize;

    KaraokeLyricsTextSize(float textSize) {
        this.textSize = textSize;
    }

    public final float getTextSize() {
        return textSize;
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {
        public final KSerializer<KaraokeLyricsTextSize> serializer() {
            return KaraokeLyricsTextSize.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<KaraokeLyricsTextSize> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element names must stay in the same order as the constants, since index i in the
            // descriptor is read back as values()[i], and the count 5 must match the number of
            // constants.
            PluginGeneratedSerialDescriptor enumDescriptor =
                    new EnumDescriptor("com.ralviza.houseparty.games.karaoke.KaraokeLyricsTextSize", 5);
            enumDescriptor.addElement("EXTRA_SMALL", false);
            enumDescriptor.addElement("SMALL", false);
            enumDescriptor.addElement("MEDIUM", false);
            enumDescriptor.addElement("LARGE", false);
            enumDescriptor.addElement("EXTRA_LARGE", false);
            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{FloatSerializer.INSTANCE};
        }

        @Override
        public KaraokeLyricsTextSize deserialize(Decoder decoder) {
            // Example: a decoded index of 2 yields MEDIUM, whose text size is 26f.
            return KaraokeLyricsTextSize.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, KaraokeLyricsTextSize value) {
            encoder.encodeEnum(descriptor, value.ordinal());
        }
    }
}
