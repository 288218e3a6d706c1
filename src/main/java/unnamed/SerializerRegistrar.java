package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerRegistrar extends LambdaBase implements UnaryFunction {
    public final SerializerOwner serializers;

    public SerializerRegistrar(final SerializerOwner serializers) {
        this.serializers = serializers;
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final DescriptorBuilder serialDescriptorBuilder = (DescriptorBuilder) o;
        NullChecks.checkParameter(serialDescriptorBuilder, "$receiver");
        final KSerializer[] kSerializers = serializers.serializers;
        for (final KSerializer kSerializer : kSerializers) {
            final SerialDescriptor descriptor = kSerializer.getDescriptor();
            DescriptorBuilder.element(serialDescriptorBuilder, descriptor.f(), descriptor, null, false, 12);
        }
        return UnitValue.INSTANCE;
    }
}
