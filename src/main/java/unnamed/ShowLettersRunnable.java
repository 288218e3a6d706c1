package unnamed;

import android.widget.FrameLayout;

import com.ralviza.houseparty.ui.games.wordrace.playing.WordRaceLetterSelectionView;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lays a round's letters out on a circle inside the letter selection view, one LetterView each,
 * starting at the top and going clockwise. Posted to the view so its size is known.
 */
public final class ShowLettersRunnable implements Runnable {
    public final String letters;
    public final WordRaceLetterSelectionView view;

    public ShowLettersRunnable(String letters, WordRaceLetterSelectionView view) {
        Intrinsics.checkNotNullParameter(letters, "letters");
        Intrinsics.checkNotNullParameter(view, "view");
        this.letters = letters;
        this.view = view;
    }

    @Override
    public void run() {
        view.removeAllViews();
        view.allLetters.clear();
        view.selectedLetters.clear();
        view.selectionStack.clear();
        view.currentWord = "";
        int count = letters.length();
        if (count == 0) {
            view.invalidate();
            return;
        }
        float width = view.getWidth();
        float height = view.getHeight();
        float diameter = Math.min(width, height);
        // Each letter takes a quarter of the circle's diameter; the letters' centres sit on a
        // circle that keeps them fully inside the view.
        int letterSize = (int) (diameter / 4f);
        float radius = diameter / 2f - letterSize / 2f;
        float centerX = width / 2f;
        float centerY = height / 2f;
        for (int i = 0; i < count; i++) {
            double angle = -Math.PI / 2 + 2 * Math.PI * i / count;
            float x = centerX + (float) (radius * Math.cos(angle));
            float y = centerY + (float) (radius * Math.sin(angle));
            char letter = letters.charAt(i);
            LetterView letterView = new LetterView(view.getContext(), null, 0, 4);
            letterView.letter = letter;
            letterView.letterTextView.setText(String.valueOf(letter).toUpperCase(Locale.getDefault()));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(letterSize, letterSize);
            params.leftMargin = (int) (x - letterSize / 2f);
            params.topMargin = (int) (y - letterSize / 2f);
            view.addView(letterView, params);
            view.allLetters.add(new LetterPosition(letterView, x, y));
        }
        view.invalidate();
    }
}
