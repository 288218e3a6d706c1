package unnamed;

/**
 * The user's persistent on-device data (onboarding step, tutorials seen, proposal counts), as the
 * data layer hands it out; PermissionType2 holds it in shared preferences.
 */
public interface TutorialData {
}
