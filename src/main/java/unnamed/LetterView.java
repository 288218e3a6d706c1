/*
 * Shows one word-race letter by inflating its layout into this frame, keeping the letter's text
 * view and setting the letter background at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;

public final class LetterView extends FrameLayout {
    public final AppCompatTextView letterTextView;
    public Character letter;

    // The mask marks which arguments fall back to their default values.
    public LetterView(final Context context, final AttributeSet attributeSet, final int defStyleAttr, final int mask) {
        // Bit 4 of the mask replaces defStyleAttr with 0: for mask 6 the style is 0, for mask 2
        // the given defStyleAttr is used.
        super(context, null, (mask & 4) != 0 ? 0 : defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.word_race_letter_view, this);
        final View viewById = this.findViewById(R.id.word_race_letter_text_view);
        // Throws at construction if the inflated layout lacks the text view, so a missing id
        // cannot surface later as a null field.
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.word_race_letter_text_view)");
        letterTextView = (AppCompatTextView)viewById;
        this.applyBackground();
    }

    /**
     * Loads the drawable from resources on every call and sets it as this view's background.
     */
    public final void applyBackground() {
        this.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.word_race_letter_background));
    }
}
