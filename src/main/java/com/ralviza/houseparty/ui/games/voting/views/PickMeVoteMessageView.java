/*
 * A card that shows a vote message with banners, four text areas, a status button and a dismiss
 * icon. The constructor inflates the layout into this card, checks each of nine child views in
 * turn and builds the binding from them. If any view is missing, it throws NullPointerException
 * naming the first missing id. It then rounds the corners to 12dp, puts click listeners on the
 * binding's icon view and button, and fills the title from a string resource. bannerUri, onDismiss
 * and onLearnMore start null and are left for callers to set.
 */
package com.ralviza.houseparty.ui.games.voting.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.VoteMessageDismissClick;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PickMeVoteInfoClickListener;
import unnamed.PickMeVoteMessageViewBinding;
import kotlin.jvm.functions.Function0;
import unnamed.ThrottledClickListener2;
import kotlin.Unit;
import unnamed.UiUtils;
import unnamed.ViewExtensions;

/**
 * Turns off that one lint check for the whole class.
 */
@SuppressLint({ "SetJavaScriptEnabled" })
public final class PickMeVoteMessageView extends CardView {
    public static final Companion Companion = new Companion(null);
    // The fully qualified class name, fixed when the class loads.
    public static final String TAG = PickMeVoteMessageView.class.getName();
    public final PickMeVoteMessageViewBinding binding;
    public Uri bannerUri;
    public Function0<Unit> onDismiss;
    public Function2<? super String, ? super String, Unit> onLearnMore;

    public PickMeVoteMessageView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
        // The two-argument inflate attaches the layout to this card, so the lookups below search
        // its children.
        ViewExtensions.layoutInflater(this).inflate(R.layout.pick_me_vote_message_view, this);
        // missingId is updated before each lookup, so the thrown message names the first view not
        // found; on success every view passed to the binding is non-null.
        int missingId = R.id.button_status;
        final Button buttonStatus = (Button) findViewById(R.id.button_status);
        if (buttonStatus != null) {
            missingId = R.id.dismiss_image_view;
            final AppCompatImageView dismissImageView = (AppCompatImageView) findViewById(R.id.dismiss_image_view);
            if (dismissImageView != null) {
                missingId = R.id.main_banner_image_view;
                final AppCompatImageView mainBannerImageView = (AppCompatImageView) findViewById(R.id.main_banner_image_view);
                if (mainBannerImageView != null) {
                    missingId = R.id.text_area_1;
                    final AppCompatTextView textArea1 = (AppCompatTextView) findViewById(R.id.text_area_1);
                    if (textArea1 != null) {
                        missingId = R.id.text_area_2;
                        final AppCompatTextView textArea2 = (AppCompatTextView) findViewById(R.id.text_area_2);
                        if (textArea2 != null) {
                            missingId = R.id.text_area_3;
                            final AppCompatTextView textArea3 = (AppCompatTextView) findViewById(R.id.text_area_3);
                            if (textArea3 != null) {
                                missingId = R.id.text_area_4;
                                final AppCompatTextView textArea4 = (AppCompatTextView) findViewById(R.id.text_area_4);
                                if (textArea4 != null) {
                                    missingId = R.id.title_banner_image_view;
                                    final AppCompatImageView titleBannerImageView = (AppCompatImageView) findViewById(R.id.title_banner_image_view);
                                    if (titleBannerImageView != null) {
                                        missingId = R.id.title_container;
                                        final ConstraintLayout titleContainer = (ConstraintLayout) findViewById(R.id.title_container);
                                        if (titleContainer != null) {
                                            PickMeVoteMessageViewBinding j = new PickMeVoteMessageViewBinding(this, buttonStatus, dismissImageView,
                                                    mainBannerImageView, textArea1, textArea2, textArea3, textArea4, titleBannerImageView, titleContainer);
                                            Intrinsics.checkNotNullExpressionValue(j, "PickMeVoteMessageViewBin…ate(layoutInflater, this)");
                                            this.binding = j;
                                            // The corner radius is converted from 12dp to pixels,
                                            // so it scales with screen density.
                                            this.setRadius(UiUtils.dpToPx(context, 12.0f));
                                            // Clicks on the icon view go through
                                            // ThrottledClickListener2 to VoteMessageDismissClick,
                                            // which is given this view.
                                            this.binding.iconView.setOnClickListener(new ThrottledClickListener2(0, new VoteMessageDismissClick(this), 1));
                                            // The button's handler receives both this view and the
                                            // constructor's context.
                                            this.binding.button.setOnClickListener(new ThrottledClickListener2(0, new PickMeVoteInfoClickListener(this, context), 1));
                                            // The second argument fills the format placeholder in
                                            // the string resource.
                                            this.binding.titleView.setText(context.getString(R.string.pick_me_when_we_all_vote_learn_more_at, "whenweallvote.org/voteloud"));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        final String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
