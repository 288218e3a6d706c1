/*
 * Converts frames between four-channel pixel arrays, named RGBA, ABGR, BGRA and ARGB by channel
 * order, and planar YUV 4:2:0, and copies YUV frames; native methods do all the pixel work. Each
 * byte[] wrapper sizes or reuses its output array through createBufferIfNeed, passes every stride
 * and offset unchanged to the matching native call, and returns that call's array. ByteBuffer
 * variants hand the buffers straight to native code when all three are direct. Otherwise they
 * stage the planes in the static arrays buffer_yuv, or buffer_y, buffer_u and buffer_v. Every call
 * that takes this staging path shares those arrays, so their contents last only until the next
 * such call.
 */
package com.ralviza.sdk;

import java.nio.ByteBuffer;


public class ImageUtils {

  public static byte[] buffer_rgba;
  /**
   * Staging arrays for YUV planes read from non-direct ByteBuffers before a native decode. They
   * are resized with reset set, so each length equals the current frame's plane size.
   */
  public static byte[] buffer_u;
  public static byte[] buffer_v;
  public static byte[] buffer_y;
  /**
   * Staging frame, packed as Y then U then V, for the non-direct ByteBuffer outputs of the
   * *ToYuv420 methods. It is reused across calls and only grows, never shrinks.
   */
  public static byte[] buffer_yuv;


  /**
   * Returns the given array unless it is null or shorter than size, or reset is true and its
   * length differs from size. In those cases it returns a new zero-filled array of exactly size
   * bytes. Example: a 100-byte array asked for 80 bytes is kept when reset is false but replaced
   * when reset is true. The caller must use the return value, because the argument itself is never
   * changed.
   */
  public static byte[] createBufferIfNeed(byte[] buffer, int size, boolean reset) {
    if (buffer ==null || buffer.length<size || (reset && buffer.length!=size))
      buffer = new byte[size];
    return buffer;
  }

  /**
   * Size is h rows of Y plus h/2 rows each of U and V at their own strides. Example: h 480 with
   * strides 640, 320 and 320 gives v_offset 76800 + 307200 = 384000 and a total of 460800 bytes.
   * That equals 640*480*1.5.
   */
  public static byte[] createYuvBufferIfNeed(byte[] buffer, int w, int h, int y_stride, int u_stride, int v_stride, boolean reset) {
    // Y plane, then U plane, then V plane
    int v_offset = (u_stride * h) / 2 + h * y_stride;
    // v_offset is the byte where the V plane starts, so adding V's h/2 rows gives the full
    // three-plane length.
    return createBufferIfNeed(buffer, v_offset + h * v_stride / 2, reset);
  }

  /**
   * Requests h full rows plus pixel_stride more bytes. Example: h 480, row stride 2560 and pixel
   * stride 4 give 1228804 bytes.
   */
  public static byte[] createRgbaBufferIfNeed(byte[] buffer, int w, int h, int pixel_stride, int rgba_row_stride, boolean reset) {
    return createBufferIfNeed(buffer, h * rgba_row_stride + pixel_stride, reset);
  }

  /**
   * Native converter that writes into yuv_out at the given plane offsets and strides. Its returned
   * array is what the public wrapper returns.
   */
  private static native byte[] nativeRgbaToYuv420(byte[] yuv_out, byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, int out_y_offset, int out_y_stride, int out_u_offset, int out_u_stride, int out_v_offset, int out_v_stride);
  /**
   * The output array is grown if needed but never shrunk, because reset is false. Its size comes
   * only from img_h and the three strides, not from the offsets passed to the native call.
   */
  public static byte[] rgbaToYuv420(byte[] yuv_out, byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, int out_y_offset, int out_y_stride, int out_u_offset, int out_u_stride, int out_v_offset, int out_v_stride) {
    return nativeRgbaToYuv420(createYuvBufferIfNeed(yuv_out, img_w, img_h, out_y_stride, out_u_stride, out_v_stride, false), rgba, img_w, img_h, pixel_stride, rgba_row_stride, out_y_offset, out_y_stride, out_u_offset, out_u_stride, out_v_offset, out_v_stride);
  }

