/*
 * Mutable holder for a list of Entry objects, starting empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class EntryList {

  public final List<Entry> entries = new ArrayList<>();
}
