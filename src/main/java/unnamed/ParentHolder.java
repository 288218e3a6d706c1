/*
 * VirtualBackgroundListener that keeps a reference to its SidekickVirtualBackground and declares
 * no methods.
 */
package unnamed;

public final class ParentHolder implements VirtualBackgrounds.VirtualBackgroundListener {
  public final SidekickVirtualBackground parent;

  public ParentHolder(SidekickVirtualBackground parent) {
    this.parent = parent;
  }
}
