/*
 * A popup tutorial bubble that shows a message and a pointer indicator aimed at an anchor view.
 * initialize inflates the layout. updateContent stores the text and, once the views exist, sets
 * the padding and text size for a call or a house-call tutorial. Showing the popup points the
 * indicator at the current anchor and schedules dismissal after 4 seconds. A tap dismisses it at
 * once, and dismissal cancels the pending timer.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.views.PopupIndicatorView;

public class CallingTutorialView extends BasePopup {
    public TextView tutorialText;
    public PopupIndicatorView tutorialIndicator;
    /**
     * Kept so that text set before initialize is applied when the layout is inflated.
     */
    public String text;

    public enum TutorialType {
        CALL,
        HOUSE_CALL
    }

    /**
     * Created with the view, so its callbacks run on the thread that constructed the view.
     */
    public final Handler handler = new Handler();

    public CallingTutorialView(Context context) {
        super(context);
        text = "";
    }

    @Override
    public void initialize() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.calling_tutorial, this);
        rootView.setOnClickListener(v -> dismissFromParent());

        tutorialText = rootView.findViewById(R.id.calling_tutorial_text);
        tutorialText.setText(text);
        tutorialIndicator = rootView.findViewById(R.id.calling_tutorial_indicator);
        tutorialIndicator.setIndicatorColor(R.color.call_background);
    }

    @Override
    public void onAnchorChanged(View anchor) {
        tutorialIndicator.updateAnchor(anchor);
    }

    @Override
    public void onDismissed() {
        // Clears the pending auto-dismiss so it cannot fire after the popup is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onShowing() {
        // The anchor may already be gone; the indicator is moved only while it still exists.
        if (anchorViewRef != null && anchorViewRef.get() != null) {
            tutorialIndicator.updateAnchor(anchorViewRef.get());
        }
        handler.postDelayed(this::dismissFromParent, 4 * 1000);
    }

    public void updateContent(TutorialType type, String text) {
        this.text = text;
        // Before initialize the views do not exist yet; the stored text is applied there instead.
        if (tutorialText == null) {
            return;
        }
        boolean isCallTutorial = type == TutorialType.CALL;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        int paddingDp = getResources().getDimensionPixelOffset(isCallTutorial ? R.dimen.call_tutorial_text_padding : R.dimen.house_call_tutorial_text_padding);
        tutorialText.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);

        float textSize = getResources().getDimension(isCallTutorial ? R.dimen.call_tutorial_text_size : R.dimen.house_call_tutorial_text_size);
        // getDimension already returns pixels, so the size is set in px to avoid scaling it a
        // second time.
        tutorialText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        tutorialText.setLayoutParams(layoutParams);
        tutorialText.setText(text);
    }
}
