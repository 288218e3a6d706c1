/*
 * Inflates the lyrics merge layout into the scroller passed as parent and binds its single
 * AppCompatTextView, with the parent as the binding's root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.herzick.houseparty.R;

/** View binding for karaoke_lyrics_view, a merge layout inflated into the lyrics scroller. */
public final class KaraokeLyricsViewBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;
    @NonNull
    public final AppCompatTextView lyricsTextView;

    public KaraokeLyricsViewBinding(@NonNull ViewGroup rootView, @NonNull AppCompatTextView lyricsTextView) {
        this.rootView = rootView;
        this.lyricsTextView = lyricsTextView;
    }

    @NonNull
    public static KaraokeLyricsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The merged text view is added directly to parent; the layout brings no root of its own.
        inflater.inflate(R.layout.karaoke_lyrics_view, parent);
        AppCompatTextView lyricsTextView = parent.findViewById(R.id.lyrics_text_view);
        // A missing lyrics_text_view throws NullPointerException naming the resource, so a layout
        // mismatch fails at inflate time rather than on first use.
        if (lyricsTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(R.id.lyrics_text_view)));
        }
        return new KaraokeLyricsViewBinding(parent, lyricsTextView);
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the parent that was passed in, not a view of this layout.
        return rootView;
    }
}
