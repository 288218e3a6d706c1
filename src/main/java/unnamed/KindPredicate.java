/*
 * A Kotlin one-argument predicate over TriviaPurchasable values, whose kind field picks the test.
 * Kind 0 checks for PurchasableDeck and kind 1 checks for OwnedDeck, and each result is returned
 * as a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KindPredicate extends Lambda implements Function1 {
	public final int kind;

	public static final KindPredicate purchasableDeckFilter = new KindPredicate(0);
	public static final KindPredicate ownedDeckFilter = new KindPredicate(1);

	public KindPredicate(int i) {
		super(1);
		this.kind = i;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = this.kind;
		if (i != 0) {
			if (i != 1) {
				// Only kinds 0 and 1 have a test, and any other kind throws a NullPointerException
				// here.
				throw null;
			}
			TriviaPurchasable h = (TriviaPurchasable) obj;
			Intrinsics.checkNotNullParameter(h, "it");
			return Boolean.valueOf(h instanceof OwnedDeck);
		}
		TriviaPurchasable h2 = (TriviaPurchasable) obj;
		Intrinsics.checkNotNullParameter(h2, "it");
		return Boolean.valueOf(h2 instanceof PurchasableDeck);
	}
}
