/*
 * Draws a dark-gray rounded bubble with a right-pointing arrow behind white text. The constructor
 * derives every size from a 7dp unit. onMeasure lays out the body rectangle and rebuilds the arrow
 * triangle from the measured size. onDraw paints both shapes before the text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.TypedValue;
import android.widget.TextView;

public class BubbleTextView extends TextView {

    /**
     * Body rectangle; its left and top stay at 0, and onMeasure sets its right and bottom.
     */
    public RectF bounds;
    public Paint paint;

    public float cornerRadius;
    public float arrowSize;
    public Path arrowPath;

    public PointF tip;
    public PointF topCorner;
    public PointF bottomCorner;

    public BubbleTextView(Context context) {
        super(context);

        setTextColor(Color.WHITE);

        bounds = new RectF();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.FILL);

        // At density 2.0 this is 14px, giving cornerRadius 7 and padding of left 21, top 14, right
        // 35 and bottom 14; the larger right padding covers the arrow strip.
        arrowSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, getContext().getResources().getDisplayMetrics());
        cornerRadius = arrowSize / 2;

        int arrowWidth = (int) arrowSize;
        setPadding((int) (1.5 * arrowSize), arrowWidth, (int) (2.5 * arrowSize), arrowWidth);

        tip = new PointF();
        topCorner = new PointF();
        bottomCorner = new PointF();
        arrowPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        canvas.drawPath(arrowPath, paint);

        // Called after the shapes so the text is painted on top of the bubble.
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredHeight = getMeasuredHeight();
        int measuredWidth = getMeasuredWidth();

        setMeasuredDimension(measuredWidth, measuredHeight);

        // Leaves an arrowSize-wide strip on the right for the arrow, whose tip sits at the view's
        // right edge and vertical center.
        bounds.right = measuredWidth - arrowSize;
        bounds.bottom = measuredHeight;

        tip.x = measuredWidth;
        tip.y = bounds.centerY();

        // the angle is passed to Math.cos in radians
        float hyp = (float) (arrowSize / Math.cos(Math.toRadians(45.0)));
        // hyp is arrowSize divided by cos 45°, about 1.414 × arrowSize (19.8px for 14px); the two
        // corners are placed at 225° and 135° from the tip.
        GeometryUtils.pointAtAngle(hyp, 225, tip, topCorner);
        GeometryUtils.pointAtAngle(hyp, 135, tip, bottomCorner);

        arrowPath.reset();
        arrowPath.moveTo(topCorner.x, topCorner.y);
        arrowPath.lineTo(tip.x, tip.y);
        arrowPath.lineTo(bottomCorner.x, bottomCorner.y);
        arrowPath.close();
    }

}
