/*
 * Kotlin two-argument lambda that takes a char sequence and a start index and captures the
 * candidate list and the case flag. With one case-sensitive candidate it uses a single indexOf
 * call; otherwise it scans position by position. Either way it produces a (position, matched
 * string) pair, which is then turned into (position, string length), or null when nothing matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Finds the first of the candidate strings in a char sequence, starting at an index,
 * and returns the pair of its index and length.
 */
public final class CharSequenceSearch extends Lambda implements Function2 {
    /**
     * Candidates are tried in list order at each position, so the earliest position wins and, on a
     * tie, the earlier candidate wins rather than the longest; for "abcab" with ["ab","abc"] from
     * 0 the result is (0, 2).
     */
    public final List $candidates;
    public final boolean $ignoreCase;

    public CharSequenceSearch(List $candidates, boolean $ignoreCase) {
        super(2);
        this.$candidates = $candidates;
        this.$ignoreCase = $ignoreCase;
    }

    @Override public Object invoke(Object o, Object o1) {
        CharSequence $receiver = (CharSequence) o;
        int index = ((Number) o1).intValue();
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        List candidates = $candidates;
        boolean ignoreCase = $ignoreCase;
        Pair result = null;
        Pair match;
        search: {
            // Fast path only when matching is case-sensitive and there is exactly one candidate,
            // so the size checks below cannot throw here; a negative start index is passed to
            // indexOf unclamped on this path.
            if (!ignoreCase && candidates.size() == 1) {
                Intrinsics.checkParameterIsNotNull(candidates, "$this$single");
                Intrinsics.checkParameterIsNotNull(candidates, "$this$single");
                int size = candidates.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String string = (String) candidates.get(0);
                int indexOf = StringHelpers.indexOf($receiver, string, index, false, 4);
                if (indexOf >= 0) {
                    match = new Pair<>(Integer.valueOf(indexOf), string);
                } else {
                    match = null;
                }
            } else {
                // A negative start is clamped to 0 on the scanning path, so index -3 scans from
                // the first character.
                if (index < 0) {
                    index = 0;
                }
                // The positions tried come from this progression; its last and step values bound
                // the loop below.
                IntProgression range = new IntRangeValue(index, $receiver.length());
                // String receivers use the String region matcher and other sequences use the
                // CharSequence one; apart from that the two branches do the same work.
                if ($receiver instanceof String) {
                    int last = range.last;
                    int step = range.step;
                    // An empty progression skips the scan and yields no match.
                    if (step >= 0 ? index <= last : index >= last) {
                        while (true) {
                            // The candidate iterator restarts at every position; the do-while
                            // stops at the first candidate whose region matches at index and
                            // leaves the value null when none match.
                            Iterator it = candidates.iterator();
                            Object next;
                            String string2;
                            do {
                                if (!it.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = it.next();
                                string2 = (String) next;
                            } while (!StringHelpers.regionMatchesString(string2, 0, (String) $receiver, index, string2.length(), ignoreCase));
                            String match2 = (String) next;
                            if (match2 != null) {
                                match = new Pair<>(Integer.valueOf(index), match2);
                                break search;
                            }
                            // Testing for equality before stepping ends the loop exactly at last
                            // instead of overshooting it.
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else {
                    int last = range.last;
                    int step = range.step;
                    if (step >= 0 ? index <= last : index >= last) {
                        while (true) {
                            Iterator it2 = candidates.iterator();
                            Object next2;
                            String string3;
                            do {
                                if (!it2.hasNext()) {
                                    next2 = null;
                                    break;
                                }
                                next2 = it2.next();
                                string3 = (String) next2;
                            } while (!StringHelpers.regionMatchesCharSequence(string3, 0, $receiver, index, string3.length(), ignoreCase));
                            String valueOf = (String) next2;
                            if (valueOf != null) {
                                match = new Pair<>(Integer.valueOf(index), valueOf);
                                break search;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                }
            }
        }
        // Worked trace: for "abcab" with candidates ["ca","b"] from 0, position 0 matches neither,
        // position 1 matches "b", so (1,"b") becomes (1, 1) here.
        if (match != null) {
            Object foundIndex = match.first;
            Integer length = ((String) match.second).length();
            result = new Pair<>(foundIndex, length);
        }
        return result;
    }
}
