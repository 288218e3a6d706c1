/*
 * A NamedTypedItem fixed to GameKind.PINGS, with constant remaining arguments.
 */
package unnamed;

public final class PingsGame extends NamedTypedItem {
    public PingsGame() {
        super(GameKind.PINGS, null, 2);
    }
}
