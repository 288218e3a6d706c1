/*
 * Holds a mutable ArrayList of QueuedItem entries in a public final field, empty at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class EventQueue {
  public final Collection<QueuedItem> entries;

  public EventQueue() {
    entries = new ArrayList<>();
    new ArrayList<>();
    new ArrayList<>();
  }
}
