/*
 * Decodes one shape's geometry from streamed JSON into ShapeData. It reads the closed flag, the
 * vertex list and the in and out tangent lists, then turns each pair of neighbouring vertices into
 * one cubic curve. INSTANCE is a shared decoder with no instance state.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueDecoder {

    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * The switch below handles these names by position: 0 is the closed flag, 1 the vertices, 2
     * the in tangents and 3 the out tangents.
     */
    public static final JsonRead.FieldOptions NAMES = JsonRead.FieldOptions.of("c", "v", "i", "o");

    @Override
    public ShapeData decode(JsonRead reader, float scale) throws IOException {
        if (reader.peek() == JsonRead.JsonToken.BEGIN_ARRAY) {
            // Sometimes the points data is wrapped in an array.
            reader.beginArray();
        }

        List<PointF> pointsArray = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    closed = reader.nextBoolean();
                    break;
                case 1:
                    pointsArray = JsonPointsParser.readPoints(reader, scale);
                    break;
                case 2:
                    inTangents = JsonPointsParser.readPoints(reader, scale);
                    break;
                case 3:
                    outTangents = JsonPointsParser.readPoints(reader, scale);
                    break;
                default:
                    // Unknown fields are skipped, name and value, so extra data does not stop
                    // parsing.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();

        if (reader.peek() == JsonRead.JsonToken.END_ARRAY) {
            reader.endArray();
        }

        // All three lists are required; any one missing throws, even if the closed flag was read.
        if (pointsArray == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        if (pointsArray.isEmpty()) {
            // An empty vertex list yields a shape starting at the origin with no curves, with
            // closed forced to false.
            return new ShapeData(new PointF(), false, Collections.emptyList());
        }
        int length = pointsArray.size();
        PointF vertex = pointsArray.get(0);
        final List<CubicCurveData> pointList = new ArrayList<>(length);
        // Curve i ends at vertex i. Its first control point comes from vertex i-1 with its out
        // tangent, and its second from vertex i with its in tangent, so both tangent lists must be
        // at least as long as the vertex list. Example: 3 vertices give 2 curves, and a third is
        // added when closed.
        for (int i = 1; i < length; i++) {
            PointF point = pointsArray.get(i);
            PointF prevPoint = pointsArray.get(i - 1);
            PointF cp1 = outTangents.get(i - 1);
            PointF cp2 = inTangents.get(i);

            final PointF ctrlPoint1 = MathUtils2.addPoints(prevPoint, cp1);
            final PointF ctrlPoint2 = MathUtils2.addPoints(point, cp2);

            pointList.add(new CubicCurveData(ctrlPoint1, ctrlPoint2, point));
        }
        // The closing curve runs from the last vertex back to the first, using the last out
        // tangent and the first in tangent.
        if (closed) {
            PointF point = pointsArray.get(0);
            PointF prevPoint = pointsArray.get(length - 1);
            PointF cp1 = outTangents.get(length - 1);
            PointF cp2 = inTangents.get(0);

            final PointF ctrlPoint1 = MathUtils2.addPoints(prevPoint, cp1);
            final PointF ctrlPoint2 = MathUtils2.addPoints(point, cp2);

            pointList.add(new CubicCurveData(
                           ctrlPoint1,
                           ctrlPoint2,
                           point
            ));
        }
        return new ShapeData(vertex, closed, pointList);
    }
}
