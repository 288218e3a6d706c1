package unnamed;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GradientColorParser implements ValueDecoder {
  public int colorCount;

  public GradientColorParser(int colorCount) {
    this.colorCount = colorCount;
  }

  @Override public Object decode(JsonRead reader, float scale) throws IOException {
    /*
     * The values come in groups of four per color stop: position, red, green and blue.
     * Any values after colorCount * 4 are alpha stops, each given as a position and an opacity.
     */
    List<Float> array = new ArrayList<>();

    // If the reader is not at an array start, values are read until the enclosing array ends.
    boolean inArray = reader.peek() == JsonRead.JsonToken.BEGIN_ARRAY;
    if (inArray) {
      reader.beginArray();
    }
    while (reader.hasNext()) {
      array.add((float) reader.nextDouble());
    }
    if (inArray) {
      reader.endArray();
    }

    // -1 means the count comes from the data, at four values per stop. For example, 14 values give
    // 3 color stops and one trailing alpha stop. The derived count stays in the field for later
    // calls.
    if (colorCount == -1) {
      colorCount = array.size() / 4;
    }
    int[] colors = new int[colorCount];
    float[] positions = new float[colorCount];

    int r = 0;
    int g = 0;
    int b = 0;

    for (int i = 0; i < colorCount * 4; i++) {
      int colorIndex = i / 4;
      double value = array.get(i);
      switch (i % 4) {
        case 0:
          positions[colorIndex] = (float) value;
          break;
        case 1:
          // Channels arrive in 0..1 and are scaled to 0..255. Colors stay opaque until alpha stops
          // are applied.
          r = (int) (value * 255);
          break;
        case 2:
          g = (int) (value * 255);
          break;
        case 3:
          b = (int) (value * 255);
          colors[colorIndex] = Color.argb(255, r, g, b);
          break;
      }
    }

    GradientColors gradientColors = new GradientColors(positions, colors);
    addOpacityStopsToGradientIfNeeded(gradientColors, array);
    return gradientColors;
  }

  /**
   * Applies the alpha stops that follow the color stops, if there are any, to the colors.
   */
  private void addOpacityStopsToGradientIfNeeded(
      GradientColors gradientColors, List<Float> array) {

    int startIndex = colorCount * 4;
    if (array.size() <= startIndex) {
      return;
    }

    /*
     * Each alpha stop has two values: the stop position and the opacity.
     */
    int opacityStops = (array.size() - startIndex) / 2;

    double[] opacityPositions = new double[opacityStops];
    double[] opacities = new double[opacityStops];

    // Parity is taken from the absolute index. startIndex is a multiple of four and therefore
    // even, so positions fall on even indices and opacities on odd ones.
    for (int i = startIndex, j = 0; i < array.size(); i++) {
      if (i % 2 == 0) {
        opacityPositions[j] = array.get(i);
      } else {
        opacities[j] = array.get(i);
        j++;
      }
    }

    for (int i = 0; i < gradientColors.colors.length; i++) {
      int color = gradientColors.colors[i];
      double position = gradientColors.positions[i];

      /*
       * Interpolate between the first alpha stop at or after the color's position and the one
       * before it; without such a stop, the last opacity is used.
       */
      double alpha = opacities[opacityStops - 1];
      for (int j = 1; j < opacityStops; j++) {
        double x0 = opacityPositions[j - 1];
        double x1 = opacityPositions[j];

        if (opacityPositions[j] >= position) {
          double y0 = opacities[j - 1];
          double y1 = opacities[j];

          // Linear interpolation. With stops (0, 1.0) and (1, 0.0), a color at 0.25 gets alpha
          // 0.75.
          alpha = (y1 - y0) * ((position - x0) / (x1 - x0)) + y0;

          break;
        }
      }
      alpha *= 255;

      int r = Color.red(color);
      int g = Color.green(color);
      int b = Color.blue(color);
      color = Color.argb((int) alpha, r, g, b);
      gradientColors.colors[i] = color;
    }
  }
}
