/*
 * Makes a SerialDescriptor iterable by handing out a new DescriptorIterator on each call, which
 * reads the descriptor's elements in order. forEach and spliterator_2 use the Iterable defaults
 * built on that iterator.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorIterable implements Iterable<String>, KotlinIterable {
    public final SerialDescriptor descriptor;

    public SerialDescriptorIterable(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Iterator<String> iterator() {
        // Each call starts again at the first element, so several independent passes are possible.
        return new DescriptorIterator(this);
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterable.super.forEach(consumer);
    }

    @Override
    public Spliterator spliterator_2() {
        return Iterable.super.spliterator();
    }
}
