/*
 * Exposes a serial descriptor's element descriptors as a read-only Iterable, in index order from 0
 * to count minus one. Each iterator counts down the elements that remain and turns that count into
 * an ascending index. Removal throws.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorIterable implements Iterable<SerialDescriptor>, KMappedMarker {
    public final SerialDescriptor descriptor;

    public DescriptorIterable(SerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public Iterator<SerialDescriptor> iterator() {
        final class DescriptorIterator implements Iterator<SerialDescriptor>, KMappedMarker {
            /**
             * Starts at the element count read when the iterator is made. It counts the elements
             * left, not a position.
             */
            public int index = DescriptorIterable.this.descriptor.getElementsCount();

            @Override
            public boolean hasNext() {
                // Returns false once nothing remains, so a count of zero gives an empty iteration.
                return !(this.index <= 0);
            }

            @Override
            public SerialDescriptor next() {
                SerialDescriptor descriptor = DescriptorIterable.this.descriptor;
                // The index is the count minus the remaining number, and remaining then drops by
                // one. With 3 elements, the calls read indexes 0, 1 and 2.
                return descriptor.getElementDescriptor(descriptor.getElementsCount() - this.index--);
            }

            @Override
            public void forEachRemaining(Consumer consumer) {
                Iterator.super.forEachRemaining(consumer);
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new DescriptorIterator();
    }

    @Override
    public void forEach(Consumer consumer) {
        Iterable.super.forEach(consumer);
    }

    @Override
    public Spliterator spliterator() {
        return Iterable.super.spliterator();
    }
}
