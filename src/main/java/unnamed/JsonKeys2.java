/*
 * Precomputed key names that a Lottie JsonReader matches object names against, by index.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
public class JsonKeys2
{
   public static JsonReader.Options KEYS = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
