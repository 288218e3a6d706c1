/*
 * Shows one live event as a rounded black card with a cover image, a title, a live-or-upcoming
 * indicator and an action button, and reports taps to a listener. Callers pass an
 * ActivityLiveEvent to bind. bind stores it for the click handler and then calls updateContent to
 * restyle the child views; a null event hides the whole banner. updateContent picks one of two
 * looks. The live look has a text button on blue and a Live indicator. The upcoming look has a
 * bell icon coloured by the notification flag and a countdown indicator. The card and its button
 * share one click handler, which reads the stored event and listener only at tap time.
 */
package com.ralviza.houseparty.ui.games.live_event;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.LiveEvent;
import com.ralviza.houseparty.ui.views.RoundedCornersClipFrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

public final class LiveEventBanner extends RoundedCornersClipFrameLayout {
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final LinearLayout actionButton;
    public final AppCompatTextView actionButtonText;
    public final AppCompatImageView actionButtonImage;
    public final LiveIndicatorView indicatorView;

    public boolean notificationsOn;

    /**
     * Set by bind, including to null, and read by the click handler when a tap happens, so a tap
     * after bind(null) does nothing.
     */
    public ActivityLiveEvent activityLiveEvent;
    /**
     * Assigned directly by callers; while it is null, taps are ignored.
     */
    public LiveEventListener listener;

    public LiveEventBanner(@NotNull Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Intrinsics.checkParameterIsNotNull(context, "context");

        // Inflating must come first because each findViewById below looks up children of this
        // layout; a missing id fails its non-null check and throws during construction.
        LayoutInflater.from(getContext()).inflate(R.layout.live_event_banner, this);

        // Width follows the parent and height follows the content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setClipChildren(false);
        setClipToPadding(false);

        // The same radius dimension is used for the layout's own corners and for the background
        // drawable, so both curves line up.
        setCornerRadius(context.getResources().getDimension(R.dimen.live_event_activity_bar_radius));

        final int color = ContextCompat.getColor(context, R.color.black);
        final float radius = context.getResources().getDimension(R.dimen.live_event_activity_bar_radius);

        // A fresh GradientDrawable filled black with rounded corners becomes the card background.
        final Drawable drawable = new GradientDrawable();
        ((GradientDrawable) drawable).setShape(GradientDrawable.RECTANGLE);
        ((GradientDrawable) drawable).setCornerRadius(radius);
        ((GradientDrawable) drawable).setColor(color);
        setBackground(drawable);

        final View findViewById = findViewById(R.id.live_event_banner_image_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.live_event_banner_image_view)");
        imageView = (AppCompatImageView) findViewById;

        final View findViewById2 = findViewById(R.id.live_event_banner_title_textview);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(R.id.live_e\u2026nt_banner_title_textview)");
        titleView = (AppCompatTextView) findViewById2;

        final View findViewById3 = findViewById(R.id.live_event_banner_action_button);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "findViewById(R.id.live_event_banner_action_button)");
        actionButton = (LinearLayout) findViewById3;

        final View findViewById4 = findViewById(R.id.live_event_banner_action_button_text_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById4, "findViewById(R.id.live_e\u2026_action_button_text_view)");
        actionButtonText = (AppCompatTextView) findViewById4;

        final View findViewById5 = findViewById(R.id.live_event_banner_action_button_image_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById5, "findViewById(R.id.live_e\u2026action_button_image_view)");
        actionButtonImage = (AppCompatImageView) findViewById5;

        final View findViewById6 = findViewById(R.id.live_event_banner_indicator_view);
        Intrinsics.checkExpressionValueIsNotNull(findViewById6, "findViewById(R.id.live_e\u2026nt_banner_indicator_view)");
        indicatorView = (LiveIndicatorView) findViewById6;

        // The action button and the banner itself both hand the shown event to the listener.
        final View.OnClickListener onAction = v -> {
            // Both the stored event and the listener must be non-null, otherwise the tap is
            // dropped without any effect.
            if (listener != null && activityLiveEvent != null) {
                listener.onAction(activityLiveEvent);
            }
        };
        // The same handler goes on the button and on the whole card, so tapping either one
        // triggers the same action.
        actionButton.setOnClickListener(onAction);
        setOnClickListener(onAction);
    }

    /**
     * The event is stored before branching so the click handler always sees the latest value. Null
     * sets GONE, so the banner takes no layout space. Non-null makes it visible and restyles it
     * from the event's liveEvent and its notification flag.
     */
    public final void bind(@Nullable ActivityLiveEvent activityLiveEvent) {
        this.activityLiveEvent = activityLiveEvent;

        if (activityLiveEvent != null) {
            setVisibility(View.VISIBLE);
            updateContent(activityLiveEvent.liveEvent, activityLiveEvent.isNotificationOn());
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Can be called directly to restyle without changing the stored event. Title and cover image
     * are set on every call, each time through a new ImageLoader.
     */
    public final void updateContent(@NotNull LiveEvent liveEvent, boolean notificationsOn) {
        titleView.setText(liveEvent.getTitleText());
        new ImageLoader(imageView).load(liveEvent.getCoverImageUrl());

        // Live events show the action text and hide the icon, give the button a blue rounded
        // background, and switch the indicator to its Live state.
        if (liveEvent.isLive()) {
            actionButtonText.setVisibility(View.VISIBLE);
            actionButtonText.setText(liveEvent.getActionText());
            actionButtonImage.setVisibility(View.GONE);
            final int color = ContextCompat.getColor(getContext(), R.color.live_event_blue);
            final Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            final float radius = context.getResources().getDimension(R.dimen.live_event_activity_bar_action_button_radius);
            // A new drawable is built on each call, using the button's own corner-radius dimension
            // rather than the card's.
            final Drawable drawable = new GradientDrawable();
            ((GradientDrawable) drawable).setShape(GradientDrawable.RECTANGLE);
            ((GradientDrawable) drawable).setCornerRadius(radius);
            ((GradientDrawable) drawable).setColor(color);
            actionButton.setBackground(drawable);
            indicatorView.setState(LiveIndicatorView.State.Live.INSTANCE);
        } else {
            // For events that are not live, the text is hidden and the bell icon shown. With
            // notificationsOn true you get the checkmark bell on green; with false, the plain bell
            // on grey.
            actionButtonText.setVisibility(View.GONE);
            actionButtonImage.setVisibility(View.VISIBLE);
            actionButtonImage.setImageResource(notificationsOn ? R.drawable.vector_bell_with_checkmark : R.drawable.vector_bell_solo);
            final int colorRes = notificationsOn ? R.color.live_event_subscribed_green : R.color.live_event_notifications_off_grey;
            final int color2 = ContextCompat.getColor(getContext(), colorRes);
            final Context context2 = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context2, "context");
            final float radius2 = context2.getResources().getDimension(R.dimen.live_event_activity_bar_action_button_radius);
            final Drawable drawable2 = new GradientDrawable();
            ((GradientDrawable) drawable2).setShape(GradientDrawable.RECTANGLE);
            ((GradientDrawable) drawable2).setCornerRadius(radius2);
            ((GradientDrawable) drawable2).setColor(color2);
            actionButton.setBackground(drawable2);
            // The indicator gets an Upcoming state carrying the event's start time, which it uses
            // to run a countdown.
            indicatorView.setState(new LiveIndicatorView.State.Upcoming(liveEvent.getStartAt()));
        }
    }

    /**
     * Receives the event that was stored in the banner at the moment of the tap.
     */
    public interface LiveEventListener {
        void onAction(@NotNull ActivityLiveEvent activityLiveEvent);
    }
}
