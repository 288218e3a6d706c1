/*
 * Tests whether an integer index or number passes some rule.
 */
package unnamed;

public interface IndexPredicate {
	boolean isValid(int index);
}
