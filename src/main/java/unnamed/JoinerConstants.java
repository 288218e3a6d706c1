/*
 * Builds one shared joiner by wrapping a ", " TextJoiner in NullHandlingJoiner with the text
 * "null".
 */
package unnamed;

public final class JoinerConstants {
    public static final TextJoiner joiner;

    static {
        TextJoiner on = new TextJoiner(", ");
        joiner = new NullHandlingJoiner(on, on, "null");
    }
}
