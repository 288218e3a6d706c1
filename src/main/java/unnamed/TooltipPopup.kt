/*
 * A popup that holds one white label with 12dp padding and a 160dp width cap. setContent sets the
 * text and picks the background by content type. Outcome content gets the correct colour only for
 * QuickDrawAnswer.CORRECT and the pass colour for any other outcome; plain text gets grey.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.herzick.houseparty.R

/**
 * The Quick Draw hint bubbles: a text at most 160dp wide shown by PopupContainer at an anchor; an answer hint is
 * tinted with that answer's colour.
 */
class TooltipPopup(context: Context) : BasePopup(context) {
    private val textView = AppCompatTextView(context).apply {
        setTextColor(Color.WHITE)
        val padding = UiUtils.dpToPx(context, 12.0f).toInt()
        setPadding(padding, padding, padding, padding)
        // The width cap makes longer text wrap rather than widen the bubble.
        maxWidth = UiUtils.dpToPx(context, 160.0f).toInt()
    }

    init {
        addView(textView)
    }

    fun setContent(content: TooltipContent) {
        textView.text = content.text
        // This when is exhaustive over the sealed TooltipContent, so a new subclass won't compile
        // until it is given a colour here.
        val colorRes = when (content) {
            is TooltipContent.OutcomeContent ->
                if (content.outcome == QuickDrawAnswer.CORRECT) R.color.quick_draw_prompt_correct_color
                else R.color.quick_draw_prompt_pass_color
            is TooltipContent.TextContent -> R.color.quick_draw_grey
        }
        textView.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }
}

/**
 * The text lives on the base class, so setContent reads it without checking the subtype.
 */
sealed class TooltipContent(val text: String) {
    class TextContent(text: String) : TooltipContent(text)
    class OutcomeContent(val outcome: QuickDrawAnswer, text: String) : TooltipContent(text)
}
