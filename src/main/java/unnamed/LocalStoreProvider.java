/*
 * Factory that builds a fresh LocalStore on every get() call, reading the context, name and limit
 * from their providers at that moment.
 */
package unnamed;

import android.content.Context;

public final class LocalStoreProvider implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<String> nameProvider;
   public final Provider<Integer> limitProvider;

   public LocalStoreProvider(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Integer> limitProvider) {
      this.contextProvider = contextProvider;
      this.nameProvider = nameProvider;
      this.limitProvider = limitProvider;
   }

   @Override
   public Object get() {
      // The limit is unboxed with intValue, so a null from limitProvider throws
      // NullPointerException.
      return new LocalStore(this.contextProvider.get(), this.nameProvider.get(), this.limitProvider.get().intValue());
   }
}
