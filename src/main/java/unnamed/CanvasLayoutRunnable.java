/*
 * Adds the canvas view's drawingView to the canvas view, a ConstraintLayout, pins it to all four
 * parent edges, and sizes it with a dimension ratio built from the parent's current width and
 * height. It then passes the stored canvas, if there is one, to setCanvas. getWidth and getHeight
 * are read at run time, so both are 0 if the parent has not been laid out yet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.quickdraw.QuickDrawCanvasView;

import java.util.Arrays;

import party.stella.proto.client.Client;

public final class CanvasLayoutRunnable implements Runnable {
    public final QuickDrawCanvasView canvasView;

    public CanvasLayoutRunnable(QuickDrawCanvasView $receiver) {
        this.canvasView = $receiver;
    }

    @Override
    public final void run() {
        // The id must exist before cloning, because ConstraintSet keys every constraint by view
        // id.
        this.canvasView.drawingView.setId(View.generateViewId());
        // A width and height of 0 mean MATCH_CONSTRAINT in a ConstraintLayout, so the size comes
        // from the edge constraints and the ratio. The view is added before clone so that the
        // clone includes it.
        this.canvasView.addView(this.canvasView.drawingView, 0, 0);
        ConstraintSet $this$run_u24lambda_u2d1 = new ConstraintSet();
        $this$run_u24lambda_u2d1.clone(this.canvasView);
        // In ConstraintSet, 3, 4, 1 and 2 are TOP, BOTTOM, LEFT and RIGHT, and 0 is PARENT_ID, so
        // each side is tied to the same side of the parent.
        $this$run_u24lambda_u2d1.connect(this.canvasView.drawingView.getId(), 3, 0, 3);
        $this$run_u24lambda_u2d1.connect(this.canvasView.drawingView.getId(), 4, 0, 4);
        $this$run_u24lambda_u2d1.connect(this.canvasView.drawingView.getId(), 1, 0, 1);
        $this$run_u24lambda_u2d1.connect(this.canvasView.drawingView.getId(), 2, 0, 2);
        ConstraintSet constraintSet = $this$run_u24lambda_u2d1;
        int id = this.canvasView.drawingView.getId();
        Context context = this.canvasView.getContext();
        int n = this.canvasView.getWidth();
        int n2 = this.canvasView.getHeight();
        Object[] formatArgs = new Object[] { n, n2 };
        String string$iv = context.getString(R.string.canvas_aspect_ratio_format, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string$iv, "context.getString(R.stri\u2026io_format, width, height)");
        Object[] args$iv = new Object[] { };
        String string$u24c$iv = String.format(string$iv, Arrays.copyOf(args$iv, args$iv.length));
        Intrinsics.checkNotNullExpressionValue(string$u24c$iv, "java.lang.String.format(format, *args)");
        constraintSet.setDimensionRatio(id, string$u24c$iv);
        $this$run_u24lambda_u2d1.applyTo(this.canvasView);
        Client.QuickDrawGame.Canvas canvas = this.canvasView.canvas;
        if (canvas != null) {
            this.canvasView.setCanvas(canvas);
        }
    }
}
