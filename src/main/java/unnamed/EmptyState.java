/*
 * Immutable CacheHolder holding just the active flag: toString gives Empty{Active} or Empty{New},
 * and getDetails always returns null.
 */
package unnamed;

public final class EmptyState implements CacheHolder {
   public final boolean active;

   @Override
   public boolean isActive() {
      return this.active;
   }

   @Override
   public String toString() {
      StringBuilder builder = GeneralUtils.newStringBuilderWithString("Empty{").append(this.active ? "Active" : "New").append('}');
      return builder.toString();
   }

   @Override
   public Details getDetails() {
      return null;
   }

   public EmptyState(boolean active) {
      this.active = active;
   }
}
