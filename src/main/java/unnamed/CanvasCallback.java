/*
 * Callback interface through which a quick-draw game canvas is handed over for drawing.
 */
package unnamed;

import party.stella.proto.client.Client;

public interface CanvasCallback {
    void drawCanvas(Client.QuickDrawGame.Canvas canvas);
}
