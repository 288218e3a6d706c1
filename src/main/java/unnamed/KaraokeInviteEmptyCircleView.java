/*
 * Centred LinearLayout that fills itself with the empty-circle cell layout on construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.herzick.houseparty.R;

public final class KaraokeInviteEmptyCircleView extends LinearLayout {
  public KaraokeInviteEmptyCircleView(Context context, AttributeSet attributeSet, int i,
      int i2) {
    // Bit 4 of the last argument marks the style argument as defaulted, so 0 is used instead. For
    // example, mask 4 with i = 7 gives 0, while mask 0 passes 7.
    super(context, null, (i2 & 4) != 0 ? 0 : i);
    Intrinsics.checkNotNullParameter(context, "context");
    ViewExtensions.getLayoutInflater(this).inflate(R.layout.karaoke_invite_friend_empty_circle_cell, this);
    setGravity(Gravity.CENTER);
  }
}
