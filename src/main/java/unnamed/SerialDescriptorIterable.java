package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Spliterator;
import j$.util.function.Consumer;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorIterable implements Iterable<String>, KotlinIterable, j$.lang.Iterable {
    public final SerialDescriptor descriptor;

    public SerialDescriptorIterable(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Iterator<String> iterator() {
        return new DescriptorIterator(this);
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public Spliterator spliterator_2() {
        return Iterable$_CC.$default$spliterator(this);
    }
}
