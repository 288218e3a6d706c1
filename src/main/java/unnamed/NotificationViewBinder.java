/*
 * Styles and fills an in-app reply notification inside the comment panel's root view, as a
 * Runnable that can be posted to run later. It tints the reply and dismiss buttons and picks
 * background and text colors from the current Instabug theme. It then sets the button labels,
 * resets the avatar background and writes the message's two text fields into the sender name and
 * message views.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.instabug.chat.R;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.ui.custom.CircularImageView;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;

public class NotificationViewBinder implements Runnable {
    public final Activity activity;
    public final CircularImageView avatarView;
    /**
     * Owner of the root view in which every notification view is looked up by id.
     */
    public final CommentPanel holder;
    public final TextInfo messageData;

    public NotificationViewBinder(CommentPanel commentPanel, Activity activity, CircularImageView circularImageView, TextInfo textInfo) {
        this.holder = commentPanel;
        this.activity = activity;
        this.avatarView = circularImageView;
        this.messageData = textInfo;
    }

    @Override // java.lang.Runnable
    @SuppressLint({"ERADICATE_PARAMETER_NOT_NULLABLE"})
    public void run() {
        // The theme is read once per run, so a theme change only shows on the next run.
        InstabugColorTheme theme = Instabug.getTheme();
        View findViewById = this.holder.rootView.findViewById(R.id.instabug_notification_layout);
        Button button = (Button) this.holder.rootView.findViewById(R.id.replyButton);
        Button button2 = (Button) this.holder.rootView.findViewById(R.id.dismissButton);
        TextView textView = (TextView) this.holder.rootView.findViewById(R.id.senderNameTextView);
        TextView textView2 = (TextView) this.holder.rootView.findViewById(R.id.senderMessageTextView);
        // The reply button background is multiplied by the app's primary color; the dismiss button
        // gets a fixed filter instead.
        button.getBackground().setColorFilter(Instabug.getPrimaryColor(), PorterDuff.Mode.MULTIPLY);
        button2.getBackground().setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        button.setTextColor(-1);
        // Only the light theme takes this palette; any other theme value falls to the else branch.
        if (theme == InstabugColorTheme.InstabugColorThemeLight) {
            findViewById.setBackgroundColor(-1);
            textView.setTextColor(-11908534);
            textView2.setTextColor(-7697777);
        } else {
            findViewById.setBackgroundColor(-12434878);
            textView.setTextColor(-1);
            textView2.setTextColor(-2631721);
        }
        button2.setTextColor(-6579301);
        Button button3 = (Button) this.holder.rootView.findViewById(R.id.replyButton);
        Button button4 = (Button) this.holder.rootView.findViewById(R.id.dismissButton);
        // A custom placeholder set for the key wins; otherwise the label is the string resource
        // for the Instabug locale. The dismiss label below resolves the same way.
        String placeHolder = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_REPLY_BUTTON, LocaleUtils.getLocaleStringResource(Instabug.getLocale(this.activity), R.string.instabug_str_reply, this.activity));
        if (button3 != null) {
            button3.setText(placeHolder);
        }
        String placeHolder2 = PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPLIES_NOTIFICATION_DISMISS_BUTTON, LocaleUtils.getLocaleStringResource(Instabug.getLocale(this.activity), R.string.instabug_str_dismiss, this.activity));
        if (button4 != null) {
            button4.setText(placeHolder2);
        }
        this.avatarView.setBackgroundResource(R.drawable.ibg_core_ic_avatar);
        TextView textView3 = (TextView) this.holder.rootView.findViewById(R.id.senderNameTextView);
        TextView textView4 = (TextView) this.holder.rootView.findViewById(R.id.senderMessageTextView);
        // secondary fills the sender name and primary the message body; a null field leaves that
        // view's current text unchanged.
        if (this.messageData.secondary != null) {
            textView3.setText(this.messageData.secondary);
        }
        if (this.messageData.primary != null) {
            textView4.setText(this.messageData.primary);
        }
    }
}
