/*
 * A karaoke card that shows a song's cover art, title, artists and a details line (year, genre,
 * length) before a performance, plus an interaction area whose prompt and button depend on who
 * will sing. ViewModel.create builds the content from the game's song data and the current user
 * and singer ids. updateViewModel skips a model equal to the last one, and otherwise compares each
 * displayed piece with a cached copy, so it touches only child views whose content changed. The
 * constructor inflates the layout and binds its children, and clicks on the action button go to
 * whatever Listener is in the listener field at that moment.
 */
package com.ralviza.houseparty.ui.games.karaoke;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.views.PillButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import party.stella.proto.api.Karaoke;
import party.stella.proto.client.Client;

import unnamed.ImageLoader2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;
import unnamed.ListUtils2;
import unnamed.NoOpClickListener3;
import unnamed.PlayerCardBinding;
import unnamed.TimeInterval;
import unnamed.ViewExtensions;

/**
 * Displays the status associated with a song before a user performs.
 */
public final class KaraokePreShowStatusView extends ConstraintLayout {

    /**
     * Receives clicks on the interaction button; which action the click means depends on the
     * SingerStatus currently shown, since the button text changes with it.
     */
    public interface Listener {
        void onInteraction();
    }

    /**
     * Describes the state of the singer of this song.
     */
    public enum SingerStatus {
        /**
         * Chosen in ViewModel.create by comparing the singer id with the current user id;
         * updateViewModel shows a different prompt for each value.
         */
        CurrentUserWillSing,
        OtherUserWillSing,
        NoSinger;

        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {}
        }
    }

    /** The contents of the view. */
    public static final class ViewModel {

        public static final Companion Companion = new Companion(null);

        /**
         * May be null; a null or empty URL hides the album art view instead of loading an image.
         */
        public final String albumImageUrl;

        public final String songTitle;

        /**
         * Joined into one line for display; create adds at most one name, and only when the
         * metadata has an artist.
         */
        public final List<String> artists;

        /**
         * Null means no year; create maps a metadata year of 0 to null so it is left out of the
         * details line.
         */
        public final Integer year;

        /**
         * Null when the metadata genre is empty, which drops it from the details line.
         */
        public final String genre;

        /**
         * When null, no length appears in the details line; create always sets it from the song's
         * duration in seconds.
         */
        public final TimeInterval duration;

        public final SingerStatus status;

        /**
         * Only songTitle, artists and status are checked for null; the other four fields may be
         * null, and updateViewModel treats null as absent.
         */
        public ViewModel(String albumImageUrl, String songTitle, List<String> artists, Integer year, String genre, TimeInterval duration, SingerStatus status) {
            Intrinsics.checkNotNullParameter(songTitle, "songTitle");
            Intrinsics.checkNotNullParameter(artists, "artists");
            Intrinsics.checkNotNullParameter(status, "status");
            this.albumImageUrl = albumImageUrl;
            this.songTitle = songTitle;
            this.artists = artists;
            this.year = year;
            this.genre = genre;
            this.duration = duration;
            this.status = status;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ViewModel) {
                    ViewModel viewModel = (ViewModel) obj;
                    if (Intrinsics.areEqual(this.albumImageUrl, viewModel.albumImageUrl) && Intrinsics.areEqual(this.songTitle, viewModel.songTitle) && Intrinsics.areEqual(this.artists, viewModel.artists) && Intrinsics.areEqual(this.year, viewModel.year) && Intrinsics.areEqual(this.genre, viewModel.genre) && Intrinsics.areEqual(this.duration, viewModel.duration) && Intrinsics.areEqual(this.status, viewModel.status)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int i = 0;
            int hashCode = (((((((((((this.albumImageUrl != null ? this.albumImageUrl.hashCode() : 0) * 31) + (this.songTitle != null ? this.songTitle.hashCode() : 0)) * 31) + (this.artists != null ? this.artists.hashCode() : 0)) * 31) + (this.year != null ? this.year.hashCode() : 0)) * 31) + (this.genre != null ? this.genre.hashCode() : 0)) * 31) + (this.duration != null ? this.duration.hashCode() : 0)) * 31;
            if (this.status != null) {
                i = this.status.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "ViewModel(albumImageURL=" + this.albumImageUrl + ", songTitle=" + this.songTitle + ", artists=" + this.artists + ", year=" + this.year + ", genre=" + this.genre + ", duration=" + this.duration + ", status=" + this.status + ")";
        }

        /**
         * The status of a song about to start for the current user: title, artist, year, genre and
         * length from the song's metadata, and whether the user, someone else or nobody will sing.
         */
        public static ViewModel create(String currentUserId, String singerId, Client.KaraokeGame.SongData data) {
            Karaoke.KaraokeTitle title = data.getMetadata();
            // Example: singerId "a" with currentUserId "a" gives CurrentUserWillSing, singerId "b"
            // gives OtherUserWillSing, and a null singerId gives NoSinger; a null currentUserId
            // with a non-null singer gives OtherUserWillSing.
            SingerStatus status = singerId == null ? SingerStatus.NoSinger : singerId.equals(currentUserId) ? SingerStatus.CurrentUserWillSing : SingerStatus.OtherUserWillSing;
            List<String> artists = new ArrayList<>();
            if (title.hasArtist()) {
                artists.add(title.getArtist().getName());
            }
            // Zero year and empty genre become null here so the view can leave them out, and the
            // duration in seconds is wrapped as a TimeInterval.
            return new ViewModel(data.getCoverImageUrl(), title.getName(), artists, title.getYear() != 0 ? title.getYear() : null,
                    title.getGenre().isEmpty() ? null : title.getGenre(), new TimeInterval(data.getDurationSeconds(), TimeUnit.SECONDS), status);
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {}
        }
    }

    /**
     * Holds the bound child views; updateViewModel puts the song title in subtitleText, the
     * artists in titleText, the details in statusText and the interaction prompt in footerText.
     */
    public final PlayerCardBinding binding;
    public final String TAG = KaraokePreShowStatusView.class.getSimpleName();
    /**
     * This field and the three text fields below cache the last rendered values, so each child
     * view is only updated when its own value changes.
     */
    public String albumArtUrl;
    /**
     * Stays null until the first update; since every ViewModel has a non-null status, the first
     * update always applies the interaction area.
     */
    public SingerStatus interactionState;
    /**
     * May be null, in which case clicks on the action button do nothing; it is read at click time,
     * so it can be set after construction.
     */
    public Listener listener;
    public String songTitle;
    public String artistsText;
    public String detailsText;
    /**
     * The last model applied; compared as a whole before any per-field work.
     */
    public ViewModel viewModel;

    public KaraokePreShowStatusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as root attaches the layout's children directly to it, so the
        // lookups below search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.karaoke_pre_show_status_view, this);
        // Look up each child view in turn; the id of the first missing one is reported below
        int missingId = R.id.album_art;
        // Each lookup is nested in the previous one's null check, and missingId is advanced just
        // before each lookup, so when one fails it still holds the id of that missing view.
        AppCompatImageView albumArtView = (AppCompatImageView) findViewById(R.id.album_art);
        if (albumArtView != null) {
            missingId = R.id.interaction_divider;
            Barrier interactionDivider = (Barrier) findViewById(R.id.interaction_divider);
            if (interactionDivider != null) {
                missingId = R.id.song_artist_text;
                AppCompatTextView songArtistText = (AppCompatTextView) findViewById(R.id.song_artist_text);
                if (songArtistText != null) {
                    missingId = R.id.song_title_text;
                    AppCompatTextView songTitleText = (AppCompatTextView) findViewById(R.id.song_title_text);
                    if (songTitleText != null) {
                        missingId = R.id.song_various_metadata_text;
                        AppCompatTextView songMetadataText = (AppCompatTextView) findViewById(R.id.song_various_metadata_text);
                        if (songMetadataText != null) {
                            missingId = R.id.user_interaction_button;
                            PillButton interactionButton = (PillButton) findViewById(R.id.user_interaction_button);
                            if (interactionButton != null) {
                                missingId = R.id.user_interaction_divider_view;
                                View interactionDividerView = findViewById(R.id.user_interaction_divider_view);
                                if (interactionDividerView != null) {
                                    missingId = R.id.user_interaction_layout;
                                    ConstraintLayout interactionLayout = (ConstraintLayout) findViewById(R.id.user_interaction_layout);
                                    if (interactionLayout != null) {
                                        missingId = R.id.user_interaction_text;
                                        AppCompatTextView interactionText = (AppCompatTextView) findViewById(R.id.user_interaction_text);
                                        if (interactionText != null) {
                                            PlayerCardBinding bind = new PlayerCardBinding(this, albumArtView, interactionDivider, songArtistText, songTitleText, songMetadataText, interactionButton, interactionDividerView, interactionLayout, interactionText);
                                            Intrinsics.checkNotNullExpressionValue(bind, "KaraokePreShowStatusView…ater.from(context), this)");
                                            this.binding = bind;
                                            // The card sizes itself to its content in both
                                            // directions, replacing any layout params set earlier.
                                            setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                                            // Setting a click listener makes the whole card
                                            // clickable, so it takes touches that land on it.
                                            setOnClickListener(NoOpClickListener3.INSTANCE);
                                            ViewGroup container = this.binding.container;
                                            Intrinsics.checkNotNullExpressionValue(container, "binding.userInteractionLayout");
                                            // The interaction area starts hidden (GONE). It is
                                            // shown only once a
                                            // status that calls for it arrives in updateViewModel.
                                            container.setVisibility(View.GONE);
                                            PillButton actionButton = this.binding.actionButton;
                                            Intrinsics.checkNotNullExpressionValue(actionButton, "binding.userInteractionButton");
                                            // Clicks are passed through a debounced listener to
                                            // the current Listener; nothing happens when none is
                                            // set.
                                            ViewExtensions.setDebouncedClickListener(actionButton, 0L, v -> {
                                                if (listener != null) {
                                                    listener.onInteraction();
                                                }
                                            });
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
        // Reached only when a lookup returned null; the resource name of the first missing id goes
        // in the exception message.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void updateViewModel(ViewModel viewModel) {
        GeneralUtils.newStringBuilder("Updating viewmodel: ").append(this.viewModel).append(' ').toString();
        // An equal model leaves every view untouched; otherwise each section below compares
        // against its own cache.
        if (!Intrinsics.areEqual(this.viewModel, viewModel)) {
            this.viewModel = viewModel;
            String albumUrl = viewModel.albumImageUrl;
            if (!Intrinsics.areEqual(this.albumArtUrl, albumUrl)) {
                this.albumArtUrl = albumUrl;
                ImageView albumArt = this.binding.avatarImage;
                // A null or empty URL hides the image rather than showing a stale or blank one; a
                // new URL starts a load into the same view.
                if (albumUrl == null || albumUrl.length() == 0) {
                    albumArt.setVisibility(View.GONE);
                } else {
                    albumArt.setVisibility(View.VISIBLE);
                    new ImageLoader2(albumArt).load(albumUrl);
                }
            }
            String title = viewModel.songTitle;
            if (!Intrinsics.areEqual(this.songTitle, title)) {
                this.songTitle = title;
                TextView songTitleView = this.binding.subtitleText;
                // Null or empty titles hide the title view; any other value shows and sets it.
                if (title == null || title.length() == 0) {
                    songTitleView.setVisibility(View.GONE);
                } else {
                    songTitleView.setVisibility(View.VISIBLE);
                    songTitleView.setText(title);
                }
            }
            // The artist list is turned into display text first, and that text, not the list, is
            // cached and compared.
            String joinArtists = ViewExtensions.joinArtists(getContext(), viewModel.artists);
            if (!Intrinsics.areEqual(this.artistsText, joinArtists)) {
                this.artistsText = joinArtists;
                TextView artistsTextView = this.binding.titleText;
                if (joinArtists == null || joinArtists.length() == 0) {
                    artistsTextView.setVisibility(View.GONE);
                } else {
                    artistsTextView.setVisibility(View.VISIBLE);
                    artistsTextView.setText(joinArtists);
                }
            }
            String timeText = null;
            Integer yearOfRelease = viewModel.year;
            String genre = viewModel.genre;
            TimeInterval timeInterval = viewModel.duration;
            // Shows minutes and seconds within the hour. Example: 185 seconds gives 185 % 3600 =
            // 185, 185 / 60 = 3, 185 % 60 = 5, so "03:05"; 3725 seconds gives 3725 % 3600 = 125,
            // so "02:05".
            if (timeInterval != null) {
                double seconds = timeInterval.getTotalSeconds();
                timeText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf((int) ((seconds % ((double) 3600)) / ((double) 60))), Integer.valueOf((int) (seconds % ((double) 60)))}, 2));
                Intrinsics.checkNotNullExpressionValue(timeText, "java.lang.String.format(format, *args)");
            }
            // Parts are kept in the order year, genre, length, and null ones are dropped. Example:
            // year 1985, no genre, 185 seconds gives "1985", the separator, then "03:05".
            String[] detailParts = {yearOfRelease != null ? String.valueOf(yearOfRelease.intValue()) : null, genre, timeText};
            List<String> texts = new ArrayList<>();
            for (String part : detailParts) {
                if (part != null) {
                    texts.add(part);
                }
            }
            // The separator comes from resources, so its text can differ by locale.
            String separator = getContext().getString(R.string.karaoke_song_details_separator);
            Intrinsics.checkNotNullExpressionValue(separator, "context.getString(R.stri…e_song_details_separator)");
            String detailsText2 = ListUtils2.joinToString(texts, separator, null, null, 0, null, null, 62);
            if (!Intrinsics.areEqual(this.detailsText, detailsText2)) {
                this.detailsText = detailsText2;
                TextView songDetailsText = this.binding.statusText;
                // No year, genre or duration leaves an empty string here, which hides the details
                // view.
                if (detailsText2.length() == 0) {
                    songDetailsText.setVisibility(View.GONE);
                } else {
                    songDetailsText.setVisibility(View.VISIBLE);
                    songDetailsText.setText(detailsText2);
                }
            }
            SingerStatus state = viewModel.status;
            // Status changes only swap the prompt and button texts and show or hide the
            // interaction area; the texts themselves are not cached.
            if (this.interactionState != state) {
                this.interactionState = state;
                // A null status hides the interaction area.
                if (state == null) {
                    ViewGroup container = this.binding.container;
                    Intrinsics.checkNotNullExpressionValue(container, "binding.userInteractionLayout");
                    container.setVisibility(View.GONE);
                    return;
                }
                switch (state) {
                    // The current user is about to sing, so the area asks whether to abort and the
                    // button offers that action.
                    case CurrentUserWillSing:
                        this.binding.footerText.setText(R.string.karaoke_single_performance_starting_abort_question);
                        this.binding.actionButton.setText(R.string.karaoke_single_performance_starting_abort_action);
                        ViewGroup container2 = this.binding.container;
                        Intrinsics.checkNotNullExpressionValue(container2, "binding.userInteractionLayout");
                        container2.setVisibility(View.VISIBLE);
                        return;
                    // Someone else will sing, so the current user gets no prompt and the area is
                    // hidden.
                    case OtherUserWillSing:
                        ViewGroup container3 = this.binding.container;
                        Intrinsics.checkNotNullExpressionValue(container3, "binding.userInteractionLayout");
                        container3.setVisibility(View.GONE);
                        return;
                    // Nobody is set to sing, so the area asks about the performer cancelling and
                    // the button offers to pick up the mic.
                    case NoSinger:
                        this.binding.footerText.setText(R.string.karaoke_single_performance_performer_cancels_question);
                        this.binding.actionButton.setText(R.string.karaoke_single_performance_starting_pick_up_mic_action);
                        ViewGroup container4 = this.binding.container;
                        Intrinsics.checkNotNullExpressionValue(container4, "binding.userInteractionLayout");
                        container4.setVisibility(View.VISIBLE);
                        return;
                    // The three cases above cover every SingerStatus value, so this branch does
                    // nothing.
                    default:
                        return;
                }
            }
        }
    }

}
