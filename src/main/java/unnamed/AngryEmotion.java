/*
 * A PermissionType singleton built with the number 9 and the label "angry".
 */
package unnamed;

public final class AngryEmotion extends PermissionType {
    public static final AngryEmotion INSTANCE = new AngryEmotion();

    public AngryEmotion() {
        super(9, "angry", null);
    }
}
