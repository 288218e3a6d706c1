/*
 * Popup with title, subtitle and action button texts. initialize inflates its layout and,
 * depending on the client configuration's showTriangleIndicator flag, shows either the triangle
 * view or the PopupIndicatorView. onAnchorChanged moves the indicator to the new anchor. Each
 * onShowing makes the popup fully opaque and schedules a HidePopupRunnable four seconds later.
 * onDismissed cancels anything still pending on hideHandler, so a dismissed popup does not receive
 * a late hide.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.quickdraw.TriangleView;
import com.ralviza.houseparty.ui.views.PopupIndicatorView;

public class UserStatusPopupView extends BasePopup {
    public TextView titleText;
    public TextView subtitleText;
    public TextView actionButton;
    public PopupIndicatorView popupIndicator;
    public TriangleView popupTriangle;
    /**
     * Created in the constructor, so it is bound to the looper of the constructing thread; it
     * holds only the hide timer.
     */
    public final Handler hideHandler;

    public UserStatusPopupView(Context context) {
        super(context);
        this.hideHandler = new Handler();
    }

    @Override
    public void onAnchorChanged(View anchor) {
        popupIndicator.updateAnchor(anchor);
    }

    @Override
    public void onShowing() {
        setAlpha(1.0f);
        hideHandler.postDelayed(new HidePopupRunnable(this), 4000L);
    }

    @Override
    public void onDismissed() {
        hideHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void initialize() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View mainView = inflater.inflate(R.layout.user_status_icon_popup_layout, this, true);

        popupIndicator = mainView.findViewById(R.id.popup_indicator);
        // Takes a color resource id rather than a resolved color value.
        popupIndicator.setIndicatorColor(R.color.white);
        popupTriangle = mainView.findViewById(R.id.popup_indicator2);

        // Exactly one of the two indicator views stays visible; the other is GONE, so it takes no
        // layout space.
        if (HPClientConfigurationRealmSync.getConfiguration().showTriangleIndicator) {
            popupIndicator.setVisibility(GONE);
            popupTriangle.setVisibility(VISIBLE);
        } else {
            popupIndicator.setVisibility(VISIBLE);
            popupTriangle.setVisibility(GONE);
        }

        this.titleText = mainView.findViewById(R.id.user_status_popup_text);
        this.subtitleText = mainView.findViewById(R.id.user_status_popup_sub_text);
        this.actionButton = mainView.findViewById(R.id.user_status_popup_action_button);
    }
}
