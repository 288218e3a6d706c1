/*
 * Holds the tutorial data in a static field; getTutorialData throws IllegalStateException while
 * that field is still null.
 */
package unnamed;

public class TutorialDataHolder {
    public static TutorialData tutorialData;

    public static TutorialData getTutorialData() {
        if (tutorialData != null) {
            return tutorialData;
        } else {
            throw new IllegalStateException("Uninitialized tutorial data. Cannot access tutorial data before constructed by SyncManager.");
        }
    }
}
