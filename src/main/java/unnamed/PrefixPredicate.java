package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrefixPredicate extends Lambda implements Function1 {
	public final CharSequence prefix;

	public PrefixPredicate(CharSequence sequence) {
		super(1);
		prefix = sequence;
	}

	public Object invoke(Object p1) {
		IntRangeValue intRange = (IntRangeValue)p1;
		Intrinsics.checkNotNullParameter(intRange, "");
        return StringUtils2.substring(prefix, intRange);
    }
}
