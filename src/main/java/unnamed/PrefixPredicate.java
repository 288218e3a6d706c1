/*
 * Function that takes an IntRange and returns the characters of prefix it covers, both ends
 * inclusive: for prefix "abcdef" and range 1..3 it returns "bcd".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class PrefixPredicate extends Lambda implements Function1 {
	public final CharSequence prefix;

	public PrefixPredicate(CharSequence sequence) {
		super(1);
		prefix = sequence;
	}

	public Object invoke(Object p1) {
		IntRange intRange = (IntRange)p1;
		Intrinsics.checkNotNullParameter(intRange, "");
        return StringsKt.substring(prefix, intRange);
    }
}
