/*
 * Decides which games the client configuration turns on. config maps each of the fourteen GameKind
 * ordinals to a new GameConfig holding a ConfigFieldSelector, an int and a per-platform int map,
 * with Android and iOS given the same value in every case. allEnabledCases keeps every game whose
 * selector returns true, in ordinal order. allEnabledUiCases does the same but drops PINGS, HI_HI
 * and LIVE_EVENT, then sorts the rest by DEFAULT_ORDER.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Per-game configuration and the lists of games enabled by the client configuration.
 */
public final class GameCatalogKt {
    /**
     * The default order of the games in the UI.
     */
    public static final ArrayList<GameKind> DEFAULT_ORDER = CollectionsKt.arrayListOf(new GameKind[]{
            GameKind.UNO,
            GameKind.QUICK_DRAW,
            GameKind.KARAOKE,
            GameKind.WORD_RACE,
            GameKind.TRIVIA,
            GameKind.MAGIC_EIGHT_BALL,
            GameKind.HEADS_UP,
            GameKind.APPLES,
            GameKind.PICK_ME
    });

    /** The games that are enabled by the given client configuration. */
    public static final List<GameKind> allEnabledCases(GameKind.Companion receiver,
                                                       ClientConfigurationModel clientConfigurationModel) {
        GameKind[] values = GameKind.values();
        ArrayList<GameKind> list = new ArrayList<>();
        // The bound of 14 matches the ordinals 0 to 13 handled in config. values() returns
        // constants in ordinal order, so the list keeps that order.
        for (int i = 0; i < 14; i++) {
            GameKind game = values[i];
            // Each check builds a new GameConfig, and the test is whatever selector config assigns
            // to this ordinal; ordinals 0 and 13 use selectFalse and never pass.
            if (config(game).isEnabled.invoke(clientConfigurationModel).booleanValue()) {
                list.add(game);
            }
        }
        return list;
    }

    /** The enabled games that are shown in the UI, sorted by the default order. */
    public static final List<GameKind> allEnabledUiCases(GameKind.Companion receiver,
                                                         ClientConfigurationModel clientConfigurationModel) {
        GameKind[] values = GameKind.values();
        final ArrayList<GameKind> list = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            GameKind game = values[i];
            // These three are left out of the UI list even when their flags are true.
            boolean isUiCase = game != GameKind.PINGS && game != GameKind.HI_HI && game != GameKind.LIVE_EVENT;
            if (isUiCase && config(game).isEnabled.invoke(clientConfigurationModel).booleanValue()) {
                list.add(game);
            }
        }
        // sortedWith returns a new list and leaves the filtered one untouched. Its sort is stable,
        // so games with the same rank keep their ordinal order.
        return CollectionsKt.sortedWith(list, new Comparator<GameKind>() {
            @Override
            public final int compare(GameKind game1, GameKind game2) {
                // Sort by the index in the default order; games missing from it get the last index of the list
                int index = DEFAULT_ORDER.indexOf(game1);
                // The fallback rank depends on the list's size. With four enabled games, a game
                // absent from DEFAULT_ORDER ranks 3. That places it after UNO (0) and KARAOKE (2)
                // but before TRIVIA (4), rather than at the end.
                Integer first = index == -1 ? list.size() - 1 : index;
                int index2 = DEFAULT_ORDER.indexOf(game2);
                Integer second = index2 == -1 ? list.size() - 1 : index2;
                return ComparisonsKt.compareValues(first, second);
            }
        });
    }

    public static final GameConfig config(GameKind game) {
        GameConfig config;
        // A null game throws NullPointerException here before any branch is chosen.
        switch (game.ordinal()) {
            case 0:
            // Ordinals 0 and 13 share one branch that uses selectFalse and zero for every number.
            case 13:
                config = new GameConfig(ConfigFieldSelector.selectFalse, 0, MapsKt.mapOf(new Pair[]{
                        new Pair<>(Platform.ANDROID, 0),
                        new Pair<>(Platform.IOS, 0)}));
                break;
            case 1:
                config = new GameConfig(ConfigFieldSelector.selectPings, 2, MapsKt.mapOf(new Pair[]{
                        new Pair<>(Platform.ANDROID, 2),
                        new Pair<>(Platform.IOS, 2)}));
                break;
            case 2:
                // Ordinal 2 is the only case whose second argument (0) differs from its
                // per-platform value (1).
                config = new GameConfig(ConfigFieldSelector.selectHiHi, 0, MapsKt.mapOf(new Pair[]{
                        new Pair<>(Platform.ANDROID, 1),
                        new Pair<>(Platform.IOS, 1)}));
                break;
            case 3:
                config = new GameConfig(ConfigFieldSelector.selectKaraoke, 3, MapsKt.mapOf(new Pair[]{
                        new Pair<>(Platform.ANDROID, 3),
                        new Pair<>(Platform.IOS, 3)}));
                break;
            case 4:
                config = new GameConfig(ConfigFieldSelector.selectPickMe, 1, MapsKt.mapOf(new Pair[]{
                        new Pair<>(Platform.ANDROID, 1),
                        new Pair<>(Platform.IOS, 1)}));
                break;
            case 5:
                config = new GameConfig(ConfigFieldSelector.selectUno, 1, MapsKt.mapOf(new Pair[]{
                        new Pair<>(Platform.ANDROID, 1),
                        new Pair<>(Platform.IOS, 1)}));
                break;
            case 6:
                config = new GameConfig(ConfigFieldSelector.selectWordRace, 1, MapsKt.mapOf(new Pair[]{
                        new Pair<>(Platform.ANDROID, 1),
                        new Pair<>(Platform.IOS, 1)}));
                break;
            case 7:
                config = new GameConfig(ConfigFieldSelector.selectHeadsUp, 1, MapsKt.mapOf(new Pair[]{
                        new Pair<>(Platform.ANDROID, 1),
                        new Pair<>(Platform.IOS, 1)}));
                break;
            case 8:
                config = new GameConfig(ConfigFieldSelector.selectTrivia, 1, MapsKt.mapOf(new Pair[]{
                        new Pair<>(Platform.ANDROID, 1),
                        new Pair<>(Platform.IOS, 1)}));
                break;
            case 9:
                config = new GameConfig(ConfigFieldSelector.selectApplesToApples, 1, MapsKt.mapOf(new Pair[]{
                        new Pair<>(Platform.ANDROID, 1),
                        new Pair<>(Platform.IOS, 1)}));
                break;
            case 10:
                config = new GameConfig(ConfigFieldSelector.selectQuickDraw, 1, MapsKt.mapOf(new Pair[]{
                        new Pair<>(Platform.ANDROID, 1),
                        new Pair<>(Platform.IOS, 1)}));
                break;
            case 11:
                config = new GameConfig(ConfigFieldSelector.selectLiveEvent, 1, MapsKt.mapOf(new Pair[]{
                        new Pair<>(Platform.ANDROID, 1),
                        new Pair<>(Platform.IOS, 1)}));
                break;
            case 12:
                config = new GameConfig(ConfigFieldSelector.selectMagicEightBall, 1, MapsKt.mapOf(new Pair[]{
                        new Pair<>(Platform.ANDROID, 1),
                        new Pair<>(Platform.IOS, 1)}));
                break;
            default:
                // Reached only by an ordinal above 13, which would need GameKind to have more than
                // fourteen constants.
                throw new NoWhenBranchMatchedException();
        }
        return config;
    }
}