  private static native byte[] nativeAbgrToYuv420(byte[] yuv_out, byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, int out_y_offset, int out_y_stride, int out_u_offset, int out_u_stride, int out_v_offset, int out_v_stride);
  /**
   * ABGR counterpart of the byte[] rgbaToYuv420 above; buffer sizing is identical and only the
   * native converter differs.
   */
  public static byte[] abgrToYuv420(byte[] yuv_out, byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, int out_y_offset, int out_y_stride, int out_u_offset, int out_u_stride, int out_v_offset, int out_v_stride) {
    return nativeAbgrToYuv420(createYuvBufferIfNeed(yuv_out, img_w, img_h, out_y_stride, out_u_stride, out_v_stride, false), rgba, img_w, img_h, pixel_stride, rgba_row_stride, out_y_offset, out_y_stride, out_u_offset, out_u_stride, out_v_offset, out_v_stride);
  }

  private static native byte[] nativeBgraToYuv420(byte[] yuv_out, byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, int out_y_offset, int out_y_stride, int out_u_offset, int out_u_stride, int out_v_offset, int out_v_stride);
  /**
   * BGRA counterpart of the byte[] rgbaToYuv420, with the same grow-only sizing of yuv_out.
   */
  public static byte[] bgraToYuv420(byte[] yuv_out, byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, int out_y_offset, int out_y_stride, int out_u_offset, int out_u_stride, int out_v_offset, int out_v_stride) {
    return nativeBgraToYuv420(createYuvBufferIfNeed(yuv_out, img_w, img_h, out_y_stride, out_u_stride, out_v_stride, false), rgba, img_w, img_h, pixel_stride, rgba_row_stride, out_y_offset, out_y_stride, out_u_offset, out_u_stride, out_v_offset, out_v_stride);
  }

  private static native byte[] nativeArgbToYuv420(byte[] yuv_out, byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, int out_y_offset, int out_y_stride, int out_u_offset, int out_u_stride, int out_v_offset, int out_v_stride);
  /**
   * ARGB counterpart of the byte[] rgbaToYuv420, with the same grow-only sizing of yuv_out.
   */
  public static byte[] argbToYuv420(byte[] yuv_out, byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, int out_y_offset, int out_y_stride, int out_u_offset, int out_u_stride, int out_v_offset, int out_v_stride) {
    return nativeArgbToYuv420(createYuvBufferIfNeed(yuv_out, img_w, img_h, out_y_stride, out_u_stride, out_v_stride, false), rgba, img_w, img_h, pixel_stride, rgba_row_stride, out_y_offset, out_y_stride, out_u_offset, out_u_stride, out_v_offset, out_v_stride);
  }

  /**
   * Native converter that writes straight into three ByteBuffer planes; it is reached only when
   * all three are direct.
   */
  private static native void nativeBufferRgbaToYuv420(byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer out_y, int out_y_stride, ByteBuffer out_u, int out_u_stride, ByteBuffer out_v, int out_v_stride);
  /**
   * Direct buffers are passed straight to native code. Otherwise the frame is converted into the
   * shared buffer_yuv with the planes packed Y, U, V, and each plane is then copied into out_y,
   * out_u and out_v.
   */
  public static void rgbaToYuv420(byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer out_y, int out_y_stride, ByteBuffer out_u, int out_u_stride, ByteBuffer out_v, int out_v_stride) {
    // All three outputs must be direct to take this path. If even one is a heap buffer, the whole
    // frame goes through buffer_yuv and is copied out afterwards.
    if (out_y.isDirect() && out_u.isDirect() && out_v.isDirect()) {
      nativeBufferRgbaToYuv420(rgba, img_w, img_h, pixel_stride, rgba_row_stride, out_y, out_y_stride, out_u, out_u_stride, out_v, out_v_stride);
    } else {
      // Layout inside buffer_yuv puts Y at 0 for img_h rows, then U for img_h/2 rows, then V.
      // Example: img_h 480, Y stride 640 and U stride 320 put U at 307200 and V at 384000.
      int out_u_offset = img_h * out_y_stride;
      int out_v_offset = (img_h * out_u_stride) / 2 + out_u_offset;
      // Grow-only, so after a larger earlier frame the array can be longer than this frame needs.
      // Only the computed offsets and lengths are read back.
      buffer_yuv = createYuvBufferIfNeed(buffer_yuv, img_w, img_h, out_y_stride, out_u_stride, out_v_stride, false);
      // buffer_yuv is reassigned to whatever array the native call returns, which is the array
      // copyPlanesOut reads next.
      buffer_yuv = nativeRgbaToYuv420(buffer_yuv, rgba, img_w, img_h, pixel_stride, rgba_row_stride, 0, out_y_stride, out_u_offset, out_u_stride, out_v_offset, out_v_stride);
      copyPlanesOut(img_h, out_u_offset, out_v_offset, out_v_stride, out_y, out_u, out_v);
    }
  }


