package unnamed;

/**
 * Getter contract for a user id, display name and avatar URL.
 */
public interface UserInfoAccessors {
  String getUserId();
  String getDisplayName();
  String getAvatarUrl();
}
