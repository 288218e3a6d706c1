/*
 * Builds strings of the form SimpleName{k1=v1, k2=v2} from key-value pairs, in the order they were
 * added.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ToStringHelper {
   public final Object owner;
   public final List<String> entries;

   public ToStringHelper(Object owner, ToStringHelperAccess access) {
      // A null owner throws NullPointerException with the message "null reference".
      Objects.requireNonNull(owner, "null reference");
      this.owner = owner;
      this.entries = new ArrayList<>();
   }

   public final ToStringHelper add(String key, @Nullable Object value) {
      // String.valueOf turns a null value into "null", so it prints as key=null.
      String text = String.valueOf(value);
      // A null key throws NullPointerException at key.length().
      StringBuilder builder = (new StringBuilder(1 + key.length() + text.length())).append(key).append("=").append(text);
      this.entries.add(builder.toString());
      return this;
   }

   @Override
   public final String toString() {
      int count = this.entries.size();
      StringBuilder builder = new StringBuilder(100);
      builder.append(this.owner.getClass().getSimpleName()).append('{');

      for(int i = 0; i < count; ++i) {
         builder.append(this.entries.get(i));
         // The separator goes only between entries: two entries give "A{a=1, b=2}", and none gives
         // "A{}".
         if(i < count - 1) {
            builder.append(", ");
         }
      }

      builder.append('}');
      return builder.toString();
   }
}
