/*
 * A LinearLayout that carries a public, initially empty list of word strings for other code to
 * fill, with no layout or drawing logic of its own.
 */
package com.ralviza.houseparty.ui.games.wordrace.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains unfound words view
 */

public final class WordRaceUnfoundWordsContainer extends LinearLayout {
    public List<String> unfoundWords = new ArrayList<>();
    public WordRaceUnfoundWordsContainer(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