  /**
   * Splits buffer_yuv into its three planes. Y runs to out_u_offset, U runs to out_v_offset, and V
   * is img_h*out_v_stride/2 bytes. It reads the static buffer_yuv, so it must run right after the
   * conversion that filled it.
   */
  private static void copyPlanesOut(int img_h, int out_u_offset, int out_v_offset, int out_v_stride, ByteBuffer out_y, ByteBuffer out_u, ByteBuffer out_v) {
    copyPlane(buffer_yuv, 0, out_u_offset, out_y);
    copyPlane(buffer_yuv, out_u_offset, out_v_offset - out_u_offset, out_u);
    copyPlane(buffer_yuv, out_v_offset, img_h * out_v_stride / 2, out_v);
  }

  /**
   * Copies one plane into dst starting at position 0 and leaves dst positioned at 0 for the
   * reader.
   */
  private static void copyPlane(byte[] src, int offset, int length, ByteBuffer dst) {
    dst.rewind();
    // After rewind, remaining equals the limit, so a smaller destination receives only the first
    // bytes of the plane instead of throwing BufferOverflowException.
    dst.put(src, offset, Math.min(length, dst.remaining()));
    // Rewinding again puts the position back to 0, so a consumer reading dst next sees the plane
    // from its start.
    dst.rewind();
  }

  private static native void nativeBufferAbgrToYuv420(byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer out_y, int out_y_stride, ByteBuffer out_u, int out_u_stride, ByteBuffer out_v, int out_v_stride);
  /**
   * ABGR counterpart of the ByteBuffer rgbaToYuv420; it uses the same direct check, plane offsets
   * and staging through buffer_yuv.
   */
  public static void abgrToYuv420(byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer out_y, int out_y_stride, ByteBuffer out_u, int out_u_stride, ByteBuffer out_v, int out_v_stride) {
    if (out_y.isDirect() && out_u.isDirect() && out_v.isDirect()) {
      nativeBufferAbgrToYuv420(rgba, img_w, img_h, pixel_stride, rgba_row_stride, out_y, out_y_stride, out_u, out_u_stride, out_v, out_v_stride);
    } else {
      int out_u_offset = img_h * out_y_stride;
      int out_v_offset = (img_h * out_u_stride) / 2 + out_u_offset;
      buffer_yuv = createYuvBufferIfNeed(buffer_yuv, img_w, img_h, out_y_stride, out_u_stride, out_v_stride, false);
      buffer_yuv = nativeAbgrToYuv420(buffer_yuv, rgba, img_w, img_h, pixel_stride, rgba_row_stride, 0, out_y_stride, out_u_offset, out_u_stride, out_v_offset, out_v_stride);
      copyPlanesOut(img_h, out_u_offset, out_v_offset, out_v_stride, out_y, out_u, out_v);
    }
  }

  private static native void nativeBufferBgraToYuv420(byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer out_y, int out_y_stride, ByteBuffer out_u, int out_u_stride, ByteBuffer out_v, int out_v_stride);
  /**
   * BGRA counterpart of the ByteBuffer rgbaToYuv420, with the same direct or staged split.
   */
  public static void bgraToYuv420(byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer out_y, int out_y_stride, ByteBuffer out_u, int out_u_stride, ByteBuffer out_v, int out_v_stride) {
    if (out_y.isDirect() && out_u.isDirect() && out_v.isDirect()) {
      nativeBufferBgraToYuv420(rgba, img_w, img_h, pixel_stride, rgba_row_stride, out_y, out_y_stride, out_u, out_u_stride, out_v, out_v_stride);
    } else {
      int out_u_offset = img_h * out_y_stride;
      int out_v_offset = (img_h * out_u_stride) / 2 + out_u_offset;
      buffer_yuv = createYuvBufferIfNeed(buffer_yuv, img_w, img_h, out_y_stride, out_u_stride, out_v_stride, false);
      buffer_yuv = nativeBgraToYuv420(buffer_yuv, rgba, img_w, img_h, pixel_stride, rgba_row_stride, 0, out_y_stride, out_u_offset, out_u_stride, out_v_offset, out_v_stride);
      copyPlanesOut(img_h, out_u_offset, out_v_offset, out_v_stride, out_y, out_u, out_v);
    }
  }

