/*
 * A Kotlin one-argument lambda that handles clicks for a KaraokePostShowStatusView and picks its
 * action by lambdaId. Id 0 calls onFindSongClicked on the view's listener, and ids 1 and 2 both
 * call onQuitKaraokeClicked, each returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.ralviza.houseparty.ui.games.karaoke.KaraokePostShowStatusView;

public final class KaraokeStatusClickHandler extends Lambda implements Function1 {
   public final int lambdaId;
   public final Object owner;

   public KaraokeStatusClickHandler(int lambdaId, Object owner) {
      super(1);
      this.lambdaId = lambdaId;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.lambdaId) {
      case 0:
         Intrinsics.checkNotNullParameter((View)value, "it");
         // The listener is read from the owner on every click rather than captured, so a null
         // listener makes the click do nothing; the argument must be a non-null View, and owner
         // must be a KaraokePostShowStatusView for the cast.
         KaraokePostShowStatusView.Listener listener = ((KaraokePostShowStatusView)this.owner).listener;
         if (listener != null) {
            listener.onFindSongClicked();
         }

         return Unit.INSTANCE;
      case 1:
         Intrinsics.checkNotNullParameter((View)value, "it");
         listener = ((KaraokePostShowStatusView)this.owner).listener;
         if (listener != null) {
            listener.onQuitKaraokeClicked();
         }

         return Unit.INSTANCE;
      case 2:
         Intrinsics.checkNotNullParameter((View)value, "it");
         listener = ((KaraokePostShowStatusView)this.owner).listener;
         if (listener != null) {
            listener.onQuitKaraokeClicked();
         }

         return Unit.INSTANCE;
      default:
         throw null;
      }
   }
}
