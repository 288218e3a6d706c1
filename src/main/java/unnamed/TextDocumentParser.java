/*
 * Decodes one JSON object of short keys into a TextDocument. decode reads the object field by
 * field, maps each name to a position in PROPERTY_NAMES, and reads the value with the matching
 * type. Unknown names and their values are skipped. A missing field keeps its default: null text
 * and font, zero for sizes, colors and tracking, centered justification, and stroke composed on
 * top. decode keeps all its state in locals, so the shared INSTANCE holds nothing between calls.
 */
package unnamed;

import java.io.IOException;

public class TextDocumentParser implements ValueDecoder {
    public static final TextDocumentParser INSTANCE = new TextDocumentParser();
    /**
     * Order matters because selectName returns the matched name's index, which the switch cases 0
     * to 10 use; e.g. "tr" is index 4 and sets tracking.
     */
    public static final JsonRead.FieldOptions PROPERTY_NAMES = JsonRead.FieldOptions.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    @Override
    public Object decode(JsonRead reader, float scale) throws IOException {
        TextDocument.Justification justification = TextDocument.Justification.CENTER;
        reader.beginObject();

        String text = null;
        String fontFamily = null;
        float fontSize = 0f;
        int fillColor = 0;
        int strokeColor = 0;
        float strokeWidth = 0f;
        float lineHeight = 0f;
        float lineSpacing = 0f;
        boolean composeStrokeOnTop = true;

        int tracking = 0;

        while (reader.hasNext()) {
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontFamily = reader.nextString();
                    break;
                case 2:
                    // The JSON double is narrowed to float, as it is for the other size fields.
                    fontSize = ((float) reader.nextDouble());
                    break;
                case 3:
                    int justificationType = reader.nextInt();
                    // Only 0 to 2 index the enum; values such as 5 or -1 fall back to CENTER
                    // instead of throwing ArrayIndexOutOfBoundsException.
                    if (justificationType <= 2 && justificationType >= 0) {
                        justification = TextDocument.Justification.values()[justificationType];
                    } else {
                        justification = TextDocument.Justification.CENTER;
                    }
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = ((float) reader.nextDouble());
                    break;
                case 6:
                    lineSpacing = ((float) reader.nextDouble());
                    break;
                case 7:
                    // Colors come from JsonPointsParser rather than a plain number read.
                    fillColor = JsonPointsParser.parseColor(reader);
                    break;
                case 8:
                    strokeColor = JsonPointsParser.parseColor(reader);
                    break;
                case 9:
                    strokeWidth = ((float) reader.nextDouble());
                    break;
                case 10:
                    composeStrokeOnTop = reader.nextBoolean();
                    break;
                default:
                    // Both the name and its value must be consumed, or the next loop pass would
                    // read the leftover value as a name.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        // Closes the object only after hasNext reports no more fields.
        reader.endObject();

        TextDocument document = new TextDocument(
                text,
                fontFamily,
                fontSize,
                justification,
                tracking,
                lineHeight,
                lineSpacing,
                fillColor,
                strokeColor,
                strokeWidth,
                composeStrokeOnTop);
        return document;
    }
}