  private static native void nativeBufferArgbToYuv420(byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer out_y, int out_y_stride, ByteBuffer out_u, int out_u_stride, ByteBuffer out_v, int out_v_stride);
  /**
   * ARGB counterpart of the ByteBuffer rgbaToYuv420, with the same direct or staged split.
   */
  public static void argbToYuv420(byte[] rgba, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer out_y, int out_y_stride, ByteBuffer out_u, int out_u_stride, ByteBuffer out_v, int out_v_stride) {
    if (out_y.isDirect() && out_u.isDirect() && out_v.isDirect()) {
      nativeBufferArgbToYuv420(rgba, img_w, img_h, pixel_stride, rgba_row_stride, out_y, out_y_stride, out_u, out_u_stride, out_v, out_v_stride);
    } else {
      int out_u_offset = img_h * out_y_stride;
      int out_v_offset = (img_h * out_u_stride) / 2 + out_u_offset;
      buffer_yuv = createYuvBufferIfNeed(buffer_yuv, img_w, img_h, out_y_stride, out_u_stride, out_v_stride, false);
      buffer_yuv = nativeArgbToYuv420(buffer_yuv, rgba, img_w, img_h, pixel_stride, rgba_row_stride, 0, out_y_stride, out_u_offset, out_u_stride, out_v_offset, out_v_stride);
      copyPlanesOut(img_h, out_u_offset, out_v_offset, out_v_stride, out_y, out_u, out_v);
    }
  }

  /**
   * Native decoder from three byte[] planes, each with its own row stride, into the packed output
   * array.
   */
  private static native byte[] nativeYuv420ToRgba(byte[] rgba_out, int img_w, int img_h, int pixel_stride, int rgba_row_stride, byte[] in_y, int in_y_row_stride, byte[] in_u, int in_u_row_stride, byte[] in_v, int in_v_row_stride);
  /**
   * rgba_out is grown to h rows plus one pixel if needed, never shrunk. The decoded array returned
   * by native code is the result.
   */
  public static byte[] yuv420ToRgba(byte[] rgba_out, int img_w, int img_h, int pixel_stride, int rgba_row_stride, byte[] in_y, int in_y_row_stride, byte[] in_u, int in_u_row_stride, byte[] in_v, int in_v_row_stride) {
    return nativeYuv420ToRgba(createRgbaBufferIfNeed(rgba_out, img_w, img_h, pixel_stride, rgba_row_stride, false), img_w, img_h, pixel_stride, rgba_row_stride, in_y, in_y_row_stride, in_u, in_u_row_stride, in_v, in_v_row_stride);
  }

  private static native byte[] nativeYuv420ToAbgr(byte[] rgba_out, int img_w, int img_h, int pixel_stride, int rgba_row_stride, byte[] in_y, int in_y_row_stride, byte[] in_u, int in_u_row_stride, byte[] in_v, int in_v_row_stride);
  /**
   * ABGR counterpart of the byte[] yuv420ToRgba, with the same output sizing.
   */
  public static byte[] yuv420ToAbgr(byte[] rgba_out, int img_w, int img_h, int pixel_stride, int rgba_row_stride, byte[] in_y, int in_y_row_stride, byte[] in_u, int in_u_row_stride, byte[] in_v, int in_v_row_stride) {
    return nativeYuv420ToAbgr(createRgbaBufferIfNeed(rgba_out, img_w, img_h, pixel_stride, rgba_row_stride, false), img_w, img_h, pixel_stride, rgba_row_stride, in_y, in_y_row_stride, in_u, in_u_row_stride, in_v, in_v_row_stride);
  }

  private static native void nativeCopyYuv420(byte[] src, byte[] buffer, int img_w, int img_h, int pixel_stride, int in_offset_x, int in_offset_y, int in_y_row_stride, int in_u_pixel_stride, int in_u_offset, int out_offset_x, int out_offset_y, int out_y_row_stride, int out_u_pixel_stride, int out_u_offset, int out_v_offset);
  /**
   * This method neither allocates nor checks sizes: buffer and all offsets and strides go to
   * native code exactly as given, so buffer must already fit the output layout.
   */
  public static void copyYuv420(byte[] src, byte[] buffer, int img_w, int img_h, int pixel_stride, int in_offset_x, int in_offset_y, int in_y_row_stride, int in_u_pixel_stride, int in_u_offset, int out_offset_x, int out_offset_y, int out_y_row_stride, int out_u_pixel_stride, int out_u_offset, int out_v_offset) {
    nativeCopyYuv420(src, buffer, img_w, img_h, pixel_stride, in_offset_x, in_offset_y, in_y_row_stride, in_u_pixel_stride, in_u_offset, out_offset_x, out_offset_y, out_y_row_stride, out_u_pixel_stride, out_u_offset, out_v_offset);
  }

