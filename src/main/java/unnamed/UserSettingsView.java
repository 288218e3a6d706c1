/*
 * Read access to a count of users, a title and a subtitle.
 */
package unnamed;

public interface UserSettingsView {
    Integer getUserCount();

    String getTitle();

    String getSubtitle();
}
