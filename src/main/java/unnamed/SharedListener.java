/*
 * Provides one shared Listener2 instance; the class declares no members of its own.
 */
package unnamed;

final public class SharedListener implements Listener2 {
	final static public Listener2 INSTANCE = new SharedListener();
}
