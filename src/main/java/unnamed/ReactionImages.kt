package unnamed

import android.graphics.Color
import android.widget.ImageView
import com.herzick.houseparty.R

/**
 * Shows a reaction style's image. No art for the styles is in this tree, so each style shows the
 * placeholder shape in its own colour (its code spread over the colour wheel), named by the style.
 */
fun ImageView.loadImage(reaction: PermissionType) {
    setImageResource(R.drawable.reaction_style_placeholder)
    setColorFilter(Color.HSVToColor(floatArrayOf(reaction.number * 360f / 28f, 0.6f, 0.95f)))
    contentDescription = reaction.name
}
