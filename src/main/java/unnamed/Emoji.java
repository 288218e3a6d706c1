/*
 * Maps emoji names to Unicode code points and prints each as a Java string.
 */
package unnamed;

public enum Emoji {
    GRIMACING_FACING(0x01F62C),
    POINTING_RIGHT(0x01F449),
    SEE_NO_EVIL(0x1F648),
    SPEAK_NO_EVIL(0x1F64A),
    WAVING_HAND(0x01F44B),
    WINKING(0x01F609),
    HOUSE(0x1F3E0),
    SCREAM(0x01F631),
    NOTE(0x01F4AC),
    DOOR(0x01F6AA),
    UNLOCK(0x01F513),
    TIPPINGHAND(0x01F481),
    GROUP0(0x200D),
    GROUP1(0x1F469),
    GROUP2(0x1F467),
    CRYING_FACE(0x1F622),
    BEE(0x1F41D),
    TELEPHONE(0x1F4DE),
    SPEECH_BALLOON(0x1F4AC),
    HEART_EYES(0x1F60D),
    DANCING_GIRLS(0x1F46F),
    CAMERA_WITH_FLASH(0x1F4F8),
    TROPHY(0x1F3C6),
    INFORMATION_DESK_PERSON(0x1F481),
    VIDEO_GAME(0x1F3AE);
    private int codePoint;
    Emoji(int codePoint) {
        this.codePoint = codePoint;
    }

    public String toString() {
        // Character.toChars returns two chars, a surrogate pair, for points above 0xFFFF such as
        // 0x1F3E0, and one char for 0x200D.
        return String.valueOf(Character.toChars(this.codePoint));
    }
}
