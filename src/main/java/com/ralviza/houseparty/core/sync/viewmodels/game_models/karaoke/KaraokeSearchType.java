/*
 * Names three karaoke search kinds: NAME, ARTIST and CATEGORY.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke;

public enum KaraokeSearchType {
    NAME,
    ARTIST,
    CATEGORY
}
