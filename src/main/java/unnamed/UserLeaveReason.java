/*
 * Two fixed reasons, USER_ALONE and USER_QUIT, with no extra data.
 */
package unnamed;

public enum UserLeaveReason
{
  USER_ALONE,
  USER_QUIT;
}
