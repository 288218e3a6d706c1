/*
 * Loading this class runs Bootstrap.init once, from its static initializer.
 */
package unnamed;

public class LiteInitializer<MessageType extends ProtoMessage8> {

    static {
        Bootstrap.init();
    }
}
