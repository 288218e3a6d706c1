/*
 * Reads a number from JSON, multiplies it by the scale f and rounds it to the nearest whole
 * number; for example, 2.4 with f of 2 gives 4.8, which rounds to 5.
 */
package unnamed;

import java.io.IOException;

public class IntegerParser implements ValueParser {
  public static final IntegerParser INSTANCE = new IntegerParser();

  @Override
  public Object parse(JsonRead reader, float f) throws IOException {
    return Math.round(JsonUtils.valueFromObject(reader) * f);
  }
}
