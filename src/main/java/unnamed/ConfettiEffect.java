/*
 * Enumerates five confetti effect kinds, including a TEST constant.
 */
package unnamed;

public enum ConfettiEffect {

    FALLING_CONFETTI,
    EXPLODE,
    FLOAT_UP,
    SPARKLE,

    TEST,

}
