/*
 * Draws a WebRTC texture buffer with a RendererCommon.GlDrawer. It merges the buffer's transform
 * with the render matrix, converts the result to a GL float matrix, and picks the draw call by
 * texture type.
 */
package unnamed;

import android.graphics.Matrix;

import com.ralviza.sdk.recorder.RendererCommon;

import org.webrtc.VideoFrame;

public final class TextureDrawHelper {
    public static void $default$drawTexture(RendererCommon.GlDrawer _this, VideoFrame.TextureBuffer textureBuffer, Matrix renderMatrix, int frameWidth, int frameHeight, int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        // Copying keeps the buffer's own matrix unchanged. preConcat applies renderMatrix to
        // points before the buffer's transform.
        Matrix finalMatrix = new Matrix(textureBuffer.getTransformMatrix());
        finalMatrix.preConcat(renderMatrix);
        float[] finalGlMatrix = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(finalMatrix);
        // The first Type constant goes to drawOes and the second to drawRgb; any other ordinal
        // throws.
        switch(textureBuffer.getType().ordinal()) {
            case 0:
                _this.drawOes(textureBuffer.getTextureId(), finalGlMatrix, frameWidth, frameHeight, viewportX, viewportY, viewportWidth, viewportHeight);
                break;
            case 1:
                _this.drawRgb(textureBuffer.getTextureId(), finalGlMatrix, frameWidth, frameHeight, viewportX, viewportY, viewportWidth, viewportHeight);
                break;
            default:
                throw new RuntimeException("Unknown texture type.");
        }
    }
}
