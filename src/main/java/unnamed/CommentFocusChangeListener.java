/*
 * Restyles a comment field's underline and input layout when focus changes. Gaining focus thickens
 * the underline to 2dp and colours both with either the error colour or the primary colour. Losing
 * focus restores the primary layout colour, the themed underline colour and a 1dp height. Nothing
 * happens when the host has no context or no underline view.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.view.ViewUtils;

public class CommentFocusChangeListener implements View.OnFocusChangeListener {
    public final CommentView2 host;

    public CommentFocusChangeListener(CommentView2 host) {
        this.host = host;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (this.host.getContext() != null) {
            CommentView2 commentView = this.host;
            if (commentView.underlineView != null) {
                if (hasFocus) {
                    // Dp values go through convertDpToPx so the thickness scales with screen
                    // density.
                    commentView.underlineView.getLayoutParams().height = ViewUtils.convertDpToPx(
                            this.host.getContext(), 2.0f);
                    CommentView2 host2 = this.host;
                    // When h.l on the comment layout is true, both the layout and the underline
                    // take the error colour; otherwise both take the primary colour.
                    if (host2.commentLayout.h.l) {
                        ViewColorUtils.setTextInputLayoutColor(host2.commentLayout, ContextCompat.getColor(
                                this.host.getContext(), R.color.ib_fr_add_comment_error));
                        CommentView2 host3 = this.host;
                        host3.underlineView.setBackgroundColor(ContextCompat.getColor(
                                host3.getContext(), R.color.ib_fr_add_comment_error));
                    } else {
                        ViewColorUtils.setTextInputLayoutColor(host2.commentLayout, Instabug.getPrimaryColor());
                        this.host.underlineView.setBackgroundColor(Instabug.getPrimaryColor());
                    }
                } else {
                    ViewColorUtils.setTextInputLayoutColor(commentView.commentLayout, Instabug.getPrimaryColor());
                    CommentView2 host4 = this.host;
                    host4.underlineView
                            .setBackgroundColor(AttrResolver.getColor(host4.getContext(),
                                    R.attr.ib_fr_add_comment_edit_text_underline_color));
                    this.host.underlineView.getLayoutParams().height = ViewUtils.convertDpToPx(
                            this.host.getContext(), 1.0f);
                }
                // The heights above are written straight into the existing layout params, which
                // the view does not pick up by itself; requesting layout makes the new thickness
                // take effect.
                this.host.underlineView.requestLayout();
            }
        }
    }
}
