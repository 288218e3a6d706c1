package unnamed;

import java.util.Date;

/**
 * What a user refused for age had entered at sign-up; AppPreferences keeps it so the form comes back
 * filled and locked.
 */
public final class IneligibleUserInfo {
    public final String email;
    public final String fullName;
    public final String username;
    public final String password;
    public final Date birthday;

    public IneligibleUserInfo(String email, String fullName, String username, String password, Date birthday) {
        this.email = email;
        this.fullName = fullName;
        this.username = username;
        this.password = password;
        this.birthday = birthday;
    }
}
