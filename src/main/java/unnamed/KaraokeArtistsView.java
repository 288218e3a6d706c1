/*
 * Frame layout that inflates a layout holding a recycler view, attaches an artist adapter to it
 * and pushes artist lists into that adapter. The constructor must find the recycler view in the
 * inflated layout or it throws. setArtists is the only path that changes the shown data: it stores
 * the list on both the view and the adapter and redraws every row, but only when the new list
 * differs by equals from the current one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeArtistModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Displays a list of karaoke artists.
 */
public final class KaraokeArtistsView extends FrameLayout {

    /**
     * Holds this view as root together with the recycler view found after inflation.
     */
    public final KaraokeArtistsViewBinding binding;
    public final KaraokeArtistAdapter adapter;
    public ArtistPickerListener.Listener listener;
    /**
     * Starts empty and is compared with each incoming list in setArtists.
     */
    public List<KaraokeArtistModel> artists;

    public KaraokeArtistsView(
        Context context,
        AttributeSet attrs,
        int defStyleAttr,
        int defaultsMask) {
        // Bit 4 of defaultsMask replaces defStyleAttr with 0: mask 5 gives 5 & 4 = 4, so 0 is
        // used; mask 0 keeps defStyleAttr; the superclass gets null for the attribute set.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        artists = new ArrayList<>();
        adapter = new KaraokeArtistAdapter();

        // Inflates with this view as parent, so the layout's views become its children before the
        // lookup below.
        ViewExtensions.getLayoutInflater(this).inflate(R.layout.karaoke_artists_view, this);
        RecyclerView foundView = (RecyclerView) findViewById(R.id.artist_recycler_view);
        // The thrown message names the missing resource, e.g. "Missing required view with ID: "
        // followed by its resource name.
        if (foundView == null) {
            String resourceName = getResources().getResourceName(R.id.artist_recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        KaraokeArtistsViewBinding binding = new KaraokeArtistsViewBinding(this, foundView);
        Intrinsics.checkNotNullExpressionValue(binding, "KaraokeArtistsViewBindin…ate(layoutInflater, this)");
        this.binding = binding;

        RecyclerView recyclerView = binding.artistRecyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.artistRecyclerView");
        recyclerView.setAdapter(adapter);
    }

    public void setArtists(List<KaraokeArtistModel> newArtists) {
        Intrinsics.checkNotNullParameter(newArtists, "value");
        // Compares with equals, so a new list holding the same artists in the same order is
        // treated as unchanged and causes no refresh.
        if (!Intrinsics.areEqual(this.artists, newArtists)) {
            this.artists = newArtists;
            KaraokeArtistAdapter adapter = this.adapter;
            Objects.requireNonNull(adapter);
            Intrinsics.checkNotNullParameter(newArtists, "value");
            // The adapter holds the same list object as this view rather than a separate list.
            adapter.artists = newArtists;
            // Redraws every row, since no per-item changes are computed.
            adapter.notifyDataSetChanged();
        }
    }
}
