/*
 * Serializable holder for a single string that may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class NullableText implements Serializable {
    @Nullable
    public String value;
}
