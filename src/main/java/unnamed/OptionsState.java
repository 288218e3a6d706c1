package unnamed;

import java.util.Collections;
import java.util.List;

public final class OptionsState {
    public String title = "";
    public String subtitle = "";
    public List<String> tags = Collections.emptyList();

    public int priority;

    public int position;

    public String label = "";
    public String code = null;
    public boolean enabled = false;
    public boolean visible = false;

    /**
     * -1 means unset for these indexes and states.
     */
    public int firstIndex = -1;
    public int secondIndex = -1;

    public int leftState = -1;
    public int rightState = -1;
    public int extraState = -1;

    // -1 when both states are unset; otherwise bit 0 marks leftState == 1 and bit 1 marks rightState == 1
    public int computeStateFlags() {
        if (leftState == -1 && rightState == -1) return -1;

        int lightLevel = leftState == 1 ? 1 : 0;
        int darkLevel = rightState == 1 ? 1 : 0;

        return lightLevel | (darkLevel << 1);
    }

    // Adds offset on a match and gives -1 on a mismatch; an empty candidate or a position of -1 is returned unchanged
    public static int offsetIfMatch(int position, String candidate, String match, int offset) {
        return !candidate.isEmpty() && position != -1 ? (candidate.equals(match) ? position + offset : -1) : position;
    }
}
