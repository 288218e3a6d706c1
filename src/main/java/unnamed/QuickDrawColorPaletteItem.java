/*
 * Vertical palette entry that inflates a swatch above a triangle marker and shows a colour through
 * bind. When clicked, it reports the bound index and hex string to its listener. Until bind runs,
 * a click reports index 0 and a null name.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.quickdraw.QuickDrawSwatchView;
import com.ralviza.houseparty.ui.games.quickdraw.TriangleView;

public final class QuickDrawColorPaletteItem extends LinearLayout {

    public int colorIndex;
    public String colorName;
    public QuickDrawColorPaletteItem.OnColorSelectedListener listener;
    public final QuickDrawSwatchView swatchView;
    public final TriangleView triangleView;

    public QuickDrawColorPaletteItem(Context context,
                                     AttributeSet attrs,
                                     int defStyleAttr,
                                     int i2) {
        // attrs is not passed on to the superclass. If bit 4 of i2 is set, the default style
        // attribute becomes 0; otherwise defStyleAttr is used.
        super(context, null, (i2 & 4) != 0 ? 0 : defStyleAttr);

        // The triangle sits under its swatch.
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.quick_draw_color_palette_item, this);
        View findViewById = findViewById(R.id.quick_draw_color_swatch_view);
        swatchView = (QuickDrawSwatchView) findViewById;
        findViewById = findViewById(R.id.quick_draw_color_triangle_view);
        triangleView = (TriangleView) findViewById;

        // The listener is read at click time, so it can be set or replaced after construction;
        // with none set, clicks do nothing.
        this.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorSelected(colorIndex, colorName);
            }
        });
    }

    /** Shows the colour at this palette position; the triangle marks the selected one. */
    public final void bind(int index, String hexColor, boolean selected) {
        this.colorIndex = index;
        this.colorName = hexColor;
        // The hex string is parsed with #231f20 given as the default colour.
        swatchView.setColor(ColorUtils2.Companion.parseColorOrDefault(hexColor, "#231f20"));
        // INVISIBLE, unlike GONE, keeps the triangle's space, so an item's height does not change
        // when it is selected.
        triangleView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int colorIndex, String colorName);
    }

}
