/*
 * Value object for a confirmation made by fromPlayer on onPlayer at a given turn index, identified
 * only by a string key built from the turn and the target player's id. Equality and hash code both
 * use that key alone.
 */
package unnamed;

public final class UnoConfirmation {

    public final String key;
    public final Player fromPlayer;
public final Player onPlayer;
public final int turnIndex;

public UnoConfirmation(Player onPlayer, Player fromPlayer, int turnIndex) {

    Checks.checkNotNullParameter(onPlayer, "onPlayer");
    Checks.checkNotNullParameter(fromPlayer, "fromPlayer");
    this.onPlayer = onPlayer;
    this.fromPlayer = fromPlayer;
    this.turnIndex = turnIndex;
    // Example: turn 3 on a player with id p7 gives key 3_p7; fromPlayer is not part of it, so
    // confirmations from different players on the same target and turn are equal.
    this.key = turnIndex + "_" + onPlayer.id;
}

@Override
public int hashCode() {
    // Must agree with equals, which compares only the key
    return key.hashCode();
}

@Override
public boolean equals(Object other) {
    return other instanceof UnoConfirmation && Checks.areEqual(this.key, ((UnoConfirmation)other).key);
}

@Override
public String toString() {
    return GeneralUtils.appendIntAndBuild(GeneralUtils.newStringBuilderWithString("UnoConfirmation(onPlayer=").append(this.onPlayer).append(", fromPlayer=").append(this.fromPlayer)
            .append(", turnIndex="), this.turnIndex, ")");
}
}
