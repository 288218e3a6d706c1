package unnamed;

import androidx.annotation.Nullable;

/**
 * Holds three optional text values.
 */
public class TextInfo {
    @Nullable
    public String primary;

    @Nullable
    public String secondary;

    @Nullable
    public String tertiary;
}
