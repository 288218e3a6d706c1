/*
 * Reads one animated property from Lottie JSON into a list of keyframes. In the property's object
 * only the "k" entry is read; every other name is skipped. "k" may hold a number array (one static
 * value), an array of keyframe objects (one keyframe each), or any other single value (one static
 * keyframe). After parsing, linkKeyframes chains neighbouring keyframes together.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeParser {
    public static JsonRead.FieldOptions kKey = JsonRead.FieldOptions.of("k");

    public static <T> List<KeyframeValues<T>> parse(JsonRead reader, LottieComposition composition, float scale, ValueDecoder<T> decoder) throws IOException {
        List<KeyframeValues<T>> keyframes = new ArrayList<>();

        // A string at this position is an expression. It adds a warning and returns the
        // still-empty list without entering the object.
        if (reader.peek() == JsonRead.JsonToken.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        }

        reader.beginObject();

        while (reader.hasNext()) {
            // selectName returns the index of the matched name in kKey, so 0 means "k".
            if (reader.selectName(kKey) != 0) {
                reader.skipValue();
                continue;
            }

            if (reader.peek() == JsonRead.JsonToken.BEGIN_ARRAY) {
                reader.beginArray();

                // A leading number means the whole array is one value, such as [10, 20]. It
                // becomes a single keyframe, parsed with false.
                if (reader.peek() == JsonRead.JsonToken.NUMBER) {
                    // For properties in which the static value is an array of numbers.
                    keyframes.add(KeyframeReader.parse(reader, composition, scale, decoder, false));
                } else {
                    // Otherwise each array element is a keyframe object, parsed with true.
                    while (reader.hasNext()) {
                        keyframes.add(KeyframeReader.parse(reader, composition, scale, decoder, true));
                    }
                }
                reader.endArray();
            } else {
                // A non-array "k" value also yields one keyframe, parsed with false.
                keyframes.add(KeyframeReader.parse(reader, composition, scale, decoder, false));
            }
        }
        reader.endObject();

        linkKeyframes(keyframes);

        return keyframes;
    }

    /**
     * An empty list is left as it is.
     */
    public static <T> void linkKeyframes(List<? extends KeyframeValues<T>> keyframes) {
        // Set endFrame of the previous frame to be startFrame of next frame
        int size = keyframes.size();
        // Without this guard, lastIndex would be -1 and keyframes.get would throw.
        if (size == 0) {
            return;
        }

        int lastIndex = size - 1;
        for (int i = 0; i < lastIndex; i++) {
            KeyframeValues keyframe = keyframes.get(i);
            KeyframeValues nextKeyframe = keyframes.get(i + 1);
            // Example: start frames 0, 10 and 20 give end frames 10 and 20 to the first two; the
            // last keyframe keeps its own end.
            keyframe.endFrame = nextKeyframe.startFrame;

            // A missing end value takes the next keyframe's start value. Path keyframes then
            // rebuild their path, because the path depends on that end value.
            if (keyframe.endValue == null && nextKeyframe.startValue != null) {
                keyframe.endValue = nextKeyframe.startValue;
                if (keyframe instanceof PathKeyframeValues) {
                    ((PathKeyframeValues) keyframe).createPath();
                }
            }
        }

        KeyframeValues lastKeyframe = keyframes.get(lastIndex);
        // A trailing keyframe missing either value is dropped only when others exist. A lone
        // keyframe is kept even if incomplete.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(lastKeyframe);
        }
    }
}
