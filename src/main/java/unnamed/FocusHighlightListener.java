/*
 * Restyles a comment view's input field on focus changes. On focus the underline grows to 2 dp,
 * and the field and underline take the error color when owner.inputLayout.h.l is set, otherwise
 * the primary color. On blur the underline shrinks to 1 dp and takes the themed underline color
 * attribute, while the field is tinted with the primary color.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.view.ViewUtils;

public class FocusHighlightListener implements View.OnFocusChangeListener {
    public final CommentView owner;

    public FocusHighlightListener(CommentView commentView) {
        this.owner = commentView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Without a context, colors and dp sizes cannot be resolved, so the event is ignored.
        if (this.owner.getContext() == null) {
            return;
        }

        if (hasFocus) {
            this.owner.underline.getLayoutParams().height = ViewUtils.convertDpToPx(this.owner.getContext(), 2.0f);

            if (this.owner.inputLayout.h.l) {
                GeometryUtils.applyTint(this.owner.inputLayout, ContextCompat.getColor(this.owner.getContext(), R.color.ib_fr_add_comment_error));
                this.owner.underline.setBackgroundColor(ContextCompat.getColor(this.owner.getContext(), R.color.ib_fr_add_comment_error));
            } else {
                TextInputLayout inputLayout = this.owner.inputLayout;
                GeometryUtils.applyTint(inputLayout, Instabug.getPrimaryColor());
                this.owner.underline.setBackgroundColor(Instabug.getPrimaryColor());
            }
        } else {
            TextInputLayout inputLayout = this.owner.inputLayout;
            GeometryUtils.applyTint(inputLayout, Instabug.getPrimaryColor());
            this.owner.underline.setBackgroundColor(AttrResolver.getColor(this.owner.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
            this.owner.underline.getLayoutParams().height = ViewUtils.convertDpToPx(this.owner.getContext(), 1.0f);
        }
        // Heights are written into the existing layout params, which does not re-measure;
        // requestLayout applies the change.
        this.owner.underline.requestLayout();
    }
}
