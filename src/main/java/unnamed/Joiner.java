/*
 * Joins items into text with a fixed separator between them, never before the first item or after
 * the last. Each item becomes text through toCharSequence, which keeps a CharSequence as it is,
 * calls toString on anything else and throws on null. MapEntryJoiner reuses the outer joiner's
 * separator between entries and puts its own key-value separator inside each entry. An empty
 * iterator appends nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public class Joiner
{
    public static final class MapEntryJoiner
    {
        public final Joiner joiner;
        public final String keyValueSeparator;

        /**
         * Appends to the given appendable and returns it; entries a=1 and b=2 with separators ", "
         * and "=" give "a=1, b=2".
         */
        public <A extends Appendable> A appendTo(A appendable, final Iterator<? extends Map.Entry<?, ?>> i)
            throws IOException
        {
            Objects.requireNonNull(appendable);
            if (i.hasNext())
            {
                Map.Entry<?, ?> entry = i.next();
                appendable.append(joiner.toCharSequence(entry.getKey()));
                appendable.append(keyValueSeparator);
                appendable.append(joiner.toCharSequence(entry.getValue()));
                while (i.hasNext())
                {
                    appendable.append(joiner.separator);
                    Map.Entry<?, ?> nextEntry = i.next();
                    appendable.append(joiner.toCharSequence(nextEntry.getKey()));
                    appendable.append(keyValueSeparator);
                    appendable.append(joiner.toCharSequence(nextEntry.getValue()));
                }
            }

            return appendable;
        }

        public MapEntryJoiner(Joiner joiner1, String s, AccessMarker marker)
        {
            joiner = joiner1;
            // A null key-value separator throws at construction.
            keyValueSeparator = (String)Objects.requireNonNull(s);
        }

    }


    public final String separator;

    /**
     * The first item is written alone and each later one after a separator, so "a", "b", "c" with
     * "-" give "a-b-c".
     */
    public final StringBuilder appendTo(StringBuilder stringbuilder, Iterator<?> iterator)
    {
        try {
            Objects.requireNonNull(stringbuilder);
            if (iterator.hasNext())
            {
                ((Appendable)stringbuilder).append(toCharSequence(iterator.next()));
                while (iterator.hasNext())
                {
                    ((Appendable)stringbuilder).append(separator);
                    ((Appendable)stringbuilder).append(toCharSequence(iterator.next()));
                }
            }
            return stringbuilder;
        }
        catch (IOException ioexception)
        {
            // StringBuilder's append does not throw IOException, so this path is not expected to
            // run.
            throw new AssertionError(ioexception);
        }

    }

    public Joiner(Joiner joiner, AccessMarker marker)
    {
        // Copies only the separator from the given joiner.
        separator = joiner.separator;
    }

    public Joiner(String separator) {
        this.separator = Objects.requireNonNull(separator);
    }

    public CharSequence toCharSequence(Object object)
    {
        Objects.requireNonNull(object);
        if (object instanceof CharSequence)
        {
            return (CharSequence)object;
        } else
        {
            return object.toString();
        }
    }

    public final String joinIterable(Iterable<?> iterable)
    {
        Iterator<?> iterator = iterable.iterator();
        StringBuilder stringbuilder = new StringBuilder();
        appendTo(stringbuilder, iterator);
        return stringbuilder.toString();
    }

    public final String joinArray(Object objects[])
    {
        // The array is viewed as a list, so ["x", 3] with "-" gives "x-3".
        return joinIterable(Arrays.asList(objects));
    }
}
