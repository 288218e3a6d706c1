/*
 * Builds a ByteBuffer of YUV data from an InputImageData, choosing the path by the image's format
 * code. Only the bitmap path produces data: it converts each ARGB pixel to a full Y plane followed
 * by one chroma pair per sampled pixel. Any format code not listed fails with an MlKitException.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.mlkit.common.MlKitException;

import java.nio.ByteBuffer;

/**
 * Helper class to generate a YUV buffer from various sources.
 */
public class ByteBufferYuvConverter {

    @NonNull
    public static ByteBuffer toYuvBuffer(@NonNull InputImageData image, boolean allowNewData) throws MlKitException {
        // image.format is an integer code; -1 selects the bitmap path.
        switch (image.format) {
            case 17: // NV21
                if (allowNewData) {
                    throw null;
                }
                return null;
            case -1: // Bitmap
                Bitmap bitmap = image.bitmap;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Holds one packed ARGB int per pixel, read row by row with the row stride equal
                // to the width.
                int[] argb = new int[width * height];
                bitmap.getPixels(argb, 0, width, 0, 0, width, height);
                // Y takes width*height bytes, and the chroma area adds ceil(h/2)*2*ceil(w/2); for
                // a 5x3 bitmap that is 15 + 2*2*3 = 27 bytes.
                int yuvByteCount = width * height + ((int) Math.ceil(height / 2.0) * 2) * ((int) Math.ceil(width / 2.0));
                // allowNewData picks a heap buffer; otherwise a direct buffer is allocated.
                ByteBuffer yuv = allowNewData
                        ? ByteBuffer.allocate(yuvByteCount)
                        : ByteBuffer.allocateDirect(yuvByteCount);
                // Y plane first, followed by interleaved V/U samples
                int uvIndex = width * height;
                int i = 0;
                for( int y = 0; y < height; y ++) {
                    for( int x = 0; x < width; x ++) {
                        int rgb = argb[i];

                        int r = ( rgb >> 16 ) & 0xFF;
                        int g = ( rgb >> 8 ) & 0xFF;
                        int b = rgb & 0xFF;

                        // Each component is shifted right by 8 and then offset, 16 for Y and 128
                        // for U and V.
                        int Y = (GeneralUtils.scaleAffineInt(b, 25, g * 129 + r * 66, 128) >> 8) + 16;
                        int U = (GeneralUtils.scaleAffineInt(b, 112, r * -38 - g * 74, 128) >> 8) + 128;
                        int V = (GeneralUtils.computeFormulaC(b, 18, r * 112 - g * 94, 128) >> 8) + 128;

                        // Absolute puts leave the buffer's position at 0, so the returned buffer
                        // can be read from the start without a rewind; results are clamped to
                        // 0..255.
                        yuv.put(i, (byte) (Y < 0 ? 0 : Math.min(255, Y)));
                        // Chroma is written only on even rows where the running pixel index is
                        // even, and uvIndex advances two bytes each time.
                        if ((y % 2) == 0 && (i % 2) == 0) {
                            yuv.put(uvIndex++, (byte) (V < 0 ? 0 : Math.min(255, V)));
                            yuv.put(uvIndex++, (byte) (U < 0 ? 0 : Math.min(255, U)));
                        }
                        i++;
                    }
                }
                return yuv;
            case 842094169: // YV12
                throw null;
            case 35: { // YUV_420_888
                int pixelCount = image.width * image.height;
                byte[] nv21 = new byte[pixelCount / 4 * 2 + pixelCount];
                throw null;
            }
            // Error code 13 goes with the "Unsupported image format" message.
            default:
                throw new MlKitException("Unsupported image format", 13);
        }
    }
}
