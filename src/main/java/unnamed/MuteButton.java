/*
 * Floating button that draws a mute icon. init sets the icon type, id, label and centered gravity,
 * then calls reset, which clears muted, refreshes the icon and makes the text black. The drawable
 * built in createIconDrawable reads muted each time it draws. When muted is set it shows a filled
 * red circle; otherwise it shows a black outlined circle crossed by a diagonal line.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.instabug.library.R;

public class MuteButton extends IconFloatingButton {

    public boolean muted;

    public MuteButton(Context context) {
        super(context, null);
    }

    @Override
    public void init(Context context, @Nullable AttributeSet attrs) {
        super.init(context, attrs);

        setIconType(1);
        setId(R.id.instabug_video_mute_button);
        setText(SurveyViewUtils.getLabel(1));

        setGravity(Gravity.CENTER);

        reset();
    }

    @Override
    public Drawable createIconDrawable() {
        final float startPos = 0;
        final float iconSize = getDimension(R.dimen.instabug_fab_icon_size_mini);
        final float fabSize = getDimension(R.dimen.instabug_fab_size_mini);
        // The circle is centred at half the icon size but its radius is half the fab size. With an
        // icon of 24 and a fab of 40, it is centred at (12, 12) with radius 20.
        final float half = iconSize / 2;
        final float stroke = getDimension(R.dimen.instabug_fab_circle_icon_stroke);

        ShapeDrawable shapeDrawable = new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint p) {
                if (muted) {
                    p.setColor(Color.RED);
                    p.setStyle(Paint.Style.FILL_AND_STROKE);
                    p.setStrokeWidth(stroke);
                    canvas.drawCircle(half, half, fabSize / 2, p);
                } else {
                    p.setColor(Color.BLACK);
                    p.setStrokeWidth(stroke);
                    p.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle(half, half, fabSize / 2, p);

                    p.setColor(Color.BLACK);
                    p.setStrokeWidth(stroke);
                    // The line runs from (0, stroke) to (iconSize, iconSize + stroke), the box
                    // diagonal shifted down by one stroke width.
                    canvas.drawLine(startPos, stroke, iconSize, iconSize + stroke, p);
                }
            }
        });

        // Anti-aliasing smooths the circle edge and the diagonal line.
        shapeDrawable.getPaint().setAntiAlias(true);
        return shapeDrawable;
    }

    public void reset() {
        // muted is cleared before updateIcon, so the next draw takes the black outlined branch.
        this.muted = false;
        updateIcon();

        setTextColor(Color.BLACK);
    }

}
