/*
 * Static forwarders to Kotlin's standard collection functions (CollectionsKt, ArraysKt, MapsKt),
 * so Java callers get Kotlin's behaviour: new or read-only lists come back, and first and max
 * throw on empty input. Many names are aliases of one call. For example, copy, copyList and toList
 * all go to toList, and first, getFirst and getFirstElement all go to first. Only filter and
 * joinToString add logic of their own; the class keeps no state.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The Kotlin collection functions that the Java code calls, under the names it calls them by. */
public final class ListUtils2 {
    /**
     * Adds each element of from to to and returns true only when to changed, so adding into a Set
     * that already holds every element gives false.
     */
    public static <T> boolean addAll(Collection<? super T> to, Iterable<? extends T> from) { return CollectionsKt.addAll(to, from); }
    /**
     * Kotlin's array asList wraps the varargs array itself, so the list has a fixed size and any
     * write goes into that array.
     */
    @SafeVarargs public static <T> List<T> asList(T... values) { return ArraysKt.asList(values); }
    /**
     * The sequence is lazy: values is read only when the sequence is iterated.
     */
    public static <T> Sequence<T> asSequence(Iterable<? extends T> values) { return CollectionsKt.asSequence(values); }
    /**
     * Compares with equals, so a null value matches a null element.
     */
    public static <T> boolean contains(T[] values, T value) { return ArraysKt.contains(values, value); }
    /**
     * copy and copyList are the same call as toList.
     */
    public static <T> List<T> copy(Iterable<? extends T> values) { return CollectionsKt.toList(values); }
    public static <T> List<T> copyList(Iterable<? extends T> values) { return CollectionsKt.toList(values); }
    /**
     * Skips the first n elements; an n larger than the size gives an empty list, and a negative n
     * throws IllegalArgumentException.
     */
    public static <T> List<T> drop(Iterable<? extends T> values, int n) { return CollectionsKt.drop(values, n); }
    /**
     * Loops by hand instead of delegating: it keeps, in their order, the values for which
     * predicate returns true, in a new ArrayList.
     */
    public static <T> List<T> filter(Iterable<? extends T> values, Function1<? super T, Boolean> predicate) {
        List<T> out = new java.util.ArrayList<>();
        // predicate answers a boxed Boolean, so a null answer throws NullPointerException when
        // unboxed here.
        for (T value : values) if (predicate.invoke(value)) out.add(value);
        return out;
    }
    /**
     * first, getFirst and getFirstElement throw NoSuchElementException on an empty list;
     * firstOrNull returns null instead.
     */
    public static <T> T first(List<? extends T> values) { return CollectionsKt.first(values); }
    public static <T> T getFirst(List<? extends T> values) { return CollectionsKt.first(values); }
    public static <T> T getFirstElement(List<? extends T> values) { return CollectionsKt.first(values); }
    public static <T> T firstOrNull(List<? extends T> values) { return CollectionsKt.firstOrNull(values); }
    /**
     * Returns null when index is negative or not below the size, e.g. index 3 on a three-element
     * list.
     */
    public static <T> T getOrNull(List<? extends T> values, int index) { return CollectionsKt.getOrNull(values, index); }
    public static <T> T lastOrNull(List<? extends T> values) { return CollectionsKt.lastOrNull(values); }
    /**
     * A List argument binds to the List overload above; other iterables are walked, and an empty
     * one also throws NoSuchElementException.
     */
    public static <T> T first(Iterable<? extends T> values) { return CollectionsKt.first(values); }
    public static <T> T lastOrNull(Iterable<? extends T> values) { return CollectionsKt.lastOrNull(values); }
    /**
     * The size minus one, so -1 for an empty list.
     */
    public static <T> int lastIndex(List<? extends T> values) { return CollectionsKt.getLastIndex(values); }
    /** defaults: the bits 1, 2, 4, 8, 16 and 32 leave separator, prefix, postfix, limit, truncated and transform at Kotlin's defaults. */
    public static <T> String joinToString(Iterable<? extends T> values, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                          int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        // Each set bit in defaults replaces its argument with Kotlin's default, whatever was
        // passed. For example, defaults 62 (2+4+8+16+32) keeps only separator, so [1, 2, 3] with
        // separator "-" gives "1-2-3". defaults 0 uses every argument as given.
        return CollectionsKt.joinToString(values, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, (defaults & 8) != 0 ? -1 : limit, (defaults & 16) != 0 ? "..." : truncated,
                (defaults & 32) != 0 ? null : transform);
    }
    /**
     * listOf gives a read-only list, listOfNotNull drops null entries, and mutableListOf gives a
     * new list that callers may change.
     */
    @SafeVarargs public static <T> List<T> listOf(T... values) { return CollectionsKt.listOf(values); }
    @SafeVarargs public static <T> List<T> listOfNotNull(T... values) { return CollectionsKt.listOfNotNull(values); }
    @SafeVarargs public static <T> List<T> mutableListOf(T... values) { return CollectionsKt.mutableListOf(values); }
    /**
     * Throws NoSuchElementException when values is empty; among equal maxima the first one is
     * kept.
     */
    public static <T extends Comparable<? super T>> T max(Iterable<? extends T> values) { return CollectionsKt.maxOrThrow(values); }
    /**
     * Drops every occurrence of each element found in removed, keeps the order and returns a new
     * list.
     */
    public static <T> List<T> minus(Iterable<? extends T> values, Iterable<? extends T> removed) { return CollectionsKt.minus(values, removed); }
    /**
     * Appends value to a new list and leaves values unchanged; plusElement is the same call.
     */
    public static <T> List<T> plus(Collection<? extends T> values, T value) { return CollectionsKt.plus(values, value); }
    /** Kotlin's collection + iterable: the elements of both (TableStateManager, WordRaceContentController add lists). */
    public static <T> List<T> plus(Collection<? extends T> values, Iterable<? extends T> more) { return CollectionsKt.plus(values, more); }
    public static <T> List<T> plusElement(Collection<? extends T> values, T value) { return CollectionsKt.plus(values, value); }
    public static <T> List<T> plusAll(Collection<? extends T> values, Iterable<? extends T> more) { return CollectionsKt.plus(values, more); }
    /**
     * sorted, sortedCopy and sortedWith all return a new list in a stable sort, so items that
     * compare equal keep their input order.
     */
    public static <T> List<T> sorted(Iterable<? extends T> values, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(values, comparator); }
    public static <T> List<T> sortedCopy(Iterable<? extends T> values, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(values, comparator); }
    public static <T> List<T> sortedWith(Iterable<? extends T> values, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(values, comparator); }
    /**
     * Returns a Set, so duplicates collapse: subtract of [1, 1, 2] and [2] gives {1}, while minus
     * gives [1, 1].
     */
    public static <T> Set<T> subtract(Iterable<? extends T> values, Iterable<? extends T> removed) { return CollectionsKt.subtract(values, removed); }
    /**
     * An n beyond the size returns every element, and a negative n throws
     * IllegalArgumentException; takeFirst is the same call.
     */
    public static <T> List<T> take(Iterable<? extends T> values, int n) { return CollectionsKt.take(values, n); }
    public static <T> List<T> takeFirst(Iterable<? extends T> values, int n) { return CollectionsKt.take(values, n); }
    /**
     * Both members throw ArithmeticException, for a count or an index that has passed the int
     * range.
     */
    public static void throwCountOverflow() { CollectionsKt.throwCountOverflow(); }
    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
    public static <T> HashSet<T> toHashSet(Iterable<? extends T> values) { return CollectionsKt.toHashSet(values); }
    public static <T> List<T> toList(Iterable<? extends T> values) { return CollectionsKt.toList(values); }
    /**
     * Each entry becomes a kotlin.Pair of key and value, in the map's iteration order.
     */
    public static <K, V> List<kotlin.Pair<K, V>> toList(Map<? extends K, ? extends V> map) { return MapsKt.toList(map); }
    /**
     * When two pairs share a key, the later pair's value wins.
     */
    public static <K, V> Map<K, V> toMap(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> pairs) { return MapsKt.toMap(pairs); }
    /**
     * Returns a new mutable copy, so changing it leaves values untouched.
     */
    public static <T> List<T> toMutableList(Collection<? extends T> values) { return CollectionsKt.toMutableList(values); }
    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) { return MapsKt.toMutableMap(map); }
    /**
     * Keeps the first-seen order and collapses duplicates.
     */
    public static <T> Set<T> toSet(Iterable<? extends T> values) { return CollectionsKt.toSet(values); }
}
