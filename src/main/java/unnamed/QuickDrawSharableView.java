/*
 * Inflates its layout into itself and keeps typed references to the canvas and prompt views it
 * finds there by id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.quickdraw.QuickDrawCanvasView;

/** Shows a QuickDraw canvas together with its prompt for sharing. */
public final class QuickDrawSharableView extends FrameLayout {

  public QuickDrawCanvasView canvas;
  public AppCompatTextView prompt;

  public QuickDrawSharableView(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // The attrs argument is not forwarded; null is passed instead. If bit 4 of defStyleRes is set,
    // the style attribute becomes 0: for example defStyleRes 4 gives 0 whatever defStyleAttr is.
    // Otherwise defStyleAttr passes through unchanged.
    super(context, null, (defStyleRes & 4) != 0 ? 0 : defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");

    // Passing true attaches the inflated children to this view, and that must happen before the
    // findViewById lookups below can succeed.
    LayoutInflater.from(getContext()).inflate(R.layout.quick_draw_sharable_view, this, true);
    View findViewById = findViewById(R.id.quick_draw_sharable_canvas);
    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.quick_draw_sharable_canvas)");
    // These casts throw ClassCastException if the layout gives these ids to views of other types.
    this.canvas = (QuickDrawCanvasView)findViewById;
    View findViewById2 = findViewById(R.id.quick_draw_sharable_view_prompt);
    Intrinsics.checkNotNullExpressionValue(
        findViewById2, "findViewById(R.id.quick_draw_sharable_view_prompt)");
    this.prompt = (AppCompatTextView)findViewById2;
  }
}
