/*
 * Inflates a layout holding a party-horn animation and a pill button into this LinearLayout and
 * exposes both views as public fields. setVisible either shows the row and starts the animation,
 * or removes it from layout and stops any animation still running.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralviza.houseparty.R;

public class AddFriendsView extends LinearLayout {

    public LottieAnimationView partyHornView;
    public PillButton addButton;

    public AddFriendsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.add_friends_view, this);

        partyHornView = (LottieAnimationView) findViewById(R.id.add_friends_view_party_horn_animation_view);
        addButton = (PillButton) findViewById(R.id.add_friends_view_button);
    }

    public void setVisible(boolean visible) {
        if (visible) {
            setVisibility(VISIBLE);
            // The animation starts again each time the view is made visible, even if it was
            // already showing.
            partyHornView.playAnimation();
        } else {
            setVisibility(GONE);
            if (partyHornView.isAnimating()) {
                partyHornView.cancelAnimation();
            }
        }
    }
}
