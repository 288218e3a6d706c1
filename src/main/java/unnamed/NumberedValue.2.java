package unnamed;

public interface NumberedValue {
	/**
	 * Numeric identifier of a value.
	 */
	int getNumber();
}
