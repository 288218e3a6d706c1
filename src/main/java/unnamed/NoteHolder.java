/*
 * Holds one AppContext value, set once when the holder is built.
 */
package unnamed;

public final class NoteHolder {
  public final AppContext note;

  public NoteHolder(AppContext note) {
    this.note = note;
  }
}
