/*
 * BaseProvider that also reports a message class.
 */
package unnamed;

public interface MessageTypeProvider extends BaseProvider {
	Class<?> getMessageClass();
}
