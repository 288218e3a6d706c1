/*
 * Immutable value that holds one PickMeGame game state; the constructor rejects a null state. Two
 * instances are equal exactly when their states are equal, the hash is the state's hash, and
 * toString prints GameSummaryData(gameState=...) using the state's own string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import party.stella.proto.client.Client;

public final class GameSummaryData {
	public final Client.PickMeGame.GameState gameState;

	public GameSummaryData(Client.PickMeGame.GameState gameState) {
		Intrinsics.checkParameterIsNotNull(gameState, "gameState");
		this.gameState = gameState;
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof GameSummaryData) {
				GameSummaryData data = (GameSummaryData) other;
				if (Intrinsics.areEqual(this.gameState, data.gameState)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public int hashCode() {
		Client.PickMeGame.GameState state = this.gameState;
		return state != null ? state.hashCode() : 0;
	}

	public String toString() {
		StringBuilder prefix = GeneralUtils.newStringBuilderWithString("GameSummaryData(gameState=");
		StringBuilder builder = prefix.append(this.gameState);
		builder.append(")");
		return builder.toString();
	}
}
