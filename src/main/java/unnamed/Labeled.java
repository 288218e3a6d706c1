/*
 * Exposes a single title string for implementers to report.
 */
package unnamed;

public interface Labeled {
	String getTitle();

}
