/*
 * Renders one-dimensional barcodes: subclasses turn the contents into a row of module flags, and
 * encode scales that row horizontally into an EncodedBarcode with a margin.
 */
package unnamed;

import com.google.zxing.WriterException;

import java.util.Map;

public abstract class BarcodeWriter implements BarcodeEncoder {
    /**
     * Writes alternating runs into zArr from index i, starting with colour z and flipping after
     * each run, and returns the total width; runs {2,1} from index 0 with true set 0 and 1 true, 2
     * false, and return 3.
     */
    public static int fillRuns(boolean[] zArr, int i, int[] iArr, boolean z) {
        int i2 = 0;
        for (int i3 : iArr) {
            for (int i4 = 0; i4 < i3; i4++) {
                zArr[i] = z;
                i++;
            }
            i2 += i3;
            z = !z;
        }
        return i2;
    }

    @Override // unnamed.BarcodeEncoder
    public EncodedBarcode encode(String str, BarcodeFormat barcodeFormat, int i, int i2, Map<EncodeHintType, ?> map) throws WriterException {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (i < 0 || i2 < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + i + "x" + i2);
        } else {
            int i3 = getDefaultMargin();
            if (map != null) {
                EncodeHintType encodeHintType = EncodeHintType.MARGIN;
                if (map.containsKey(encodeHintType)) {
                    // A MARGIN hint replaces the default margin of 10; its value is parsed from
                    // its string form, so a non-numeric hint throws NumberFormatException.
                    i3 = Integer.parseInt(map.get(encodeHintType).toString());
                }
            }
            boolean[] encodeContent = encodeContent(str);
            int length = encodeContent.length;
            int i4 = i3 + length;
            // The width is at least margin plus module count, and the module width is their
            // integer quotient: 95 modules, margin 10 and width 200 give 105 and a module width of
            // 1; width 0 widens to 105, and height 0 becomes 1.
            int max = Math.max(i, i4);
            int max2 = Math.max(1, i2);
            int i5 = max / i4;
            int n = GeneralUtils.computeOffset(length, i5, max, 2);
            EncodedBarcode EncodedBarcode = new EncodedBarcode(max, max2);
            // Each true module fills a full-height block of the module width, starting from the
            // offset given by GeneralUtils.computeOffset.
            for (int i6 = 0; i6 < length; i6++) {
                if (encodeContent[i6]) {
                    EncodedBarcode.fillRegion(n, 0, i5, max2);
                }
                n += i5;
            }
            return EncodedBarcode;
        }
    }

    public abstract boolean[] encodeContent(String str);

    public int getDefaultMargin() {
        return 10;
    }
}
