/*
 * Holds one non-null string value, and the key and preserve flag given to the constructor are not
 * stored.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class Label {
   @NonNull
   public final String value;

   public Label(@NonNull String key, @NonNull String value, boolean preserve) {
      this.value = value;
   }
}
