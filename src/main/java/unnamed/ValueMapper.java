package unnamed;

/**
 * Interface for mapper methods.
 */
public interface ValueMapper<F, T> {

	/**
	 * Transforms input.
	 *
	 * @param input An input value.
	 * @return A transformed value.
	 */
	T apply(F input);

	/**
	 * Redeclared only to mark that implementations may define equality between mappers.
	 */
	@Override
	boolean equals(Object object);
}
