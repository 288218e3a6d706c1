/*
 * Getters for a label, a time in milliseconds and a Date.
 */
package unnamed;

import java.util.Date;

public interface Timestamped2 {

  String getLabel();

  long getTimeMillis();

  Date getDate();
}
