/*
 * Shows a games icon with an optional text label, driven by a GameButtonState passed to setState.
 * setState stores the state, shows or hides the whole button, redraws the icon and shows or hides
 * the label. updateIcon picks the drawable from the state's active and enabled flags, the view's
 * own enabled flag and the karaoke configuration flag. setEnabled also calls updateIcon, so the
 * tint follows both the state and the view's enablement. Every state type is a fixed singleton
 * except SelectedState, which carries a flag and compares by value.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import unnamed.DrawableUtils2;
import unnamed.GamesButtonClickLambda;
import unnamed.GeneralUtils;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.NavBarItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensions;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A button that allows the user to access actions related to the games UI.
 */
@SuppressWarnings("WeakerAccess")
public final class GamesButton extends ConstraintLayout implements NavBarItem {

    /**
     * An empty holder. Its constructor ignores the marker it is given, and null is passed here.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Stays null until setState is first called, and while it is null updateIcon leaves the image
     * as it is.
     */
    public GameButtonState state;

    public OnGameClickListener clickListener;

    public final AppCompatImageView imageView;

    public final AppCompatTextView textView;

    public interface OnGameClickListener {
        void onGameClick(GameButtonState gameButtonState, View view);
    }

    /**
     * Constructor for the View class
     */
    public GamesButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(getContext()).inflate(R.layout.games_button, this, true);
        View imageViewById = findViewById(R.id.games_button_image_view);
        // Kotlin's check throws NullPointerException with this expression text if the layout lacks
        // the view, so a missing id fails here rather than at first use.
        Intrinsics.checkNotNullExpressionValue(imageViewById, "findViewById(R.id.games_button_image_view)");
        this.imageView = (AppCompatImageView) imageViewById;
        View textViewById = findViewById(R.id.games_button_text_view);
        Intrinsics.checkNotNullExpressionValue(textViewById, "findViewById(R.id.games_button_text_view)");
        this.textView = (AppCompatTextView) textViewById;

