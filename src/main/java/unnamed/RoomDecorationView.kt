package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.herzick.houseparty.R

/** The frame Quick Draw lays over a player's video tile, tinted to show the artist and the answer. */
class RoomDecorationView(context: Context) : View(context) {
    fun applyTint(@ColorRes colorResId: Int) {
        background = GradientDrawable().apply {
            setStroke(resources.getDimensionPixelSize(R.dimen.quick_draw_canvas_view_decoration_stroke_width),
                ContextCompat.getColor(context, colorResId))
            cornerRadius = resources.getDimension(R.dimen.quick_draw_canvas_view_decoration_corner_radius)
        }
    }
}