  private static native void nativeBufferCopyYuv420(byte[] src, int img_w, int img_h, int pixel_stride, int in_offset_x, int in_offset_y, int in_y_row_stride, int in_u_pixel_stride, int in_u_offset, ByteBuffer out_y, int out_y_stride, ByteBuffer out_u, int out_u_stride, ByteBuffer out_v, int out_v_stride);

  /**
   * This overload has no direct-buffer check or staging branch: the output ByteBuffers go to
   * native code as given.
   */
  public static void copyYuv420(byte[] src, int img_w, int img_h, int pixel_stride, int in_offset_x, int in_offset_y, int in_y_row_stride, int in_u_pixel_stride, int in_u_offset, ByteBuffer out_y, int out_y_stride, ByteBuffer out_u, int out_u_stride, ByteBuffer out_v, int out_v_stride) {
    nativeBufferCopyYuv420(src, img_w, img_h, pixel_stride, in_offset_x, in_offset_y, in_y_row_stride, in_u_pixel_stride, in_u_offset, out_y, out_y_stride, out_u, out_u_stride, out_v, out_v_stride);
  }

  /**
   * Native decoders that read straight from ByteBuffer planes. The wrappers below call them only
   * when all three planes are direct.
   */
  private static native byte[] nativeBufferYuv420ToRgba(byte[] rgba_out, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer in_y, int in_y_row_stride, ByteBuffer in_u, int in_u_row_stride, ByteBuffer in_v, int in_v_row_stride);
  private static native byte[] nativeBufferYuv420ToAbgr(byte[] rgba_out, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer in_y, int in_y_row_stride, ByteBuffer in_u, int in_u_row_stride, ByteBuffer in_v, int in_v_row_stride);
  private static native byte[] nativeBufferYuv420ToBgra(byte[] rgba_out, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer in_y, int in_y_row_stride, ByteBuffer in_u, int in_u_row_stride, ByteBuffer in_v, int in_v_row_stride);
  private static native byte[] nativeBufferYuv420ToArgb(byte[] rgba_out, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer in_y, int in_y_row_stride, ByteBuffer in_u, int in_u_row_stride, ByteBuffer in_v, int in_v_row_stride);

  private static native byte[] nativeYuv420ToBgra(byte[] rgba_out, int img_w, int img_h, int pixel_stride, int rgba_row_stride, byte[] in_y, int in_y_row_stride, byte[] in_u, int in_u_row_stride, byte[] in_v, int in_v_row_stride);
  /**
   * BGRA counterpart of the byte[] yuv420ToRgba, with the same output sizing.
   */
  public static byte[] yuv420ToBgra(byte[] rgba_out, int img_w, int img_h, int pixel_stride, int rgba_row_stride, byte[] in_y, int in_y_row_stride, byte[] in_u, int in_u_row_stride, byte[] in_v, int in_v_row_stride) {
    return nativeYuv420ToBgra(createRgbaBufferIfNeed(rgba_out, img_w, img_h, pixel_stride, rgba_row_stride, false), img_w, img_h, pixel_stride, rgba_row_stride, in_y, in_y_row_stride, in_u, in_u_row_stride, in_v, in_v_row_stride);
  }

  private static native byte[] nativeYuv420ToArgb(byte[] rgba_out, int img_w, int img_h, int pixel_stride, int rgba_row_stride, byte[] in_y, int in_y_row_stride, byte[] in_u, int in_u_row_stride, byte[] in_v, int in_v_row_stride);
  /**
   * ARGB counterpart of the byte[] yuv420ToRgba, with the same output sizing.
   */
  public static byte[] yuv420ToArgb(byte[] rgba_out, int img_w, int img_h, int pixel_stride, int rgba_row_stride, byte[] in_y, int in_y_row_stride, byte[] in_u, int in_u_row_stride, byte[] in_v, int in_v_row_stride) {
    return nativeYuv420ToArgb(createRgbaBufferIfNeed(rgba_out, img_w, img_h, pixel_stride, rgba_row_stride, false), img_w, img_h, pixel_stride, rgba_row_stride, in_y, in_y_row_stride, in_u, in_u_row_stride, in_v, in_v_row_stride);
  }

