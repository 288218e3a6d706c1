/*
 * Holds the Repository passed to its constructor in a public final field.
 */
package unnamed;

public class DelegateHolder {
  public final Repository delegate;

  public DelegateHolder(Repository repository) {
    this.delegate = repository;
  }
}
