package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralviza.houseparty.core.sync.viewmodels.fun_facts.FunFactModel;
import com.ralviza.houseparty.ui.house.FactActionButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip over an alone room: the room indicators on top, then either a profile tip (the first
 * of tutorialItems, with its call to action) or one of the fun facts with a share button. Tips
 * come before facts; with neither the text part is hidden.
 */
public class FunFactView extends LinearLayout {
    public FunFactModel funFact;
    /** Profile details still missing, in FunFactType order; RoomsFragment replaces the list. */
    public List<FunFactType> tutorialItems = new ArrayList<>();
    public RoomUiListener listener;
    public final LinearLayout indicatorView;
    public final TextView textView;
    public final TextView callToActionView;
    /** Shares the fact shown as an image card (the room listener's onRoomLeft renders it). */
    public final FactActionButton shareButton;
    /** Which fact of the list shows; each refresh moves on to the next one. */
    public int factIndex = -1;

    public FunFactView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        indicatorView = new LinearLayout(context);
        indicatorView.setOrientation(HORIZONTAL);
        indicatorView.setGravity(Gravity.CENTER);
        addView(indicatorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        callToActionView = new TextView(context);
        callToActionView.setGravity(Gravity.CENTER);
        callToActionView.setTextColor(Color.WHITE);
        addView(callToActionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        shareButton = new FactActionButton(context, null);
        shareButton.setVisibility(View.GONE);
        addView(shareButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ViewExtensions.setDebouncedClickListener(shareButton, ViewExtensions.CLICK_INTERVAL_MILLIS, view -> {
            if (listener != null && funFact != null && factIndex >= 0 && factIndex < funFact.factList.size()) {
                // The spinner shows until the share was handed over (onShareFinished).
                shareButton.textView.setVisibility(View.GONE);
                shareButton.shareImage.setVisibility(View.GONE);
                shareButton.loadingSpinner.setVisibility(View.VISIBLE);
                listener.onRoomLeft(funFact.factList.get(factIndex));
            }
        });
        ViewExtensions.setDebouncedClickListener(callToActionView, ViewExtensions.CLICK_INTERVAL_MILLIS, view -> {
            // The tip shown is the first missing detail; its tap goes to the room listener.
            if (listener != null && !tutorialItems.isEmpty()) {
                listener.onStateChanged(tutorialItems.get(0));
            }
        });
    }

    /**
     * Shows the first tip, else the next fun fact, else nothing. animate fades the text in.
     */
    public void refresh(boolean animate) {
        Context context = getContext();
        if (!tutorialItems.isEmpty()) {
            FunFactType tip = tutorialItems.get(0);
            textView.setText(tip.getText(context));
            callToActionView.setText(tip.getCallToActionText(context));
            callToActionView.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        } else if (funFact != null && !funFact.factList.isEmpty()) {
            factIndex = (factIndex + 1) % funFact.factList.size();
            textView.setText(funFact.factList.get(factIndex));
            callToActionView.setVisibility(View.GONE);
            shareButton.showShareFact();
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
            callToActionView.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        if (animate) {
            textView.setAlpha(0f);
            textView.animate().alpha(1f).setDuration(300L).start();
        }
    }

    /** The fact share was handed over or failed: the button offers the share again. */
    public void onShareFinished() {
        if (shareButton.getVisibility() == View.VISIBLE) {
            shareButton.showShareFact();
        }
    }
}
