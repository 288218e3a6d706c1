/*
 * Immutable pair of a GameHandle and its GameViewState with value equality: two instances are
 * equal when both fields are equal, and hashCode and toString are built from the same two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentGame {
    public final GameHandle game;
    public final GameViewState model;

    public CurrentGame(GameHandle game, GameViewState model) {
        // Both arguments are checked by Intrinsics before they are assigned, so a null argument
        // throws and neither final field can hold null.
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(model, "model");
        this.game = game;
        this.model = model;
    }

    @Override
    public String toString() {
        // Produces text like CurrentGame(game=G, model=M), using each field's own toString.
        StringBuilder newStringBuilderWithString = GeneralUtils.newStringBuilderWithString("CurrentGame(game=");
        newStringBuilderWithString.append(this.game);
        newStringBuilderWithString.append(", model=");
        newStringBuilderWithString.append(this.model);
        newStringBuilderWithString.append(")");
        return newStringBuilderWithString.toString();
    }

    @Override
    public int hashCode() {
        GameHandle gameHandle = this.game;
        int i = 0;
        // The result is 31 times the game hash plus the model hash; the null branches yield 0, but
        // the constructor checks keep both fields set.
        int hashCode = (gameHandle != null ? gameHandle.hashCode() : 0) * 31;
        GameViewState gameViewState = this.model;
        if (gameViewState != null) {
            i = gameViewState.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once and other types are never equal; otherwise both
        // fields must match under Intrinsics.areEqual, a null-safe equals.
        if (this != obj) {
            if (obj instanceof CurrentGame) {
                CurrentGame currentGame = (CurrentGame) obj;
                if (!Intrinsics.areEqual(this.game, currentGame.game) || !Intrinsics.areEqual(this.model, currentGame.model)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
