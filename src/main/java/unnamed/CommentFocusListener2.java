/*
 * Restyles the comment field of the owning CommentView on focus changes by recolouring the input
 * layout tint and a separate underline view and changing the underline's thickness. Gaining focus
 * gives a 2dp underline in the error colour when the presenter's comment state has an error, and
 * otherwise in the Instabug primary colour. Losing focus restores a 1dp underline in the themed
 * underline colour.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.view.ViewUtils;

public class CommentFocusListener2 implements View.OnFocusChangeListener {
    public final CommentView owner;

    public CommentFocusListener2(CommentView commentView) {
        this.owner = commentView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // With no context there is nothing to convert dp or resolve colours against, so the view
        // is left as it is.
        if (this.owner.getContext() == null) {
            return;
        }
        if (hasFocus) {
            owner.underline.getLayoutParams().height = ViewUtils.convertDpToPx(this.owner.getContext(), 2);
            // The error flag is read on every focus gain, so the colour follows the presenter's
            // current state.
            if (this.owner.presenter.commentState.hasError) {
                CommentView inputOwner = this.owner;
                GeometryUtils.setInputLayoutTint(inputOwner.commentInputLayout, ContextCompat.getColor(inputOwner.getContext(), R.color.ib_fr_add_comment_error));
                CommentView underlineOwner = this.owner;
                underlineOwner.underline.setBackgroundColor(ContextCompat.getColor(underlineOwner.getContext(), R.color.ib_fr_add_comment_error));
            } else {
                GeometryUtils.setInputLayoutTint(this.owner.commentInputLayout, Instabug.getPrimaryColor());
                CommentView underlineOwner = this.owner;
                underlineOwner.underline.setBackgroundColor(Instabug.getPrimaryColor());
            }
        } else {
            GeometryUtils.setInputLayoutTint(this.owner.commentInputLayout, Instabug.getPrimaryColor());
            CommentView underlineOwner = this.owner;
            underlineOwner.underline.setBackgroundColor(AttrResolver.getColor(underlineOwner.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
            owner.underline.getLayoutParams().height = ViewUtils.convertDpToPx(this.owner.getContext(), 1);
        }
        // Changing the height in the layout params does not resize the view by itself;
        // requestLayout applies it.
        this.owner.underline.requestLayout();
    }
}
