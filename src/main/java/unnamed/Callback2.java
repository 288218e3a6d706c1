/*
 * Callback that receives an EncoderContext once a result is available.
 */
package unnamed;

public interface Callback2 {
  void onResult(EncoderContext encoderContext);
}
