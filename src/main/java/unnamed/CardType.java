/*
 * Represents card categories as bit flags. Each basic type owns one bit, and a combined type ORs
 * together the bits of a list of types. contains reports whether two types share any bit, and
 * toString either prints a label or lists the basic types present.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;
import java.util.List;

public final class CardType {

    public static final Companion Companion = new Companion(null);
    public static final CardType BLUE;
    public static final CardType RED;
    public static final CardType YELLOW;
    public static final CardType GREEN;
    public static final CardType BLACK;
    public static final CardType DIGITS;
    public static final CardType DRAW2;
    public static final CardType SKIP;
    public static final CardType REVERSE;
    public static final CardType DRAW4;
    public static final CardType WILD;
    public static final CardType ALL;
    public int flags;
    public String label;

    /**
     * Leaves flags at 0 and label null. Such an instance contains no type and prints as an empty
     * string.
     */
    public CardType() {
    }

    /**
     * ORs together the flags of every listed type and leaves the label null. For example, RED (2)
     * and DRAW2 (64) give 66, while an empty list gives 0.
     */
    public CardType(List<CardType> options) {
        KotlinChecks.checkNotNullParam(options, "options");
        Iterator<CardType> iterator = options.iterator();
        int combined = 0;
        while (iterator.hasNext()) {
            combined |= iterator.next().flags;
        }
        this.flags = combined;
    }

    static {
        CardType blue = new CardType(1, "BLUE");
        BLUE = blue;
        CardType red = new CardType(2, "RED");
        RED = red;
        CardType yellow = new CardType(4, "YELLOW");
        YELLOW = yellow;
        CardType green = new CardType(8, "GREEN");
        GREEN = green;
        CardType black = new CardType(16, "BLACK");
        BLACK = black;
        DIGITS = new CardType(32, "DIGITS");
        DRAW2 = new CardType(64, "DRAW2");
        SKIP = new CardType(128, "SKIP");
        REVERSE = new CardType(256, "REVERSE");
        DRAW4 = new CardType(512, "DRAW4");
        CardType wild = new CardType(1024, "WILD");
        WILD = wild;
        // ALL sets all eleven bits, 1 through 1024, for a combined value of 2047. Having no label,
        // it prints every basic label.
        ALL = new CardType(ListUtils2.listOf(new CardType[]{blue, red, yellow, green, black, DIGITS, DRAW2, SKIP, REVERSE, DRAW4, wild}));
    }

    public CardType(int flags, String label) {
        this.flags = flags;
        this.label = label;
    }

    public final boolean contains(CardType cardType) {
        KotlinChecks.checkNotNullParam(cardType, "contentType");
        // True when any single bit is shared, not all of them. For example, flags 66 contains the
        // query BLUE|RED (3), because 66 & 3 = 2.
        return (cardType.flags & this.flags) != 0;
    }

    // Without a label, lists the labels of all contained basic types, each followed by a space
    @Override
    public String toString() {
        String label = this.label;
        if (label != null) {
            return label;
        }
        // For example, flags 66 with no label prints "RED DRAW2 " with a trailing space, and flags
        // 0 prints "".
        Iterable<CardType> listOf = ListUtils2.listOf(
                new CardType[]{BLUE, RED, YELLOW, GREEN, BLACK, DIGITS, DRAW2, SKIP, REVERSE, DRAW4, WILD});
        String s = "";
        for (CardType cardType : listOf) {
            if (contains(cardType)) {
                String cardTypeLabel = cardType.label;
                if (cardTypeLabel != null) {
                    s = s + cardTypeLabel + " ";
                }
            }
        }
        return s;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
