/*
 * Makes the comment view's underline show focus: when focused it becomes 2dp tall in the Instabug
 * primary color, and when not it becomes 1dp tall in the themed underline color. Nothing happens
 * once the view has no context.
 */
package unnamed;

import android.view.View;

import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.view.ViewUtils;

public class CommentFocusListener implements View.OnFocusChangeListener {
        public final CommentView commentView;

        public CommentFocusListener(CommentView commentView) {
            this.commentView = commentView;
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Both branches need a context, both for the dp-to-pixel conversion and for resolving
            // the theme color.
            if (commentView.getContext() != null) {
                if (hasFocus) {
                    commentView.underline.getLayoutParams().height = ViewUtils.convertDpToPx(commentView.getContext(), 2.0f);
                    commentView.underline.setBackgroundColor(Instabug.getPrimaryColor());
                }
                else {
                    commentView.underline.getLayoutParams().height = ViewUtils.convertDpToPx(commentView.getContext(), 1.0f);
                    commentView.underline.setBackgroundColor(AttrResolver.getColor(commentView.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                }
                // The height was written straight into the existing layout params, so a new layout
                // pass must be requested or the old thickness stays on screen.
                commentView.underline.requestLayout();
            }
        }
    }
