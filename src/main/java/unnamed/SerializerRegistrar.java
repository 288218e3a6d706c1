/*
 * Kotlin lambda that fills a serial descriptor builder with one element for each serializer its
 * owner holds, in array order. An empty array adds no elements.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerRegistrar extends Lambda implements Function1 {
    public final SerializerOwner serializers;

    public SerializerRegistrar(final SerializerOwner serializers) {
        this.serializers = serializers;
        super(1);
    }

    @Override
    public Object invoke(final Object o) {
        final DescriptorBuilder serialDescriptorBuilder = (DescriptorBuilder) o;
        Intrinsics.checkNotNullParameter(serialDescriptorBuilder, "$receiver");
        final KSerializer[] kSerializers = serializers.serializers;
        for (final KSerializer kSerializer : kSerializers) {
            final SerialDescriptor descriptor = kSerializer.getDescriptor();
            // Each element reuses the serializer's own descriptor, and the remaining arguments are
            // passed as fixed values.
            DescriptorBuilder.element(serialDescriptorBuilder, descriptor.f(), descriptor, null, false, 12);
        }
        return Unit.INSTANCE;
    }
}
