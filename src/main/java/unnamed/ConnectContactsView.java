/*
 * Builds a full-width vertical strip from the connect_contacts_view layout that holds a party-horn
 * Lottie animation and a join button. The button is hidden when contacts permission is already
 * granted. Button clicks pass through a 1500 ms debounce and are forwarded, with the button as the
 * view, to the listener stored by setOnClickListener. The list item actions drive the animation:
 * the secondary action plays it and the primary action cancels it.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.PillButton;

public class ConnectContactsView extends LinearLayout implements ListItemHolder.ItemActionListener {

    public LottieAnimationView hornAnimationView;
    public PillButton joinButton;
    public OnClickListener clickListener;

    public ConnectContactsView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.connect_contacts_view, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);

        hornAnimationView = (LottieAnimationView) findViewById(R.id.connect_contacts_party_horn_animation_view);
        joinButton = (PillButton) findViewById(R.id.connect_contacts_button);
        // debouncedClickListener is declared below the constructor, but field initializers run
        // before the constructor body, so it is already set here.
        joinButton.setOnClickListener(debouncedClickListener);
        // Permission is checked only once, at construction, so a grant made later does not hide
        // the button on this instance.
        if (CheckPermissionsHelper.isContactsPermissionGranted(getContext())) {
            joinButton.setVisibility(GONE);
        }
    }

    public final OnClickListener debouncedClickListener = new DebouncedClickListener(1500L) {
        @Override
        public void onDebouncedClick(View view) {
            // Debounced clicks made before any listener is set are dropped.
            if (clickListener != null) {
                clickListener.onClick(joinButton);
            }
        }
    };

    @Override
    public void onPrimaryAction() {
        if (hornAnimationView.isAnimating()) {
            hornAnimationView.cancelAnimation();
        }
    }

    @Override
    public void onSecondaryAction() {
        hornAnimationView.playAnimation();
    }

    /**
     * The listener is stored rather than passed to super, so taps on the rest of the layout do
     * nothing and only the join button reaches it.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        clickListener = onClickListener;
    }
}
