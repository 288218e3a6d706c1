package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.ralviza.houseparty.ui.games.wordrace.playing.WordRaceLetterSelectionView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Feeds a finger's path to the letter circle: touching and dragging picks letters, lifting the
 * finger hands the formed word to the listener and clears the selection for the next word.
 */
public final class WordRaceTouchListener implements View.OnTouchListener {
    public final WordRaceLetterSelectionView view;

    public WordRaceTouchListener(WordRaceLetterSelectionView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                if (view.handleTouch(event)) {
                    view.invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                String word = view.currentWord;
                // The selection is dropped before the listener hears the word, so the circle is
                // ready for the next word whatever the listener does.
                for (LetterPosition position : view.selectedLetters) {
                    position.letterView.applyBackground();
                }
                view.selectedLetters.clear();
                view.selectionStack.clear();
                // Set directly, not through setCurrentWord, so no onWordChanged("") wipes the
                // result the listener is about to show.
                view.currentWord = "";
                view.invalidate();
                // A lift with nothing picked is no word.
                if (word.length() > 0 && view.listener != null) {
                    view.listener.onWordCleared(word);
                }
                return true;
            }
            default:
                return false;
        }
    }
}
