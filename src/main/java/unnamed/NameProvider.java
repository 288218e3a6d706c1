package unnamed;

/**
 * Implementations may return null for any of these fields.
 */
public interface NameProvider {

  String getFirstName();

  String getLastName();

  Observable<String> observeLastName();

  String getPhone();

  String getEmail();
}
