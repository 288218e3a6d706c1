/*
 * Turns a Bitmap decoder into a BitmapDrawable decoder. handles() passes the question to the inner
 * decoder unchanged. decode() runs the inner decoder and wraps its bitmap, together with the
 * Resources and bitmap pool, in a BitmapDrawableHolder.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class ResourceDecoderWrapper<DataType> implements Decoder<DataType, BitmapDrawable> {

  public final Resources resources;
  public final BitmapReusePool bitmapPool;
  public final Decoder<DataType, Bitmap> bitmapDecoder;

  public ResourceDecoderWrapper(Resources resources, BitmapReusePool bitmapPool,
      Decoder<DataType, Bitmap> bitmapDecoder) {
    this.resources = resources;
    this.bitmapPool = bitmapPool;
    this.bitmapDecoder = bitmapDecoder;
  }

  @Override
  public boolean handles(DataType source, DecodeOptions options) throws IOException {
    return this.bitmapDecoder.handles(source, options);
  }

  @Override
  public DecodedResource<BitmapDrawable> decode(DataType source, int width, int height, DecodeOptions options)
      throws IOException {
    DecodedResource<Bitmap> bitmapResource = this.bitmapDecoder.decode(source, width, height, options);

    // A null result from the inner decoder is passed on as null instead of being wrapped.
    if (bitmapResource == null) {
      return null;
    }

    return new BitmapDrawableHolder(this.resources, this.bitmapPool, bitmapResource.get());
  }
}
