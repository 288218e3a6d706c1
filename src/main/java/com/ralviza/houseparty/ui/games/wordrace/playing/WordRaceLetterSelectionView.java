/*
 * Touch surface for picking letters in the word race game. Touches go through a
 * WordRaceTouchListener, and handleTouch maps each event to screen coordinates and tests it
 * against each letter in allLetters. Moving onto an unselected letter appends its character to
 * currentWord and highlights it, while moving back onto the letter on top of selectionStack undoes
 * the most recent pick. setCurrentWord notifies the listener only on a real change, and onDraw
 * joins the selected letters' positions with a stroked line. Nothing can be selected until
 * allLetters is filled.
 */
package com.ralviza.houseparty.ui.games.wordrace.playing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.herzick.houseparty.R;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;

import unnamed.LetterPosition;
import unnamed.LetterView;
import unnamed.ListUtils2;
import unnamed.ViewExtensions;
import unnamed.WordRaceTouchListener;

public final class WordRaceLetterSelectionView extends FrameLayout {

    public static final int DEFAULT_VALUE;
    public String text;
    public String currentWord = "";
    /**
     * Insertion-ordered sets: the order of selectedLetters is the pick order that lastOrNull and
     * onDraw rely on, and a letter can appear only once, so it cannot be picked twice in one word.
     */
    public final LinkedHashSet<LetterPosition> allLetters = new LinkedHashSet<>();
    public final LinkedHashSet<LetterPosition> selectedLetters = new LinkedHashSet<>();
    public final LinkedHashSet<LetterPosition> pendingLetters = new LinkedHashSet<>();
    /**
     * Holds the letters picked before the newest one; its top is the letter the finger must move
     * back onto to undo the latest pick.
     */
    public final Stack<LetterPosition> selectionStack = new Stack<>();
    public final Path fullPath = new Path();
    public final Path linePath = new Path();
    public final Paint linePaint = new Paint();
    public SelectionListener listener;
    public final android.view.View.OnTouchListener touchListener = new WordRaceTouchListener(this);

    static {
        DEFAULT_VALUE = 0;
    }

    public interface SelectionListener {
        void onWordChanged(String word);

        void onWordCleared(String word);
    }

    public WordRaceLetterSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = this.linePaint;
        // Stroke width and color come from resources, and STROKE draws the path as a line instead
        // of filling the area it encloses.
        paint.setStrokeWidth(getResources().getDimension(R.dimen.word_race_circle_line_size));
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(context, R.color.word_race_circle_line_color));
        setOnTouchListener(this.touchListener);
        // FrameLayout skips onDraw by default; clearing willNotDraw makes the selection line
        // render.
        setWillNotDraw(false);
    }

    /**
     * Returns true only when a new letter was added; an undo or a miss returns false. At most one
     * letter changes per call, because both branches break out of the loop.
     */
    public final boolean handleTouch(MotionEvent event) {
        boolean result = false;
        int[] location = new int[2];
        getLocationOnScreen(location);
        // event.getX and getY are relative to this view, so adding its on-screen origin gives the
        // screen point passed to isPointInsideView; for example, x 40 in a view at screen x 100
        // becomes 140.
        float rawX = event.getX() + ((float) location[0]);
        float rawY = event.getY() + ((float) location[1]);
        Iterator<LetterPosition> it = this.allLetters.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            LetterPosition next = it.next();
            LetterView letterView = next.letterView;
            // Read on every iteration, so it reflects the stack as it was before any change made
            // in this call.
            LetterView lastPushed = !this.selectionStack.isEmpty() ? selectionStack.peek().letterView : null;
            if (!selectedLetters.contains(next) && ViewExtensions.isPointInsideView(letterView, (int) rawX, (int) rawY)) {
                setCurrentWord(new StringBuilder(this.currentWord).append(next.letterView.letter).toString());
                LetterPosition lastSelected = ListUtils2.lastOrNull(this.selectedLetters);
                // Pushes the previous last pick before the new one is added, unless it is already
                // on top. Nothing is pushed for a word's first letter: after A then B the stack is
                // [A], and after C it is [A, B].
                if (lastSelected != null && (this.selectionStack.isEmpty() || !Intrinsics.areEqual(lastSelected, selectionStack.peek()))) {
                    this.selectionStack.push(lastSelected);
                }
                this.selectedLetters.add(next);
                FrameLayout parent = next.letterView;
                parent.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.highlight_word_race_letter));
                result = true;
                break;
            }
            else if (Intrinsics.areEqual(lastPushed, letterView) && ViewExtensions.isPointInsideView(letterView, (int) rawX, (int) rawY)) {
                // Undo: the finger is back on the previous letter, so the newest pick is dropped
                // and un-highlighted with applyBackground. With A, B, C selected and stack [A, B],
                // touching B pops B and removes C, leaving A, B and stack [A].
                this.selectionStack.pop();
                LetterPosition lastSelected = ListUtils2.lastOrNull(this.selectedLetters);
                if (lastSelected != null) {
                    lastSelected.letterView.applyBackground();
                    this.selectedLetters.remove(lastSelected);
                }
                // Drop the last character of the current word
                String word = this.currentWord;
                // Clamped at zero so an empty word stays empty instead of giving a negative
                // length.
                int count = word.length() - 1;
                if (count < 0) {
                    count = 0;
                }
                if (count < 0) {
                    throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
                }
                int length = word.length();
                // For example "CAT" becomes "CA", and setCurrentWord reports the shorter word to
                // the listener.
                setCurrentWord(word.substring(0, count > length ? length : count));
                break;
            }
        }
        return result;
    }

    /**
     * Equal strings are ignored, so the listener hears only real changes, and only when one is
     * set.
     */
    public final void setCurrentWord(String str) {
        if (!Intrinsics.areEqual(str, this.currentWord)) {
            this.currentWord = str;
            SelectionListener selectionListener = this.listener;
            if (selectionListener != null) {
                selectionListener.onWordChanged(str);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.selectedLetters.isEmpty()) {
            return;
        }
        // The path starts at the first pick and then draws lineTo through every selected letter,
        // including the first, so a single pick draws a zero-length segment.
        LetterPosition firstSelected = ListUtils2.first(this.selectedLetters);
        this.linePath.reset();
        this.linePath.moveTo(firstSelected.xPosition, firstSelected.yPosition);
        Iterator<LetterPosition> it = this.selectedLetters.iterator();
        while (it.hasNext()) {
            LetterPosition next = it.next();
            this.linePath.lineTo(next.xPosition, next.yPosition);
        }
        canvas.drawPath(this.linePath, linePaint);
        canvas.drawPath(this.fullPath, linePaint);
    }
}
