package com.ralviza.sdk.recorder;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.view.Surface;

import com.ralviza.sdk.ConnectionRole;
import com.ralviza.sdk.VideoFrameImpl;
import com.ralviza.sdk.glutils.EglCore;
import com.ralviza.sdk.glutils.GlRectDrawer;
import com.ralviza.sdk.glutils.GlTextDrawer;
import com.ralviza.sdk.glutils.GlUtil;
import com.ralviza.sdk.glutils.Size;
import com.ralviza.sdk.glutils.WindowSurface;
import com.ralviza.sdk.utils.Logging;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.webrtc.VideoFrame;

/**
 * Composes the call into the file's video: the participants' latest frames in a grid (screencasts
 * first), each labelled with its public payload, drawn into the encoder's surface at each tick.
 * It is ready to render once audio has arrived and every participant with video has a frame, or
 * when forced.
 */
public class VideoComposer {
  private static final float[] FLIP = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(flip());

  /** One participant of the composition. */
  private static class Tile {
    String label;
    boolean screencast;
    boolean videoEnabled = true;
    Bitmap frame;
    boolean dirty;
    int texture = -1;
    GlTextDrawer text;
  }

  private final int width;
  private final int height;
  private final String logId;
  private final Map<String, Tile> tiles = new LinkedHashMap<>();
  private EglCore eglCore;
  private WindowSurface windowSurface;
  private GlRectDrawer drawer;
  private volatile boolean audioReady;
  private final List<Tile> removedTiles = new ArrayList<>();
  private boolean forcedReady;

  public VideoComposer(int width, int height, long startTime, String logId) {
    this.width = width;
    this.height = height;
    this.logId = logId;
  }

  private static android.graphics.Matrix flip() {
    android.graphics.Matrix matrix = new android.graphics.Matrix();
    matrix.preTranslate(0.5f, 0.5f);
    matrix.preScale(1f, -1f);
    matrix.preTranslate(-0.5f, -0.5f);
    return matrix;
  }

  public void setSurface(Surface surface) {
    eglCore = new EglCore(null, EglCore.FLAG_RECORDABLE);
    windowSurface = new WindowSurface(eglCore, surface, false);
  }

  public synchronized void didAddSubscriber(String userId, String publicPayload, ConnectionRole role, long timestamp) {
    Tile tile = new Tile();
    tile.label = publicPayload;
    tile.screencast = role == ConnectionRole.SECONDARY;
    tiles.put(userId, tile);
  }

  public synchronized void didRemoveSubscriber(String userId, long timestamp) {
    Tile removed = tiles.remove(userId);
    if (removed != null) {
      removedTiles.add(removed);
    }
  }

  private static void releaseTile(Tile tile) {
    if (tile.text != null) {
      tile.text.release();
      tile.text = null;
    }
    if (tile.texture != -1) {
      GLES20.glDeleteTextures(1, new int[] {tile.texture}, 0);
      tile.texture = -1;
    }
  }

  public synchronized void didScreencastUpdated(String userId, boolean active) {
    Tile tile = tiles.get(userId);
    if (tile != null) {
      tile.screencast = active;
    }
  }

  public synchronized void didVideoEnabledUpdated(String userId, boolean enabled) {
    Tile tile = tiles.get(userId);
    if (tile != null) {
      tile.videoEnabled = enabled;
    }
  }

  /** The grid changes at once; there is no animation to turn on or off. */
  public void enableAnimation(boolean enable) {
  }

  public void audioReady() {
    audioReady = true;
  }

  public void forceReady() {
    forcedReady = true;
  }

  public synchronized boolean readyForRender() {
    if (forcedReady) {
      return true;
    }
    if (!audioReady) {
      return false;
    }
    for (Tile tile : tiles.values()) {
      if (tile.videoEnabled && tile.frame == null) {
        return false;
      }
    }
    return true;
  }

  public synchronized void onVideoFrame(String userId, VideoFrame frame, boolean enabled, long timestamp) {
    Tile tile = tiles.get(userId);
    if (tile == null || !enabled) {
      return;
    }
    tile.frame = new VideoFrameImpl(frame, false).getBitmap();
    tile.dirty = true;
  }

  /** Draws the grid and hands it to the encoder with the given presentation time. */
  public synchronized void draw(long timestamp) {
    if (windowSurface == null || !readyForRender()) {
      return;
    }
    windowSurface.makeCurrent();
    for (Tile removed : removedTiles) {
      releaseTile(removed);
    }
    removedTiles.clear();
    if (drawer == null) {
      drawer = new GlRectDrawer();
    }
    GLES20.glClearColor(0f, 0f, 0f, 1f);
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    List<Tile> shown = new ArrayList<>();
    for (Tile tile : tiles.values()) {
      if (tile.screencast) {
        shown.add(0, tile);
      } else {
        shown.add(tile);
      }
    }
    int columns = (int) Math.ceil(Math.sqrt(shown.size()));
    int rows = columns == 0 ? 0 : (shown.size() + columns - 1) / columns;
    for (int i = 0; i < shown.size(); i++) {
      Tile tile = shown.get(i);
      int cellWidth = width / columns;
      int cellHeight = height / rows;
      int x = (i % columns) * cellWidth;
      int y = height - (i / columns + 1) * cellHeight;
      if (tile.videoEnabled && tile.frame != null) {
        if (tile.texture == -1) {
          tile.texture = GlUtil.generateTexture(GLES20.GL_TEXTURE_2D);
        }
        if (tile.dirty) {
          GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tile.texture);
          GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, tile.frame, 0);
          tile.dirty = false;
        }
        drawer.drawRgb(tile.texture, FLIP, tile.frame.getWidth(), tile.frame.getHeight(), x, y, cellWidth, cellHeight);
      }
      if (tile.label != null && !tile.label.isEmpty()) {
        if (tile.text == null) {
          tile.text = new GlTextDrawer(tile.label, cellWidth);
        }
        Size size = tile.text.getTextDimension();
        tile.text.draw(new Rect(x, y, x + size.width, y + size.height));
      }
    }
    windowSurface.setPresentationTime(timestamp);
    windowSurface.swapBuffers();
  }

  public synchronized void reset() {
    for (Tile tile : tiles.values()) {
      tile.frame = null;
    }
    forcedReady = false;
  }

  public synchronized void release() {
    Logging.debug("composer_release", logId);
    for (Tile tile : removedTiles) {
      if (tile.text != null) {
        tile.text.release();
      }
    }
    removedTiles.clear();
    for (Tile tile : tiles.values()) {
      if (tile.text != null) {
        tile.text.release();
      }
    }
    tiles.clear();
    if (drawer != null) {
      drawer.release();
      drawer = null;
    }
    if (windowSurface != null) {
      windowSurface.release();
      windowSurface = null;
    }
    if (eglCore != null) {
      eglCore.release();
      eglCore = null;
    }
  }
}
