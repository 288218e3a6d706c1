/*
 * Reads Lottie position values from JSON. parsePosition walks one object, taking "k" as a full
 * path value through parsePath and "x" and "y" as separate float animations. parsePath turns
 * either a keyframe array or a single point into an AnimatablePathValue.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Parses animated path and position values.
 */
public class PositionParser {
    /**
     * Order matters: selectName returns 0 for "k", 1 for "x" and 2 for "y", matching the cases in
     * parsePosition.
     */
    public static JsonReader.Options NAMES = JsonReader.Options.of("k", "x", "y");

    public static AnimatablePathValue parsePath(JsonReader reader, LottieComposition composition) throws IOException {
        ArrayList keyframes = new ArrayList<>();
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                // An object element is parsed as an animated keyframe; any other element is parsed
                // as a static one.
                boolean animated = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
                Keyframe keyframe = KeyframeParser.parse(reader, composition, Utils.dpScale(), PathParser.INSTANCE, animated);
                keyframes.add(new PathKeyframe(composition, keyframe));
            }
            reader.endArray();
            // End frames are set only after the whole array is read, once every keyframe is in the
            // list.
            KeyframesParser.setEndFrames(keyframes);
        } else {
            // A bare value is one static point scaled by dpScale.
            keyframes.add(new Keyframe(JsonUtils.jsonToPoint(reader, Utils.dpScale())));
        }
        return new AnimatablePathValue(keyframes);
    }

    public static AnimatableValue<PointF, PointF> parsePosition(JsonReader reader, LottieComposition composition) throws IOException {
        reader.beginObject();
        AnimatablePathValue pathValue = null;
        AnimatableFloatValue xAnimation = null;
        AnimatableFloatValue yAnimation = null;
        boolean hasExpressions = false;
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    pathValue = parsePath(reader, composition);
                    break;
                case 1:
                    // A string value is an expression, which is skipped
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        xAnimation = AnimatableParsers.parseFloat(reader, composition);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpressions = true;
                    } else {
                        yAnimation = AnimatableParsers.parseFloat(reader, composition);
                    }
                    break;
                default:
                    // Unknown names are skipped together with their values, so the loop can reach
                    // END_OBJECT.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (hasExpressions) {
            // The warning is added once, after the object is consumed, however many expressions
            // were skipped.
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // When "k" is present it takes precedence, and any "x" or "y" values are dropped.
        if (pathValue != null) {
            return pathValue;
        }
        // Without "k", either axis may still be null here, for example when it was an expression
        // or absent.
        return new AnimatableSplitDimensionPathValue(xAnimation, yAnimation);
    }
}
