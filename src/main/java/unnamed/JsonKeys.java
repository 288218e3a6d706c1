/*
 * Reader options matching the keys nm, c, o, tr and hd, selected by their index in this order.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
public class JsonKeys {
  public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");
}
