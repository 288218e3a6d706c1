/*
 * Holds a deck detail state made of a non-null title and price string, with equality, hash code
 * and text form all built from those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Purchase2 extends DeckDetailState {
    public final String title;
    public final String priceString;

    public Purchase2(String title, String priceString) {
        super(null);
        // A null title or price string throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(priceString, "priceString");
        this.title = title;
        this.priceString = priceString;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Purchase2)) {
            return false;
        }
        Purchase2 purchase2 = (Purchase2) other;
        return Intrinsics.areEqual(this.title, purchase2.title) && Intrinsics.areEqual(this.priceString, purchase2.priceString);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.title;
        // The hash is 31 times the title's hash plus the price string's hash, so two purchases
        // with equal fields hash alike.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.priceString;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces text such as Purchase(title=X, priceString=Y), labelled Purchase rather than
        // Purchase2.
        return GeneralUtils.appendAndBuild(GeneralUtils.newStringBuilderWithString("Purchase(title=").append(this.title).append(", priceString="), this.priceString, ")");
    }
}
