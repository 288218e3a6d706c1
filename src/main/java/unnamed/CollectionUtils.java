/*
 * Static collection and string helpers: some build a new list or set from their input (copies,
 * sorted copies, prefixes), two change the collection they are given (addAll, filterInPlace), and
 * several pass the call straight to ViewExtensions.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection helpers (copying, sorting, filtering in place, overflow errors) as static calls.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return ViewExtensions.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int mapCapacity(int expectedSize) {
        return ViewExtensions.mapCapacity(expectedSize);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // An empty call gets the shared immutable empty list; otherwise Arrays.asList gives a
        // fixed-size list backed by the array, so set works but add and remove throw.
        return elements.length == 0 ? Collections.<T>emptyList() : Arrays.asList(elements);
    }

    /** The given elements, nulls too (InRoomGamesController asks whether the judge is none or the current player). */
    @SafeVarargs
    public static <T> List<T> listOfNullable(T... elements) {
        // Copied into an ArrayList, so unlike listOf the result can grow, and null elements stay
        // in place.
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return ViewExtensions.toList(iterable);
    }

    public static <T> List<T> toMutable(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> List<T> copyOf(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // LinkedHashSet keeps first-seen order and drops repeats: [b, a, b] gives [b, a].
        Set<T> set = new LinkedHashSet<>();
        for (T item : iterable) {
            set.add(item);
        }
        return set;
    }

    public static <T> HashSet<T> toHashSet(Iterable<? extends T> iterable) {
        return new HashSet<>(toSet(iterable));
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        int[] array = new int[collection.size()];
        int i = 0;
        for (Integer value : collection) {
            // A null element fails on unboxing with NullPointerException.
            array[i++] = value;
        }
        return array;
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        List<T> list = toList(iterable);
        // Collections.sort is stable, so elements the comparator ties keep their order from the
        // iterable.
        Collections.sort(list, comparator);
        return list;
    }

    /** The first n elements, or all when there are fewer. */
    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        List<T> list = new ArrayList<>();
        Iterator<? extends T> it = iterable.iterator();
        // Stops at n or at the end of the input: n = 2 over [x, y, z] gives [x, y]; n = 0 gives an
        // empty list without reading the iterator.
        while (list.size() < n && it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        List<T> list = new ArrayList<>(first);
        for (T item : second) {
            list.add(item);
        }
        return list;
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        boolean changed = false;
        for (T item : elements) {
            // Each add's result is ORed in, so adding [1, 2] to a set already holding 1 still
            // returns true, while adding only duplicates returns false.
            changed |= collection.add(item);
        }
        return changed;
    }

    /** Removes the elements for which predicate answers removeWhen; true when any was removed. */
    public static <T> boolean filterInPlace(List<T> list, Function1<? super T, Boolean> predicate, boolean removeWhen) {
        boolean removed = false;
        for (Iterator<T> it = list.iterator(); it.hasNext(); ) {
            // The iterator's remove lets the list shrink during the walk without
            // ConcurrentModificationException; with removeWhen false, the elements that fail the
            // predicate are the ones removed.
            if (predicate.invoke(it.next()) == removeWhen) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static <T> T first(List<? extends T> list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return ViewExtensions.firstOrNull(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        // Empty gives null rather than throwing, unlike first.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static int lastIndex(List<?> list) {
        // Gives -1 for an empty list.
        return list.size() - 1;
    }

    /** The first length characters of text, or all of it when shorter. */
    public static String prefix(String text, int length) {
        // A negative length still throws, from substring.
        return text.substring(0, Math.min(length, text.length()));
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void updateDrawable(View view, Context context, boolean enabled, Drawable drawable) {
        ViewExtensions.updateDrawable(view, context, enabled, drawable);
    }

    public static void logError(String tag, Throwable error) {
        ViewExtensions.logError(tag, error);
    }

    /** A card taken at random from the list, or null when it is empty. */
    public static <T> T pickRandomCard(List<T> cards) {
        if (cards.isEmpty()) {
            return null;
        }
        // A fresh Random on each call; nextInt(size) yields an index from 0 to size - 1.
        return cards.get(new java.util.Random().nextInt(cards.size()));
    }
}
