/*
 * Builds a list cell that shows a user's name and avatar beside a frame wired to a call-hi helper.
 * The constructor inflates the layout into this view and looks up the child views. It then creates
 * the helper around the avatar view and installs it as the frame's touch interceptor, so touches
 * on that frame go to the helper. The user-click callback opens a sheet for the tapped user only
 * when a go-to click listener has been assigned. The remaining callbacks either do nothing or
 * defer to their interface defaults.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.layouts.TouchInterceptFrameLayout;
import com.ralviza.houseparty.ui.signup.SignupActivity;

/**
 * A simple cell which just shows the name and the Say Hi button to go to that user
 */
public class GoToCellView extends RelativeLayout {

    public TextView titleTextView;
    public AppCompatImageView avatarImageView;
    public TouchInterceptFrameLayout sayHiFrame;

    public CallHiHelper sayHiController;

    public final HouseHistoryListener.HouseHistoryCallbacks userClickListener = new HouseHistoryListener.HouseHistoryCallbacks() {

        @Override
        public void onUserClicked(PublicUserModel userModel) {
            // The listener is only null-checked here and none of its methods are called, since the
            // interface declares none, so assigning any instance is enough to enable opening the
            // sheet.
            if (goToCellClickListener != null) {
                // Open the tapped user from the go-to list
                BaseActivity activity = (BaseActivity) UiUtils.findActivity(getContext());
                String source = "GoToListFragment, goToCellClicked";
                // The user model, the source string and the "activity_go_tos" tag are passed to
                // the sheet builder unchanged.
                new SheetPresenter.Builder(activity, userModel, source, "activity_go_tos").build().show();
            }
        }

        @Override
        public void onLegalDocumentClicked(SignupActivity.LegalDocument legalDocument) {
            HouseHistoryListener.HouseHistoryCallbacks.super.onLegalDocumentClicked(legalDocument);
        }
    };

    public final CallHiHelper.CallHiCallbacks sayHiCallbacks = new CallHiHelper.CallHiCallbacks() {
        @Override public void onHiStateChanged(boolean isRoom) {
        }

        @Override
        public void onNoteSent(String roomId, long lastStartedDate) {
            CallHiHelper.CallHiCallbacks.super.onNoteSent(roomId, lastStartedDate);
        }

        @Override
        public void onRecordStarted() {
            CallHiHelper.CallHiCallbacks.super.onRecordStarted();
        }

        @Override
        public boolean isEnabled(String errorMessage) {
            return CallHiHelper.CallHiCallbacks.super.isEnabled(errorMessage);
        }
    };
    public GoToCellClickListener goToCellClickListener;

    public GoToCellView(Context context) {
        super(context);

        LayoutInflater.from(getContext())
                .inflate(R.layout.go_to_cell, this);

        titleTextView = (TextView) findViewById(R.id.goto_cell_name_text_view);
        sayHiFrame = (TouchInterceptFrameLayout) findViewById(R.id.goto_cell_say_hi_frame_layout);
        avatarImageView = findViewById(R.id.multihi_cell_image_view);

        // The helper is built after avatarImageView is found because it receives that view;
        // assigning it as touchInterceptor afterwards sends the frame's touches to the same helper
        // instance.
        sayHiController = new CallHiHelper(getContext(), avatarImageView, sayHiCallbacks);
        sayHiFrame.touchInterceptor = sayHiController;
    }

    public interface GoToCellClickListener {
    }

}
