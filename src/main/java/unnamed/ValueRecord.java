/*
 * Read-only view of a record: score, timestamp, label, enabled flag and count.
 */
package unnamed;

public interface ValueRecord {
	double getScore();

	long getTimestamp();

	String getLabel();

	boolean isEnabled();

	long getCount();
}
