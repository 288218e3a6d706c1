/*
 * Reads a color as four numbers (red, green, blue, alpha), optionally wrapped in an array, and
 * returns a packed ARGB int.
 */
package unnamed;

import android.graphics.Color;

import java.io.IOException;

public class ColorDeserializer implements ValueDecoder {

  public static final ColorDeserializer INSTANCE = new ColorDeserializer();

  @Override public Object decode(JsonRead reader, float scale) throws IOException {
    boolean isArray = reader.peek() ==
        JsonRead.JsonToken.BEGIN_ARRAY;

    if (isArray) reader.beginArray();

    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();

    double a = reader.nextDouble();
    if (isArray) reader.endArray();

    // Some animations have 0-1 rgb values while others have 0-255.
    if (r <= 1 && g <= 1 && b <= 1) {
      r *= 255;
      g *= 255;
      b *= 255;
      // Alpha is scaled only inside the 0-1 branch. For [0.5, 0.5, 0.5, 1] this gives r=g=b=127.5,
      // which the cast turns into 127, and alpha 255.
      if (a <= 1) {
        a *= 255;
      }
    }

    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
