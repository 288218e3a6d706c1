/*
 * ShakeListener implementation that only stores the ProxyHolder passed at construction.
 */
package unnamed;

public final class SourceCallbackAdapter implements ShakeDetector3.ShakeListener {
  public final ProxyHolder source;

  public SourceCallbackAdapter(ProxyHolder source) {
    this.source = source;
  }
}
