package unnamed;

import java.util.Set;

/**
 * Encoder factory that only creates encoders for a fixed set of supported encodings.
 */
public final class ConfiguredEncoderFactory implements EncoderFactory {
    /**
     * Only encodings in this set can be created; any other encoding makes create throw.
     */
    public final Set<EncodingFormat> supportedEncodings;
    public final EncoderContext serializer;
    public final EventLogger logger;

    public ConfiguredEncoderFactory(Set<EncodingFormat> set, EncoderContext encoderContext, EventLogger eventLogger) {
        this.supportedEncodings = set;
        this.serializer = encoderContext;
        this.logger = eventLogger;
    }

    /**
     * Creates an encoder for the given encoding.
     *
     * @param name the name passed to the encoder.
     * @param type the type of the event.
     * @param encoding the encoding to use.
     * @param transformer turns an event into bytes.
     * @param <T> the type of the incoming event type.
     * @return the configured encoder.
     * @throws IllegalArgumentException if the encoding is not supported.
     */
    @Override
    public <T> Encoder<T> create(String name, Class<T> type, EncodingFormat encoding, BytesTransformer<T, byte[]> transformer) {
        // Membership follows the set's contains, so it relies on EncodingFormat equality.
        if (supportedEncodings.contains(encoding)) {
            // Each call returns a new encoder that shares this factory's serializer and logger.
            return new ConfiguredEncoder<>(serializer, name, encoding, transformer, this.logger);
        }
        // The message lists the whole supported set, so a misconfigured encoding is easy to spot.
        throw new IllegalArgumentException(
                String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding, supportedEncodings));
    }
}
