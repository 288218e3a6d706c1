/*
 * Gives the add-comment container's underline a focus style: when focused it is 2dp tall in the
 * Instabug primary color, and when not it is 1dp tall in the themed underline color. It returns
 * early when the context or the underline is missing, so it can safely fire before the view is
 * bound.
 */
package unnamed;

import android.view.View;

import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.view.ViewUtils;

public class EditTextUnderlineFocusListener implements View.OnFocusChangeListener {
        public final AddCommentView container;

        public EditTextUnderlineFocusListener(AddCommentView addCommentView) {
            this.container = addCommentView;
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (this.container.getContext() == null || this.container.underline == null) {
                return;
            }
            if (hasFocus) {
                this.container.underline.getLayoutParams().height = ViewUtils.convertDpToPx(this.container.getContext(), 2.0f);
                this.container.underline.setBackgroundColor(Instabug.getPrimaryColor());
            } else {
                // The unfocused branch sets the color before the height, but both changes take
                // effect together at the requestLayout below.
                this.container.underline.setBackgroundColor(AttrResolver.getColor(this.container.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                this.container.underline.getLayoutParams().height = ViewUtils.convertDpToPx(this.container.getContext(), 1.0f);
            }
            // The height is changed in place on the layout params, so a layout pass is needed for
            // it to show.
            this.container.underline.requestLayout();
        }
    }
