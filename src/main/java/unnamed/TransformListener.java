package unnamed;

/**
 * Receives a transform's start, resizes to width and height, and moves.
 */
public interface TransformListener {

  void onStart();

  void onResize(int newWidth, int newHeight);

  void onMove(float x, float y);
}
