/*
 * Serializes one fixed object as an empty structure. Encoding opens and closes a structure and
 * writes nothing between. Decoding reads an empty structure and returns the stored instance. The
 * descriptor is built once from the serial name and has no elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ObjectSerializer<T> implements KSerializer<T> {
    public final SerialDescriptor descriptor;
    public final T objectInstance;

    public ObjectSerializer(String serialName, T objectInstance) {
        this.objectInstance = objectInstance;
        // An empty element array means the begin and end structure calls carry no fields.
        this.descriptor = ViewExtensions.buildSerialDescriptor$default(serialName, SerialKinds.Failed.INSTANCE, new SerialDescriptor[0], null, 8);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        CompositeEncoder compositeEncoder = encoder.beginStructure(this.descriptor);
        SerialDescriptor it = this.descriptor;
        compositeEncoder.endStructure(it);
    }

    @Override
    public T deserialize(Decoder decoder) {
        SerialDescriptor it = this.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(it);
        SerialDescriptor it2 = this.descriptor;
        compositeDecoder.endStructure(it2);
        // Every decode returns this same instance, so its identity is kept.
        T t = this.objectInstance;
        return t;
    }
}
