/*
 * Wraps one CallbackResultBase as a BaseNode, keeping it unchanged in node.
 */
package unnamed;

public final class NodeHolder extends BaseNode {
    public final CallbackResultBase node;

    public NodeHolder(CallbackResultBase callbackResultBase) {
        this.node = callbackResultBase;
    }
}
