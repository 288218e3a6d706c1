/*
 * A one-argument click handler for a DrawerFragmentHeaderView whose action code picks the
 * callback: 0 calls onTap and 1 calls onClear, both paths need a non-null View and both return
 * Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.ralviza.houseparty.ui.views.DrawerFragmentHeaderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawerHeaderClickAction extends Lambda implements Function1 {
  public final int action;
  public final Object headerView;

  public DrawerHeaderClickAction(int action, Object headerView) {
    super(1);
    this.action = action;
    this.headerView = headerView;
  }
  
  @Override
  public final Object invoke(Object p1) {
    Unit unit = Unit.INSTANCE;
    int i = this.action;
    if (i != 0) {
      if (i == 1) {
        Intrinsics.checkNotNullParameter((View)p1, "it");
        DrawerFragmentHeaderView.Callbacks callbacks = ((DrawerFragmentHeaderView)this.headerView).callbacks;
        // With no callbacks registered the click is ignored, but Unit is still returned.
        if (callbacks != null)
          callbacks.onClear(); 
        return unit;
      } 
      // Any action code other than 0 or 1 ends here, and throwing null raises a
      // NullPointerException.
      throw null;
    } 
    Intrinsics.checkNotNullParameter((View)p1, "it");
    DrawerFragmentHeaderView.Callbacks callbacks = ((DrawerFragmentHeaderView)this.headerView).callbacks;
    if (callbacks != null)
      callbacks.onTap(); 
    return unit;
  }
}
