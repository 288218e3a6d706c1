/*
 * Shows a favorite star and a microphone button for one karaoke title, arranged side by side and
 * centered. bindState, which refresh also calls, paints the star from the title's isFavorite,
 * attaches fresh click handlers of kind 0 and kind 1, and picks the mic background from the
 * listener. Callers set title, listener, position and source from outside. The click handlers read
 * these fields at click time, but the icon and the mic background change only on the next
 * bindState, so callers should rebind after they change title or listener.
 */
package com.ralviza.houseparty.ui.games.karaoke.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;

import unnamed.DrawableUtils2;
import unnamed.DrawerHost;
import unnamed.FrameImageBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RefreshableView;
import unnamed.ViewExtensions;

/**
 * Favorite star and microphone buttons for a karaoke title.
 */
public final class KaraokeFavoriteMicView extends LinearLayout implements RefreshableView {

    /**
     * imageView is the star button and container is the mic frame; both are found once in the
     * constructor.
     */
    public final FrameImageBinding binding;

    /**
     * A null title leaves the star off and turns both buttons into no-ops.
     */
    public KaraokeTitleModel title;
    public DrawerHost listener;
    public String source;
    public int position;

    public KaraokeFavoriteMicView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        ViewExtensions.getLayoutInflater(this).inflate(R.layout.karaoke_favorite_and_mic_view, this);
        // missingId always names the lookup in progress, so the exception reports the first
        // required view that was not found.
        int missingId = R.id.favorite_view;
        AppCompatImageView favoriteView = (AppCompatImageView) findViewById(R.id.favorite_view);
        if (favoriteView != null) {
            missingId = R.id.mic_view;
            FrameLayout micView = (FrameLayout) findViewById(R.id.mic_view);
            if (micView != null) {
                FrameImageBinding inflate = new FrameImageBinding(this, favoriteView, micView);
                Intrinsics.checkNotNullExpressionValue(inflate, "KaraokeFavoriteAndMicVie…ate(layoutInflater, this)");
                this.binding = inflate;
                setOrientation(LinearLayout.HORIZONTAL);
                setGravity(Gravity.CENTER);
                return;
            }
        }
        // Reached only when one of the two views is missing from the inflated layout.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void refresh() {
        bindState();
    }

    /**
     * true shows ic_star_on as it is; false shows ic_star_off tinted with transparentBlack30.
     */
    public final void updateFavoriteIcon(FrameImageBinding binding, boolean isFavorite) {
        if (isFavorite) {
            binding.imageView.setImageResource(R.drawable.ic_star_on);
        } else {
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other users of ic_star_off.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_star_off, null).mutate();
            Intrinsics.checkNotNullExpressionValue(drawable, "resources.getDrawable(R.…_star_off, null).mutate()");
            ViewExtensions.setTintColor(drawable, ContextCompat.getColor(getContext(), R.color.transparentBlack30));
            binding.imageView.setImageDrawable(drawable);
        }
    }

    public final void bindState() {
        FrameImageBinding binding = this.binding;
        KaraokeTitleModel karaokeTitleModel = this.title;
        // A missing title is treated as not favorite, so the star shows off.
        updateFavoriteIcon(binding, karaokeTitleModel != null && karaokeTitleModel.isFavorite);
        AppCompatImageView appCompatImageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.favoriteView");
        // Every bindState builds new handler objects and sets them on the views, replacing the
        // listeners from the previous bind.
        ViewExtensions.setThrottledClickListener(appCompatImageView, 0L, new FavoriteMicClickHandler(0, this), 1);

        FrameLayout frameLayout = binding.container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.micView");
        ViewExtensions.setThrottledClickListener(frameLayout, 0L, new FavoriteMicClickHandler(1, this), 1);
        FrameLayout frameLayout2 = binding.container;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.micView");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        DrawerHost drawerHost = this.listener;
        // The disabled background is used when no listener is set or when isMicEnabled() returns
        // false; only a listener that reports true gets the enabled background.
        frameLayout2.setBackground(DrawableUtils2.getDrawable(context, drawerHost == null || !drawerHost.isMicEnabled() ? R.drawable.karaoke_mic_disabled_background : R.drawable.karaoke_mic_enabled_background));
    }
}
