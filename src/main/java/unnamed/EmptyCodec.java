/*
 * Stateless Event.Result callback that declares nothing beyond its constructor.
 */
package unnamed;

public final class EmptyCodec implements Callback<Event.Result> {

	public EmptyCodec() {
	}
}
