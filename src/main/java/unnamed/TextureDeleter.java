/*
 * Deletes the OpenGL texture held by the target and sets its id to -1 to mark that no texture
 * remains; it must run on a thread whose GL context owns the texture.
 */
package unnamed;

import android.opengl.GLES20;

public class TextureDeleter implements Runnable {

    public final BufferTarget texture;

    public TextureDeleter(BufferTarget context) {
        texture = context;
    }

    @Override
    public void run() {
        GLES20.glDeleteTextures(1, new int[]{texture.textureId}, 0);
        texture.textureId = -1;
    }
}