  /**
   * Fills the three arrays from the source planes, reading each from position 0. The array
   * parameters are reassigned only locally: a null or short array is replaced by a new one that is
   * filled and then dropped. So callers pass arrays already sized to src_y_stride*img_h and
   * src_*_pixel_stride*img_h/2, as the yuv420To* methods do.
   */
  public static void copyYuvBuffers(int img_h, int src_y_stride, int src_u_pixel_stride, int src_v_pixel_stride, byte[] y_buf, byte[] u_buf, byte[] v_buf, ByteBuffer src_y, ByteBuffer src_u, ByteBuffer src_v) {
    y_buf = createBufferIfNeed(y_buf, src_y_stride * img_h, false);
    u_buf = createBufferIfNeed(u_buf, src_u_pixel_stride * img_h / 2, false);
    v_buf = createBufferIfNeed(v_buf, src_v_pixel_stride * img_h / 2, false);
    // Get 1 batch of Y by 1 batch U, and then 1 batch of V
    src_y.rewind();
    // get fills the whole array, so it throws BufferUnderflowException if the plane holds fewer
    // bytes than the array length. Example: 480 rows at stride 640 need 307200 bytes in src_y.
    src_y.get(y_buf);
    src_u.rewind();
    src_u.get(u_buf);
    src_v.rewind();
    src_v.get(v_buf);
  }

  public static byte[] yuv420ToRgba(byte[] rgba_buffer, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer src_y, int src_y_row_stride, ByteBuffer src_u, int src_u_pixel_stride, ByteBuffer src_v, int src_v_pixel_stride) {
    // The output is grown to h rows plus one pixel if needed. It is the array handed to either
    // native decoder.
    rgba_buffer =createRgbaBufferIfNeed(rgba_buffer, img_w, img_h, pixel_stride, rgba_row_stride, false);
    // The native ByteBuffer decoder is used only if all three planes are direct. Otherwise each
    // plane is first copied into the static byte[] staging arrays.
    if (src_y.isDirect() && src_u.isDirect() && src_v.isDirect())
      return nativeBufferYuv420ToRgba(rgba_buffer, img_w, img_h, pixel_stride, rgba_row_stride, src_y, src_y_row_stride, src_u, src_u_pixel_stride, src_v, src_v_pixel_stride);
    else {
      // Keep the shared plane buffers so the copied data reaches the native call
      buffer_y = createBufferIfNeed(buffer_y, src_y_row_stride * img_h, true);
      // Example: img_h 480 with a U stride of 320 gives a 76800-byte array. Setting reset makes
      // the length exact, which matches the whole-array get in copyYuvBuffers.
      buffer_u = createBufferIfNeed(buffer_u, src_u_pixel_stride * img_h / 2, true);
      buffer_v = createBufferIfNeed(buffer_v, src_v_pixel_stride * img_h / 2, true);
      copyYuvBuffers(img_h, src_y_row_stride, src_u_pixel_stride, src_v_pixel_stride, buffer_y, buffer_u, buffer_v, src_y, src_u, src_v);
      // The U and V values passed as row strides here are the same numbers used to size the
      // staging arrays above.
      return nativeYuv420ToRgba(rgba_buffer, img_w, img_h, pixel_stride, rgba_row_stride, buffer_y, src_y_row_stride, buffer_u, src_u_pixel_stride, buffer_v, src_v_pixel_stride);
    }
  }

