/*
 * A status panel for the karaoke post-show state. It holds quit and find-song buttons, a singer
 * message that auto-sizes, and a horizontal list of favorite titles. Button clicks are debounced
 * with default settings and forwarded to the nullable listener. The favorites adapter reports taps
 * back through onTitleClicked, which passes the title and its position on to the same listener.
 */
package com.ralviza.houseparty.ui.games.karaoke;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModel;
import com.ralviza.houseparty.ui.views.PillButton;

import java.util.List;

import unnamed.KaraokePostShowStatusViewBinding;
import unnamed.KaraokeStatusClickHandler;
import unnamed.KaraokeTitleAdapter2;
import unnamed.NoOpClickListener;
import unnamed.ViewExtensions;

public final class KaraokePostShowStatusView extends ConstraintLayout implements KaraokeTitleAdapter2.OnTitleClickListener {

    public interface Listener {
        void onQuitKaraokeClicked();

        void onFindSongClicked();

        /**
         * The position is passed through unchanged from KaraokeTitleAdapter2's callback.
         */
        void onFavoriteTitleClicked(@NonNull KaraokeTitleModel karaokeTitleModel, int position);
    }

    public @Nullable List<KaraokeTitleModel> favoriteTitles;
    public @Nullable KaraokeTitleAdapter2 favoritesAdapter;
    public @Nullable Listener listener;

    public @Nullable Boolean favoritesVisible;

    public final @NonNull String tag = KaraokePostShowStatusView.class.getSimpleName();

    public final @NonNull KaraokePostShowStatusViewBinding binding;

    public KaraokePostShowStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        binding = KaraokePostShowStatusViewBinding.inflate(LayoutInflater.from(context), this);
        // This panel wraps its content, unlike the full-screen lyric views.
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Setting any click listener makes the root clickable, so taps on its background are
        // consumed by this view rather than reaching views behind it.
        setOnClickListener(NoOpClickListener.INSTANCE);

        // The singer message resizes uniformly between 12 sp and 24 sp in 1 sp steps to fit its
        // bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.singerMessageText, 12, 24, 1, TypedValue.COMPLEX_UNIT_SP
        );

        // The find-song pill's inner text view is forced to upper case.
        binding.findSongButton.textView.setAllCaps(true);

        // The trailing mask 1 selects the default debounce delay.
        ViewExtensions.setDebouncedClickListenerWithDefaults(binding.quitKaraokeButton, 0L, v -> {
            if (listener != null) listener.onQuitKaraokeClicked();
        }, 1);
        binding.findSongButton.setStyle(PillButton.PillButtonStyle.SMALL);
        ViewExtensions.setDebouncedClickListenerWithDefaults(binding.findSongButton, 0L, v -> {
            if (listener != null) listener.onFindSongClicked();
        }, 1);

        ViewExtensions.setDebouncedClickListenerWithDefaults(binding.favoritesMoreButton, 0L,
                new KaraokeStatusClickHandler(2, this), 1);

        // Setup Favorites Adapter View
        binding.favoritesRecyclerView.setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        );

        favoritesAdapter = new KaraokeTitleAdapter2(context);
        // Registering this view as the adapter's click listener routes favorite taps to
        // onTitleClicked.
        favoritesAdapter.clickListener = this;
        binding.favoritesRecyclerView.setAdapter(favoritesAdapter);
    }

    /**
     * The title and position are forwarded as received. If no listener is set, the tap is ignored.
     */
    @Override
    public void onTitleClicked(@NonNull KaraokeTitleModel karaokeTitleModel, int position) {
        if (listener != null) listener.onFavoriteTitleClicked(karaokeTitleModel, position);
    }
}
