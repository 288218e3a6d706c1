/*
 * Handler that only keeps the HandlerCallback given at construction as its delegate.
 */
package unnamed;

public final class ProxyHandler extends BaseHandler {

  public final HandlerCallback delegate;

  public ProxyHandler(HandlerCallback delegate) {
    this.delegate = delegate;
  }
}
