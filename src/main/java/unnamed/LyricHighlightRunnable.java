/*
 * Adds a foreground-colour span over one lyric segment of a Spannable, then puts that text into
 * the karaoke view's lyrics TextView.
 */
package unnamed;

import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.games.karaoke.KaraokeLyricsView;

/**
 * Highlights a range of the lyrics text and shows it in the lyrics view.
 */
public final class LyricHighlightRunnable implements Runnable {

    public final Spannable text;
    public final KaraokeLyrics.Line.Segment lyricRange;
    public final KaraokeLyricsView view;

    public LyricHighlightRunnable(Spannable text, KaraokeLyrics.Line.Segment lyricRange, KaraokeLyricsView view, int lineIndex) {
        this.text = text;
        this.lyricRange = lyricRange;
        this.view = view;
    }

    @Override
    public final void run() {
        // setSpan's end is exclusive, so the +1 keeps the upper bound's character: a range of 4 to
        // 7 spans characters 4 through 7. Earlier spans are left in place, so repeated runs build
        // up highlights.
        text.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), R.color.karaoke_lyrics_highlighted_color)),
                ((Number) lyricRange.range.getLower()).intValue(),
                ((Number) lyricRange.range.getUpper()).intValue() + 1, // include last char
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        TextView lyricsTextView = view.binding.lyricsTextView;
        // Setting the text again makes the view show the newly added span.
        lyricsTextView.setText(text);
    }
}
