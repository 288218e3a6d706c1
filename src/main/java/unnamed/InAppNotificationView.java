/*
 * Builds a notification banner from an inflated layout that holds an icon, an optional title, a
 * message and an optional pair of buttons. The constructor sets a default state with the title and
 * buttons hidden and the message shown, and attaches a click listener to each button, passing this
 * view. Callers then fill the banner through setIcon, setTitleAndMessage or showNotification, and
 * setButtonTexts. showError combines the error icon with a message that has no title.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.in_app_notifications.NotificationViewController;
import com.ralviza.houseparty.ui.views.SelectionButton;

public class InAppNotificationView extends NotificationBannerView {
    public LinearLayout contentLayout;
    public AppCompatImageView iconView;
    public TextView titleText;
    public TextView messageText;
    public SelectionButton bottomTextView;
    public SelectionButton positiveButton;
    public SelectionButton negativeButton;
    public LinearLayout buttonLayout;

    public NotificationBannerView.BannerListener listener;
    public NotificationViewController notificationController;

    public InAppNotificationView(Context context, long durationMs) {
        // Passes a null notification id; the long duration is boxed to Long for the other
        // constructor.
        this(context, null, durationMs);
    }

    public InAppNotificationView(Context context, String notificationId, Long durationMs) {
        super(context, notificationId, durationMs);

        LayoutInflater.from(getContext()).inflate(R.layout.in_app_notification_view, this);

        contentLayout = (LinearLayout) findViewById(R.id.in_app_notification_content_linear_layout);
        iconView = (AppCompatImageView) findViewById(R.id.in_app_notification_icon);
        titleText = (TextView) findViewById(R.id.in_app_notification_title_text);
        messageText = (TextView) findViewById(R.id.in_app_notification_message_text);
        bottomTextView = (SelectionButton) findViewById(R.id.in_app_notification_bottom_text_view);
        positiveButton = (SelectionButton) findViewById(R.id.in_app_notification_positive_button_text_view);
        negativeButton = (SelectionButton) findViewById(R.id.in_app_notification_negative_button_text_view);
        buttonLayout = (LinearLayout) findViewById(R.id.in_app_notification_button_linear_layout);

        // Set default layout
        titleText.setVisibility(GONE);
        messageText.setVisibility(VISIBLE);
        // The buttons stay hidden until setButtonTexts is called, which is the only place here
        // that shows them.
        buttonLayout.setVisibility(GONE);

        positiveButton.setOnClickListener(new PositiveClickListener(this));
        negativeButton.setOnClickListener(new ButtonClickListener2(this));
    }

    public void showError(String message) {
        setIcon(R.drawable.ic_error_notification);
        setTitleAndMessage(null, message);
    }

    public final void setIcon(@DrawableRes int drawableRes) {
        // A resource id of 0 means no icon. The view then becomes INVISIBLE rather than GONE, so
        // its space stays reserved and the text does not move.
        if (drawableRes != 0) {
            iconView.setImageDrawable(DrawableUtils2.getDrawable(getContext(), drawableRes));
            iconView.setVisibility(View.VISIBLE);
        }
        else {
            iconView.setVisibility(View.INVISIBLE);
        }
    }

    public final void showNotification(NotificationPayload notification) {
        setTitleAndMessage(notification.title, notification.message);
    }

    public final void setTitleAndMessage(String title, String message) {
        // A null or empty title hides the title view. The message is set in either case, so
        // passing null clears the message text.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }
        else {
            titleText.setVisibility(View.GONE);
        }
        messageText.setText(message);
    }

    /**
     * Both arguments are string resource ids, not literal text.
     */
    public final void setButtonTexts(@StringRes int positiveButtonText, @StringRes int negativeButtonText) {
        buttonLayout.setVisibility(View.VISIBLE);
        positiveButton.setText(positiveButtonText);
        negativeButton.setText(negativeButtonText);
    }
}
