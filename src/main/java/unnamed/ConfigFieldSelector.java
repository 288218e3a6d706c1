/*
 * Maps a selector index to one enabled flag of a ClientConfigurationModel, as a one-argument
 * Kotlin function object. Thirteen shared instances cover indices 0 to 12. invoke switches on the
 * index, casts its argument and returns the matching field, except index 3, which returns false.
 * GameCatalogKt.config picks one instance per game, and its enabled-game lists call invoke to
 * decide which games appear.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one game's enabled flag from a {@link ClientConfigurationModel}.
 */
public final class ConfigFieldSelector extends Lambda implements Function1 {
    /**
     * Each index picks the field read in invoke and is unrelated to GameKind ordinals. For
     * example, selectHeadsUp is 0 here but serves ordinal 7 (HEADS_UP) in GameCatalogKt.config.
     */
    public static final ConfigFieldSelector selectHeadsUp = new ConfigFieldSelector(0);
    public static final ConfigFieldSelector selectKaraoke = new ConfigFieldSelector(1);
    public static final ConfigFieldSelector selectPickMe = new ConfigFieldSelector(2);
    /**
     * Assigned to GameKind ordinals 0 and 13 in GameCatalogKt.config, so those games are never
     * reported as enabled.
     */
    public static final ConfigFieldSelector selectFalse = new ConfigFieldSelector(3);
    public static final ConfigFieldSelector selectPings = new ConfigFieldSelector(4);
    public static final ConfigFieldSelector selectHiHi = new ConfigFieldSelector(5);
    public static final ConfigFieldSelector selectUno = new ConfigFieldSelector(6);
    public static final ConfigFieldSelector selectTrivia = new ConfigFieldSelector(7);
    public static final ConfigFieldSelector selectApplesToApples = new ConfigFieldSelector(8);
    public static final ConfigFieldSelector selectQuickDraw = new ConfigFieldSelector(9);
    public static final ConfigFieldSelector selectLiveEvent = new ConfigFieldSelector(10);
    public static final ConfigFieldSelector selectWordRace = new ConfigFieldSelector(11);
    public static final ConfigFieldSelector selectMagicEightBall = new ConfigFieldSelector(12);
    /**
     * Fixed at construction; only the values 0 to 12 have a branch in invoke.
     */
    public final int index;

    @Override
    public final Object invoke(Object o) {
        switch (index) {
            case 0: {
                // An argument of another type throws ClassCastException here, and a null argument
                // throws NullPointerException on the field read.
                ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) o;
                return clientConfigurationModel.enableHeadsUpGame;
            }
            case 1: {
                ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) o;
                return clientConfigurationModel.enableKaraokeGame;
            }
            case 2: {
                ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) o;
                return clientConfigurationModel.enablePickMeGame;
            }
            case 3:
                // This branch does no cast, so even a null or unrelated argument yields false.
                return Boolean.FALSE;
            case 4: {
                ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) o;
                return clientConfigurationModel.enablePingsGame;
            }
            case 5: {
                ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) o;
                return clientConfigurationModel.enableHiHiGame;
            }
            case 6: {
                ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) o;
                return clientConfigurationModel.enableUnoGame;
            }
            case 7: {
                ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) o;
                return clientConfigurationModel.enableTriviaGame;
            }
            case 8: {
                ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) o;
                return clientConfigurationModel.enableApplesToApples;
            }
            case 9: {
                ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) o;
                return clientConfigurationModel.enableQuickDrawGame;
            }
            case 10: {
                ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) o;
                return clientConfigurationModel.enableLiveEventGame;
            }
            case 11: {
                ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) o;
                return clientConfigurationModel.enableWordRaceGame;
            }
            case 12: {
                ClientConfigurationModel clientConfigurationModel = (ClientConfigurationModel) o;
                return clientConfigurationModel.enableMagicEightBallGame;
            }
            default:
                // Any index outside 0 to 12 reaches this line, and throwing a null reference
                // raises a NullPointerException.
                throw null;
        }
    }

    public ConfigFieldSelector(int index) {
        // The 1 passed to Lambda is the function's arity, matching the single parameter of invoke.
        super(1);
        this.index = index;
    }
}
