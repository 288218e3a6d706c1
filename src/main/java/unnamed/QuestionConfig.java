/*
 * Serializable holder for one optional NullableText settings value, which is null by default.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class QuestionConfig implements Serializable {
  @Nullable
  public NullableText settings;
}
