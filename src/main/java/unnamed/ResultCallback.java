/*
 * Receives the result of a game action as a game message, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import party.stella.proto.client.Client.GameMessage;

public interface ResultCallback {
    void onResult(@Nullable GameMessage gameMessage);
}
