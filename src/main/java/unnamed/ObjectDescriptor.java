/*
 * Builds a "ClassName{...}" description from a singly linked list of entries, each named or
 * unnamed. The add methods append at the tail and return this for chaining, and toString walks the
 * list in insertion order, e.g. ("Point").addInt("x", 1).addValue(null) gives "Point{x=1, null}".
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * An object for describing other objects.
 */
public final class ObjectDescriptor {
    /**
     * head is an empty sentinel node, so tail is never null and appends need no empty-list case.
     */
    public ValueNode head, tail;
    public final String className;

    public static final class ValueNode {
        public String name;
        public Object value;
        public ValueNode next;

        public ValueNode(DescriptorMarker marker) {
        }
    }

    public ObjectDescriptor(String className, DescriptorMarker marker) {
        this.head = new ValueNode(null);
        this.tail = head;
        this.className = className;
    }

    public final ObjectDescriptor addNamed(String name, Object value) {
        // Links the new node after the current tail, then moves tail to it.
        tail = tail.next = new ValueNode(null);
        tail.value = value;
        // A null name throws here, after the node is already linked with its value.
        tail.name = Objects.requireNonNull(name);
        return this;
    }

    public ObjectDescriptor addLong(String name, long value) {
        // Numbers are stored as their decimal String.
        return addNamed(name, String.valueOf(value));
    }

    public ObjectDescriptor addInt(String name, int value) {
        return addNamed(name, String.valueOf(value));
    }

    /**
     * Unnamed entries print their value alone, without "name=".
     */
    public ObjectDescriptor addValue(Object value) {
        tail = tail.next = new ValueNode(null);
        tail.value = value;

        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32);

        builder.append(className)
                .append('{');

        ValueNode node = head.next;
        String separator = "";
        while (node != null) {
            Object value = node.value;

            builder.append(separator);
            if (node.name != null) {
                builder.append(node.name)
                        .append('=');
            }

            // Wrapping an array and stripping the outer brackets prints its contents, e.g.
            // int[]{1, 2} gives "[1, 2]" instead of an identity string.
            if (value != null && value.getClass().isArray()) {
                String str = Arrays.deepToString(new Object[]{value});
                builder.append(str, 1, str.length() - 1);
            } else {
                builder.append(value);
            }
            node = node.next;
            separator = ", ";
        }

        return builder.append('}')
                .toString();
    }
}
