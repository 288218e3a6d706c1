/*
 * Sets the owner's frameAvailable flag each time the SurfaceTexture reports a new frame, so the
 * owner can detect it later.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {

    public final TextureFrameSource owner;

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.owner.frameAvailable.set(true);
    }

    public FrameAvailableListener(TextureFrameSource owner) {
        this.owner = owner;
    }
}
