/*
 * Key set for JsonReader.selectName, which maps these three names to indexes 0, 1 and 2.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
public class ReaderOptions {
    public static JsonReader.Options keys = JsonReader.Options.of("nm", "hd", "it");
}