  /**
   * BGRA counterpart of the ByteBuffer yuv420ToRgba; it uses the same direct check and the same
   * staging through buffer_y, buffer_u and buffer_v.
   */
  public static byte[] yuv420ToBgra(byte[] rgba_buffer, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer src_y, int src_y_row_stride, ByteBuffer src_u, int src_u_pixel_stride, ByteBuffer src_v, int src_v_pixel_stride) {
    rgba_buffer =createRgbaBufferIfNeed(rgba_buffer, img_w, img_h, pixel_stride, rgba_row_stride, false);
    if (src_y.isDirect() && src_u.isDirect() && src_v.isDirect())
      return nativeBufferYuv420ToBgra(rgba_buffer, img_w, img_h, pixel_stride, rgba_row_stride, src_y, src_y_row_stride, src_u, src_u_pixel_stride, src_v, src_v_pixel_stride);
    else {
      // Keep the shared plane buffers so the copied data reaches the native call
      buffer_y = createBufferIfNeed(buffer_y, src_y_row_stride * img_h, true);
      buffer_u = createBufferIfNeed(buffer_u, src_u_pixel_stride * img_h / 2, true);
      buffer_v = createBufferIfNeed(buffer_v, src_v_pixel_stride * img_h / 2, true);
      copyYuvBuffers(img_h, src_y_row_stride, src_u_pixel_stride, src_v_pixel_stride, buffer_y, buffer_u, buffer_v, src_y, src_u, src_v);
      return nativeYuv420ToBgra(rgba_buffer, img_w, img_h, pixel_stride, rgba_row_stride, buffer_y, src_y_row_stride, buffer_u, src_u_pixel_stride, buffer_v, src_v_pixel_stride);
    }
  }

  /**
   * ARGB counterpart of the ByteBuffer yuv420ToRgba, with the same direct or staged paths.
   */
  public static byte[] yuv420ToArgb(byte[] rgba_buffer, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer src_y, int src_y_row_stride, ByteBuffer src_u, int src_u_pixel_stride, ByteBuffer src_v, int src_v_pixel_stride) {
    rgba_buffer =createRgbaBufferIfNeed(rgba_buffer, img_w, img_h, pixel_stride, rgba_row_stride, false);
    if (src_y.isDirect() && src_u.isDirect() && src_v.isDirect())
      return nativeBufferYuv420ToArgb(rgba_buffer, img_w, img_h, pixel_stride, rgba_row_stride, src_y, src_y_row_stride, src_u, src_u_pixel_stride, src_v, src_v_pixel_stride);
    else {
      // Keep the shared plane buffers so the copied data reaches the native call
      buffer_y = createBufferIfNeed(buffer_y, src_y_row_stride * img_h, true);
      buffer_u = createBufferIfNeed(buffer_u, src_u_pixel_stride * img_h / 2, true);
      buffer_v = createBufferIfNeed(buffer_v, src_v_pixel_stride * img_h / 2, true);
      copyYuvBuffers(img_h, src_y_row_stride, src_u_pixel_stride, src_v_pixel_stride, buffer_y, buffer_u, buffer_v, src_y, src_u, src_v);
      return nativeYuv420ToArgb(rgba_buffer, img_w, img_h, pixel_stride, rgba_row_stride, buffer_y, src_y_row_stride, buffer_u, src_u_pixel_stride, buffer_v, src_v_pixel_stride);
    }
  }

  /**
   * ABGR counterpart of the ByteBuffer yuv420ToRgba, with the same direct or staged paths.
   */
  public static byte[] yuv420ToAbgr(byte[] rgba_buffer, int img_w, int img_h, int pixel_stride, int rgba_row_stride, ByteBuffer src_y, int src_y_row_stride, ByteBuffer src_u, int src_u_pixel_stride, ByteBuffer src_v, int src_v_pixel_stride) {
    rgba_buffer =createRgbaBufferIfNeed(rgba_buffer, img_w, img_h, pixel_stride, rgba_row_stride, false);
    if (src_y.isDirect() && src_u.isDirect() && src_v.isDirect())
      return nativeBufferYuv420ToAbgr(rgba_buffer, img_w, img_h, pixel_stride, rgba_row_stride, src_y, src_y_row_stride, src_u, src_u_pixel_stride, src_v, src_v_pixel_stride);
    else {
      // Keep the shared plane buffers so the copied data reaches the native call
      buffer_y = createBufferIfNeed(buffer_y, src_y_row_stride * img_h, true);
      buffer_u = createBufferIfNeed(buffer_u, src_u_pixel_stride * img_h / 2, true);
      buffer_v = createBufferIfNeed(buffer_v, src_v_pixel_stride * img_h / 2, true);
      copyYuvBuffers(img_h, src_y_row_stride, src_u_pixel_stride, src_v_pixel_stride, buffer_y, buffer_u, buffer_v, src_y, src_u, src_v);
      return nativeYuv420ToAbgr(rgba_buffer, img_w, img_h, pixel_stride, rgba_row_stride, buffer_y, src_y_row_stride, buffer_u, src_u_pixel_stride, buffer_v, src_v_pixel_stride);
    }
  }
}
