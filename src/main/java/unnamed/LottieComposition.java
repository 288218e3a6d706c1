/*
 * Holds a parsed animation: its top-level layers both as a list and by id, precomposition layer
 * lists, fonts, glyphs, images, bounds and frame range, plus the warnings raised while building
 * it.
 */
package unnamed;

import com.airbnb.lottie.model.Font;

import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.PerformanceTracker;

import android.graphics.Rect;

import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * After Effects/Bodymovin composition model. This is the serialized model from which the
 * animation will be created.
 */
public class LottieComposition {
  public final PerformanceTracker performanceTracker = new PerformanceTracker();
  public final HashSet<String> warnings = new HashSet<>();

  public Map<String, List<Layer>> precomps;
  public Map<String, Font> fonts;
  public SparseArrayCompat<FontCharacter> characters;

  public Rect bounds;
  public float frameRate;
  public float startFrame;
  public float endFrame;

  public Map<String, LottieImageAsset> images;

  public int maskAndMatteCount = 0;

  public List<Layer> layers;
  public LongSparseArray<Layer> layerMap;
  public boolean hasDashPattern;

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public void addWarning(String warning) {
    LogUtils.warning(warning);
    warnings.add(warning);
  }

  public float getDuration() {
    // Divides frames by rate and scales to milliseconds, then truncates to whole milliseconds:
    // frames 0 to 45 at 30 fps give 1500, and 0 to 10 at 30 fps give 333. A zero rate gives
    // Long.MAX_VALUE, or 0 when the frame range is also empty.
    return (long) (getDurationFrames() / frameRate * 1000);
  }

  public float getDurationFrames() {
    return endFrame - startFrame;
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY)
  public Layer layerModelForId(long id) {
    // Returns null when no layer has this id; layerMap must be set first.
    return layerMap.get(id);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer layer : layers) {
      sb.append(layer.toString("\t"));
    }
    return sb.toString();
  }
}
