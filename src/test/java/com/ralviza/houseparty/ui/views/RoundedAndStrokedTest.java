/*
 * Checks the rounded frame layouts and the stroked text view. The first test inflates a layout
 * whose colour bar has no radius and confirms its outline is square. It builds a rounded layout
 * with a 12px radius and a negative border width that becomes zero, and confirms its outline fills
 * the bounds with that radius. It then reads a zero radius from another layout's container. The
 * second test gives a text view a red 4px stroke, draws it, and confirms the fill stays white, the
 * paint's stroke width is 4, and a view without a stroke colour uses its text colour.
 */
package com.ralviza.houseparty.ui.views;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.herzick.houseparty.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundedAndStrokedTest {

    @Test
    public void roundedLayoutsFromTheLayoutsClipToTheirCornerRadius() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View lockedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_locked_view, parent, true);
        com.lorvera.roundedframelayout.RoundedFrameLayout bar = lockedView.findViewById(R.id.room_locked_view_color_bar_layout);
        // No radius in XML: square corners, no negative border.
        assertEquals(-1f, bar.cornerRadius, 0f);
        // Layout gives the bar the 100 by 40 size that its outline is taken from.
        bar.layout(0, 0, 100, 40);
        Outline outline = new Outline();
        bar.getOutlineProvider().getOutline(bar, outline);
        assertEquals(0f, outline.getRadius(), 0f);

        com.lorvera.roundedframelayout.RoundedFrameLayout card = new com.lorvera.roundedframelayout.RoundedFrameLayout(
                parent.getContext(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cornerRadius, "12px").addAttribute(R.attr.borderWidth, "-3px").build());
        // A single cornerRadius of 12px fills in each per-corner radius, as the bottom-left one
        // shows.
        assertEquals(12f, card.cornerRadiusBottomLeft, 0f);
        // The -3px border width is stored as 0.
        assertEquals(0f, card.borderWidth, 0f);
        card.layout(0, 0, 100, 40);
        card.getOutlineProvider().getOutline(card, outline);
        assertEquals(12f, outline.getRadius(), 0f);
        Rect rect = new Rect();
        outline.getRect(rect);
        // The outline rectangle covers the full laid-out bounds, from (0, 0) to (100, 40).
        assertEquals(new Rect(0, 0, 100, 40), rect);

        LayoutInflater.from(parent.getContext()).inflate(R.layout.karaoke_song_picker_container_fragment, parent, true);
        // This RoundedFrameLayout is the class in this package, not the library one used above.
        RoundedFrameLayout container = parent.findViewById(R.id.karaoke_container_layout);
        assertEquals(0f, container.cornerRadius, 0f);
    }

    @Test
    public void strokedTextDrawsItsStrokeAndKeepsTheFillColour() {
        StrokedTextView text = new StrokedTextView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.strokeColor, "#ff0000").addAttribute(R.attr.strokeWidth, "4px").build());
        text.setTextColor(Color.WHITE);
        text.setText("Uno");
        assertEquals(Color.RED, text.strokeColor);
        assertEquals(4f, text.strokeWidth, 0f);
        // measure(0, 0) passes UNSPECIFIED specs, so the text takes its natural size.
        text.measure(0, 0);
        text.layout(0, 0, text.getMeasuredWidth(), text.getMeasuredHeight());
        // Math.max keeps the bitmap at least 1 by 1, since createBitmap rejects a zero size.
        text.draw(new Canvas(Bitmap.createBitmap(Math.max(1, text.getWidth()), Math.max(1, text.getHeight()), Bitmap.Config.ARGB_8888)));
        // Drawing also paints the stroke, yet the current text colour still reads white
        // afterwards.
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        assertEquals(4f, text.getPaint().getStrokeWidth(), 0f);

        // Without a stroke colour the stroke takes the text colour.
        StrokedTextView plain = new StrokedTextView(RuntimeEnvironment.getApplication(), null);
        assertEquals(plain.getCurrentTextColor(), plain.strokeColor);
    }
}
