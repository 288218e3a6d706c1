package unnamed;

import java.util.Date;

/**
 * Read accessors for profile fields; age is exposed separately from the birth date.
 */
public interface ProfileFields {
    int getAge();

    Date getBirthDate();

    String getBio();

    String getLocation();

    String getName();
}