        // Clicks go through a debounced listener that wraps this button.
        ViewExtensions.setDebouncedClickListener(this, 0L, new GamesButtonClickLambda(this), 1);
    }

    /**
     * Chooses one of three looks. An active state uses the active drawable untinted. A state that
     * is enabled, on a view that is also enabled, gets the default icon tinted white. Anything
     * else gets the default icon tinted grey60. The karaoke flag swaps the whole icon family. For
     * example, HideGamesState after setEnabled(false) is neither active nor view-enabled, so it is
     * drawn grey.
     */
    public final void updateIcon() {
        int activeRes;
        // Read on every call, so a configuration change appears the next time the icon is redrawn.
        boolean karaokeEnabled = HPClientConfigurationRealmSync.getConfiguration().enableKaraokeGame;
        GameButtonState state = this.state;
        if (state != null) {
            if (state.active) {
                AppCompatImageView icon = this.imageView;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                if (karaokeEnabled) {
                    activeRes = R.drawable.vector_karaoke_active;
                } else {
                    activeRes = R.drawable.vector_convo_games_active;
                }
                icon.setImageDrawable(DrawableUtils2.getDrawable(context,
                        activeRes));
            } else if (state.enabled && isEnabled()) {
                AppCompatImageView icon = this.imageView;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                int iconRes;
                if (karaokeEnabled) {
                    iconRes = R.drawable.vector_karaoke_default;
                } else {
                    iconRes = R.drawable.vector_game_icon;
                }
                icon.setImageDrawable(
                        DrawableUtils2.getTintedDrawable(context, iconRes, R.color.white));
            } else {
                AppCompatImageView icon = this.imageView;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                int iconRes;
                if (karaokeEnabled) {
                    iconRes = R.drawable.vector_karaoke_default;
                } else {
                    iconRes = R.drawable.vector_game_icon;
                }
                icon.setImageDrawable(
                        DrawableUtils2.getTintedDrawable(context, iconRes, R.color.grey60));
            }
        }
    }

    /**
     * A state of the games button.
     */
    public abstract static class GameButtonState {

        /**
         * These are set only in the constructor, from its arguments after defaultsMask has been
         * applied.
         */
        public final boolean enabled;
        public final Integer labelRes;
        public final boolean active;

        /**
         * Each set bit of {@code defaultsMask} replaces an argument by its default:
         * 1 enabled = true, 2 active = false, 4 labelRes = null.
         */
        public GameButtonState(final boolean enabled, final boolean active, final Integer labelRes,
                               final int defaultsMask) {
            this.enabled = (defaultsMask & 1) != 0 ? true : enabled;
            this.active = (defaultsMask & 2) != 0 ? false : active;
            this.labelRes = (defaultsMask & 4) != 0 ? null : labelRes;
        }


        /**
         * The games UI is active.
         */
        public static final class ActiveState extends GameButtonState {
            public static final ActiveState INSTANCE = new ActiveState();

            public ActiveState() {
                // Mask 5 sets bits 1 and 4, so enabled becomes true and labelRes stays null, while
                // active keeps the true that was passed in.
                super(false /* enabled */, true /* active */, null, 5);
            }
        }

        /**
         * The disabled default state.
         */
        public static final class DefaultState extends GameButtonState {
            public static final DefaultState INSTANCE = new DefaultState();

            public DefaultState() {
                // Mask 6 sets bits 2 and 4, giving active false and no label. enabled keeps the
                // false that was passed in, which makes this the one state defined here that is
                // drawn grey however the view is enabled.
                super(false /* enabled */, false /* active */, null, 6);
            }
        }

        /**
         * The option to hide the currently active game appears
         */
        public static final class HideGamesState extends GameButtonState {
            public static final HideGamesState INSTANCE = new HideGamesState();

            public HideGamesState() {
                // Mask 3 sets bits 1 and 2, so enabled becomes true and active false, while the
                // game_hide label is kept and setState shows it as text.
                super(false /* enabled */, false /* active */, R.string.game_hide, 3);
            }
        }

        /**
         * The option to quit the currently active game appears
         */
        public static final class QuitGamesState extends GameButtonState {
            public static final QuitGamesState INSTANCE = new QuitGamesState();

            public QuitGamesState() {
                // Uses the same mask as HideGamesState, so the only difference between the two is
                // the game_quit label.
                super(false /* enabled */, false /* active */, R.string.game_quit, 3);
            }
        }

        /**
         * Game selection state.
         */
        public static final class SelectedState extends GameButtonState {
            public final boolean hasAllGameSeen;

            public SelectedState(final boolean hasAllGameSeen) {
                // Mask 3 gives enabled true and active false. The label stays null, so setState
                // hides the text view for this state.
                super(false /* enabled */, false /* active */, null, 3);
                this.hasAllGameSeen = hasAllGameSeen;
            }


            @Override
            public boolean equals(final Object other) {
                // Two SelectedStates are equal when they are the same object or hold the same
                // hasAllGameSeen. Any other object, including null, is unequal.
                if (this != other) {
                    if (!(other instanceof SelectedState) || this.hasAllGameSeen != ((SelectedState) other).hasAllGameSeen) {
                        return false;
                    }
                }

                return true;
            }



            @Override
            public int hashCode() {
                boolean hasAllGameSeen = this.hasAllGameSeen;
                if (hasAllGameSeen) {
                    return 1;
                } else {
                    return hasAllGameSeen ? 1 : 0;
                }
            }

            @Override
            public String toString() {
                // The result reads, for example, SelectGames(hasAllGameSeen=true).
                StringBuilder builder = GeneralUtils.newStringBuilderWithString("SelectGames(hasAllGameSeen=");
                builder.append(this.hasAllGameSeen);
                builder.append(")");
                return builder.toString();
            }
        }
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Redraws the icon so the tint matches the new enabled flag straight away.
        super.setEnabled(enabled);
        this.updateIcon();
    }


    public final void setState(GameButtonState newState) {
        // The state is stored before the icon is redrawn, because updateIcon reads this field.
        this.state = newState;
        if (newState != null) {
            // A null state hides the whole button.
            this.setVisibility(View.VISIBLE);
            this.updateIcon();
            Integer labelRes = newState.labelRes;
            // A state with no label hides the text view, so text left from an earlier state does
            // not stay on screen.
            if (labelRes != null) {
                int intValue = labelRes.intValue();
                this.textView.setVisibility(View.VISIBLE);
                this.textView.setText(intValue);

                if (newState instanceof GameButtonState.SelectedState) {
                    this.textView.setBackground(
                            DrawableUtils2.getTintedDrawable(
                                    getContext(),
                                    R.drawable.round_corner_white_background_radius_10,
                                    R.color.nav_revamp_red
                            ));
                    this.textView.setTextColor(
                            getContext().getResources().getColor(R.color.white));
                } else {
                    this.textView.setBackground(
                            DrawableUtils2.getTintedDrawable(
                                    getContext(),
                                    R.drawable.round_corner_white_background_radius_10,
                                    R.color.white
                            ));
                    this.textView.setTextColor(
                            getContext().getResources().getColor(R.color.black));
                }
            } else {
                this.textView.setVisibility(View.GONE);
            }
        } else {
            this.setVisibility(View.GONE);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
