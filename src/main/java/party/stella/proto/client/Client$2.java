/*
 * Builds sixteen public int tables once, when the class is initialized, one for each payload-case
 * enum of the game and in-room message types; in each table, slot k holds the label k+1. The
 * static block works through the enums one after another. For each, it calls values() on the enum,
 * allocates an array sized to the cases it lists, and then fills each slot inside its own try
 * block. If a constant cannot be resolved at run time, the NoSuchFieldError is caught, so that
 * slot keeps 0 while the rest of the table is still filled. The only shared state is these static
 * fields, and they are complete once class initialization finishes.
 */
package party.stella.proto.client;

// Lookup tables mapping each payload case to its switch label.
public class Client$2 {
  /**
   * Table for the PickMeGame cases: five slots with labels 1 to 5. It is the first table the
   * static block fills.
   */
  public static final int[] $SwitchMap$party$stella$proto$client$Client$PickMeGame$PayloadCase;
  public static final int[] $SwitchMap$party$stella$proto$client$Client$KaraokeGame$PayloadCase;
  public static final int[] $SwitchMap$party$stella$proto$client$Client$UnoGame$PayloadCase;
  /**
   * Table for the cases of the TurnAction enum nested in UnoGame. It is kept apart from the
   * UnoGame table because its cases belong to a different enum type, and with thirteen slots it is
   * the second largest here.
   */
  public static final int[] $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase;
  public static final int[] $SwitchMap$party$stella$proto$client$Client$MagicEightBallGame$PayloadCase;
  public static final int[] $SwitchMap$party$stella$proto$client$Client$WordRaceGame$PayloadCase;
  public static final int[] $SwitchMap$party$stella$proto$client$Client$LiveEventGame$PayloadCase;
  public static final int[] $SwitchMap$party$stella$proto$client$Client$QuickDrawGame$PayloadCase;
  public static final int[] $SwitchMap$party$stella$proto$client$Client$ApplesGame$PayloadCase;
  /**
   * Table for the JudgeMessage enum nested in ApplesGame. It has three slots: PICKING_COMPLETED,
   * ROUND_COMPLETED and PAYLOAD_NOT_SET.
   */
  public static final int[] $SwitchMap$party$stella$proto$client$Client$ApplesGame$JudgeMessage$PayloadCase;
  public static final int[] $SwitchMap$party$stella$proto$client$Client$TriviaGame$PayloadCase;
  public static final int[] $SwitchMap$party$stella$proto$client$Client$PingsGame$PayloadCase;
  /**
   * Smallest table, with two slots: GAME_UPDATE gets label 1 and PAYLOAD_NOT_SET gets label 2.
   */
  public static final int[] $SwitchMap$party$stella$proto$client$Client$GameMessage$PayloadCase;
  /**
   * Largest table, with fourteen slots: one per game kind inside a game update, plus
   * PAYLOAD_NOT_SET.
   */
  public static final int[] $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase;
  public static final int[] $SwitchMap$party$stella$proto$client$Client$GamesDiscovery$PayloadCase;
  /**
   * Table for the in-room message box cases. It is filled last in the static block, so once it is
   * assigned, every other table has already been set.
   */
  public static final int[] $SwitchMap$party$stella$proto$client$Client$InRoomMessageBox$PayloadCase;

  static {
    // Calling values() makes the PickMeGame case enum load and initialize before any of its
    // constants is read below; the returned array is discarded. The call sits outside every try
    // block, so if the enum type itself cannot be loaded, that error is not caught and
    // initialization of this class fails.
    Client.PickMeGame.PayloadCase.values();
    // The length of 5 matches the five cases listed below. Any slot that keeps the default 0 means
    // its case got no label.
    $SwitchMap$party$stella$proto$client$Client$PickMeGame$PayloadCase = new int[5];
    try {
      // Reading the constant is the step that throws NoSuchFieldError when the enum loaded at run
      // time has no GAME_STATE. The matching catch then skips only this one store.
      Client.PickMeGame.PayloadCase payloadCase = Client.PickMeGame.PayloadCase.GAME_STATE;
      // Slot positions are fixed literals, not taken from ordinal(), so slot k pairs with the k-th
      // case in this listing. For example, GAME_STATE lands in slot 0 with label 1.
      $SwitchMap$party$stella$proto$client$Client$PickMeGame$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.PickMeGame.PayloadCase payloadCase = Client.PickMeGame.PayloadCase.PLAYER_VOTES;
      // PLAYER_VOTES gets slot 1 and label 2, following the rule that the label equals the slot
      // plus one.
      $SwitchMap$party$stella$proto$client$Client$PickMeGame$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.PickMeGame.PayloadCase payloadCase = Client.PickMeGame.PayloadCase.ROUND_COMPLETED;
      $SwitchMap$party$stella$proto$client$Client$PickMeGame$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Client.PickMeGame.PayloadCase payloadCase = Client.PickMeGame.PayloadCase.PLAYER_QUIT_OR_RESUMED;
      $SwitchMap$party$stella$proto$client$Client$PickMeGame$PayloadCase[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      // In every table, PAYLOAD_NOT_SET takes the last slot, so its label equals the array length:
      // here 5 in an array of 5.
      Client.PickMeGame.PayloadCase payloadCase = Client.PickMeGame.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$PickMeGame$PayloadCase[4] = 5;
    } catch (NoSuchFieldError e) {}
    // Starts the KaraokeGame table with the same three steps: load the enum through values(),
    // allocate the array, then fill each slot guarded by its own try.
    Client.KaraokeGame.PayloadCase.values();
    // Four slots: STATE gets 1, BUFFERING_COMPLETE 2, REACTION 3 and PAYLOAD_NOT_SET 4.
    $SwitchMap$party$stella$proto$client$Client$KaraokeGame$PayloadCase = new int[4];
    try {
      Client.KaraokeGame.PayloadCase payloadCase = Client.KaraokeGame.PayloadCase.STATE;
      $SwitchMap$party$stella$proto$client$Client$KaraokeGame$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.KaraokeGame.PayloadCase payloadCase = Client.KaraokeGame.PayloadCase.BUFFERING_COMPLETE;
      $SwitchMap$party$stella$proto$client$Client$KaraokeGame$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.KaraokeGame.PayloadCase payloadCase = Client.KaraokeGame.PayloadCase.REACTION;
      $SwitchMap$party$stella$proto$client$Client$KaraokeGame$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Client.KaraokeGame.PayloadCase payloadCase = Client.KaraokeGame.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$KaraokeGame$PayloadCase[3] = 4;
    } catch (NoSuchFieldError e) {}
    // Starts the UnoGame table. Its own payload has five cases, while the turn actions come next
    // under a separate enum.
    Client.UnoGame.PayloadCase.values();
    // Five slots: SETUP, GAME_STATE, UNO_REQUEST, TOGGLE_HIDDEN and PAYLOAD_NOT_SET, labelled 1 to
    // 5 in that order.
    $SwitchMap$party$stella$proto$client$Client$UnoGame$PayloadCase = new int[5];
    try {
      Client.UnoGame.PayloadCase payloadCase = Client.UnoGame.PayloadCase.SETUP;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.PayloadCase payloadCase = Client.UnoGame.PayloadCase.GAME_STATE;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.PayloadCase payloadCase = Client.UnoGame.PayloadCase.UNO_REQUEST;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.PayloadCase payloadCase = Client.UnoGame.PayloadCase.TOGGLE_HIDDEN;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$PayloadCase[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.PayloadCase payloadCase = Client.UnoGame.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$PayloadCase[4] = 5;
    } catch (NoSuchFieldError e) {}
    // The nested TurnAction enum is loaded on its own, because initializing UnoGame's case enum
    // above is a separate class from this one.
    Client.UnoGame.TurnAction.PayloadCase.values();
    // Thirteen slots: twelve turn actions from DEAL to UNO_CONFIRMATION in slots 0 to 11, and
    // PAYLOAD_NOT_SET in slot 12 with label 13.
    $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase = new int[13];
    try {
      Client.UnoGame.TurnAction.PayloadCase payloadCase = Client.UnoGame.TurnAction.PayloadCase.DEAL;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.TurnAction.PayloadCase payloadCase = Client.UnoGame.TurnAction.PayloadCase.PRECALL_UNO;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.TurnAction.PayloadCase payloadCase = Client.UnoGame.TurnAction.PayloadCase.PLAY_CARD;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.TurnAction.PayloadCase payloadCase = Client.UnoGame.TurnAction.PayloadCase.PICK_COLOR;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.TurnAction.PayloadCase payloadCase = Client.UnoGame.TurnAction.PayloadCase.RESHUFFLE_DECK;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase[4] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.TurnAction.PayloadCase payloadCase = Client.UnoGame.TurnAction.PayloadCase.DRAW;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase[5] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.TurnAction.PayloadCase payloadCase = Client.UnoGame.TurnAction.PayloadCase.KEEP_CARD;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase[6] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      // ACCEPTED_WILD_DRAW_FOUR gets label 8, and the challenge case just below gets 9. Any code
      // that keys on these labels must use these exact numbers.
      Client.UnoGame.TurnAction.PayloadCase payloadCase = Client.UnoGame.TurnAction.PayloadCase.ACCEPTED_WILD_DRAW_FOUR;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase[7] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.TurnAction.PayloadCase payloadCase = Client.UnoGame.TurnAction.PayloadCase.CHALLENGE_WILD_DRAW_FOUR;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase[8] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.TurnAction.PayloadCase payloadCase = Client.UnoGame.TurnAction.PayloadCase.VIEWED_OPPONENTS_CARDS;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase[9] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.TurnAction.PayloadCase payloadCase = Client.UnoGame.TurnAction.PayloadCase.KICK_PLAYER;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase[10] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.TurnAction.PayloadCase payloadCase = Client.UnoGame.TurnAction.PayloadCase.UNO_CONFIRMATION;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase[11] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      Client.UnoGame.TurnAction.PayloadCase payloadCase = Client.UnoGame.TurnAction.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$UnoGame$TurnAction$PayloadCase[12] = 13;
    } catch (NoSuchFieldError e) {}
    // Starts the MagicEightBallGame table, following the same pattern as the tables above.
    Client.MagicEightBallGame.PayloadCase.values();
    // Four slots: GAME_STATE, QUIT, GRAB and PAYLOAD_NOT_SET, labelled 1 to 4.
    $SwitchMap$party$stella$proto$client$Client$MagicEightBallGame$PayloadCase = new int[4];
    try {
      Client.MagicEightBallGame.PayloadCase payloadCase = Client.MagicEightBallGame.PayloadCase.GAME_STATE;
      $SwitchMap$party$stella$proto$client$Client$MagicEightBallGame$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.MagicEightBallGame.PayloadCase payloadCase = Client.MagicEightBallGame.PayloadCase.QUIT;
      $SwitchMap$party$stella$proto$client$Client$MagicEightBallGame$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.MagicEightBallGame.PayloadCase payloadCase = Client.MagicEightBallGame.PayloadCase.GRAB;
      $SwitchMap$party$stella$proto$client$Client$MagicEightBallGame$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Client.MagicEightBallGame.PayloadCase payloadCase = Client.MagicEightBallGame.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$MagicEightBallGame$PayloadCase[3] = 4;
    } catch (NoSuchFieldError e) {}
    // Starts the WordRaceGame table. If one constant such as FOUND_WORD is missing at run time,
    // only its slot stays 0 and the other four are still set.
    Client.WordRaceGame.PayloadCase.values();
    // Five slots: GAME_STATE, IS_HIDDEN_MESSAGE, FOUND_WORD, OFFSET_PREGAME and PAYLOAD_NOT_SET.
    $SwitchMap$party$stella$proto$client$Client$WordRaceGame$PayloadCase = new int[5];
    try {
      Client.WordRaceGame.PayloadCase payloadCase = Client.WordRaceGame.PayloadCase.GAME_STATE;
      $SwitchMap$party$stella$proto$client$Client$WordRaceGame$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.WordRaceGame.PayloadCase payloadCase = Client.WordRaceGame.PayloadCase.IS_HIDDEN_MESSAGE;
      $SwitchMap$party$stella$proto$client$Client$WordRaceGame$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.WordRaceGame.PayloadCase payloadCase = Client.WordRaceGame.PayloadCase.FOUND_WORD;
      $SwitchMap$party$stella$proto$client$Client$WordRaceGame$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Client.WordRaceGame.PayloadCase payloadCase = Client.WordRaceGame.PayloadCase.OFFSET_PREGAME;
      $SwitchMap$party$stella$proto$client$Client$WordRaceGame$PayloadCase[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      Client.WordRaceGame.PayloadCase payloadCase = Client.WordRaceGame.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$WordRaceGame$PayloadCase[4] = 5;
    } catch (NoSuchFieldError e) {}
    // Starts the LiveEventGame table, one of the three-slot tables.
    Client.LiveEventGame.PayloadCase.values();
    // Three slots: STATE gets 1, END_EVENT 2 and PAYLOAD_NOT_SET 3.
    $SwitchMap$party$stella$proto$client$Client$LiveEventGame$PayloadCase = new int[3];
    try {
      Client.LiveEventGame.PayloadCase payloadCase = Client.LiveEventGame.PayloadCase.STATE;
      $SwitchMap$party$stella$proto$client$Client$LiveEventGame$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.LiveEventGame.PayloadCase payloadCase = Client.LiveEventGame.PayloadCase.END_EVENT;
      $SwitchMap$party$stella$proto$client$Client$LiveEventGame$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.LiveEventGame.PayloadCase payloadCase = Client.LiveEventGame.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$LiveEventGame$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    // Starts the QuickDrawGame table, which has seven slots, the most of any single-game table
    // apart from the Uno turn actions.
    Client.QuickDrawGame.PayloadCase.values();
    $SwitchMap$party$stella$proto$client$Client$QuickDrawGame$PayloadCase = new int[7];
    try {
      // The case named ALL comes first, so it gets slot 0 and label 1, just as the first case does
      // in every other table.
      Client.QuickDrawGame.PayloadCase payloadCase = Client.QuickDrawGame.PayloadCase.ALL;
      $SwitchMap$party$stella$proto$client$Client$QuickDrawGame$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.QuickDrawGame.PayloadCase payloadCase = Client.QuickDrawGame.PayloadCase.STATE;
      $SwitchMap$party$stella$proto$client$Client$QuickDrawGame$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.QuickDrawGame.PayloadCase payloadCase = Client.QuickDrawGame.PayloadCase.CANVAS;
      $SwitchMap$party$stella$proto$client$Client$QuickDrawGame$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Client.QuickDrawGame.PayloadCase payloadCase = Client.QuickDrawGame.PayloadCase.HINT;
      $SwitchMap$party$stella$proto$client$Client$QuickDrawGame$PayloadCase[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      Client.QuickDrawGame.PayloadCase payloadCase = Client.QuickDrawGame.PayloadCase.TOGGLE_HIDDEN;
      $SwitchMap$party$stella$proto$client$Client$QuickDrawGame$PayloadCase[4] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      Client.QuickDrawGame.PayloadCase payloadCase = Client.QuickDrawGame.PayloadCase.END_GAME;
      $SwitchMap$party$stella$proto$client$Client$QuickDrawGame$PayloadCase[5] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      Client.QuickDrawGame.PayloadCase payloadCase = Client.QuickDrawGame.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$QuickDrawGame$PayloadCase[6] = 7;
    } catch (NoSuchFieldError e) {}
    // Starts the ApplesGame table. Its JUDGE_MESSAGE case has its own nested case enum, which gets
    // a separate table right after this one.
    Client.ApplesGame.PayloadCase.values();
    // Five slots: TABLE, JUDGE_MESSAGE, PLAYER_PICK, TOGGLE_HIDDEN and PAYLOAD_NOT_SET.
    $SwitchMap$party$stella$proto$client$Client$ApplesGame$PayloadCase = new int[5];
    try {
      Client.ApplesGame.PayloadCase payloadCase = Client.ApplesGame.PayloadCase.TABLE;
      $SwitchMap$party$stella$proto$client$Client$ApplesGame$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.ApplesGame.PayloadCase payloadCase = Client.ApplesGame.PayloadCase.JUDGE_MESSAGE;
      $SwitchMap$party$stella$proto$client$Client$ApplesGame$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.ApplesGame.PayloadCase payloadCase = Client.ApplesGame.PayloadCase.PLAYER_PICK;
      $SwitchMap$party$stella$proto$client$Client$ApplesGame$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Client.ApplesGame.PayloadCase payloadCase = Client.ApplesGame.PayloadCase.TOGGLE_HIDDEN;
      $SwitchMap$party$stella$proto$client$Client$ApplesGame$PayloadCase[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      Client.ApplesGame.PayloadCase payloadCase = Client.ApplesGame.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$ApplesGame$PayloadCase[4] = 5;
    } catch (NoSuchFieldError e) {}
    // Loads the JudgeMessage case enum nested in ApplesGame before its three constants are read.
    Client.ApplesGame.JudgeMessage.PayloadCase.values();
    $SwitchMap$party$stella$proto$client$Client$ApplesGame$JudgeMessage$PayloadCase = new int[3];
    try {
      Client.ApplesGame.JudgeMessage.PayloadCase payloadCase = Client.ApplesGame.JudgeMessage.PayloadCase.PICKING_COMPLETED;
      $SwitchMap$party$stella$proto$client$Client$ApplesGame$JudgeMessage$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.ApplesGame.JudgeMessage.PayloadCase payloadCase = Client.ApplesGame.JudgeMessage.PayloadCase.ROUND_COMPLETED;
      $SwitchMap$party$stella$proto$client$Client$ApplesGame$JudgeMessage$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.ApplesGame.JudgeMessage.PayloadCase payloadCase = Client.ApplesGame.JudgeMessage.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$ApplesGame$JudgeMessage$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    // Starts the TriviaGame table. It lists five cases, like PickMeGame, and shares the
    // PLAYER_QUIT_OR_RESUMED name with it, though the two are different enum types.
    Client.TriviaGame.PayloadCase.values();
    // Five slots: GAME_STATE, ANSWERS, TURN_COMPLETED, PLAYER_QUIT_OR_RESUMED and PAYLOAD_NOT_SET.
    $SwitchMap$party$stella$proto$client$Client$TriviaGame$PayloadCase = new int[5];
    try {
      Client.TriviaGame.PayloadCase payloadCase = Client.TriviaGame.PayloadCase.GAME_STATE;
      $SwitchMap$party$stella$proto$client$Client$TriviaGame$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.TriviaGame.PayloadCase payloadCase = Client.TriviaGame.PayloadCase.ANSWERS;
      $SwitchMap$party$stella$proto$client$Client$TriviaGame$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.TriviaGame.PayloadCase payloadCase = Client.TriviaGame.PayloadCase.TURN_COMPLETED;
      $SwitchMap$party$stella$proto$client$Client$TriviaGame$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Client.TriviaGame.PayloadCase payloadCase = Client.TriviaGame.PayloadCase.PLAYER_QUIT_OR_RESUMED;
      $SwitchMap$party$stella$proto$client$Client$TriviaGame$PayloadCase[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      Client.TriviaGame.PayloadCase payloadCase = Client.TriviaGame.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$TriviaGame$PayloadCase[4] = 5;
    } catch (NoSuchFieldError e) {}
    // Starts the PingsGame table, with three slots: PING gets 1, PONG 2 and PAYLOAD_NOT_SET 3.
    Client.PingsGame.PayloadCase.values();
    $SwitchMap$party$stella$proto$client$Client$PingsGame$PayloadCase = new int[3];
    try {
      Client.PingsGame.PayloadCase payloadCase = Client.PingsGame.PayloadCase.PING;
      $SwitchMap$party$stella$proto$client$Client$PingsGame$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.PingsGame.PayloadCase payloadCase = Client.PingsGame.PayloadCase.PONG;
      $SwitchMap$party$stella$proto$client$Client$PingsGame$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.PingsGame.PayloadCase payloadCase = Client.PingsGame.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$PingsGame$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    // Starts the GameMessage table. GAME_UPDATE is its only real case, and the Update enum inside
    // it comes next.
    Client.GameMessage.PayloadCase.values();
    $SwitchMap$party$stella$proto$client$Client$GameMessage$PayloadCase = new int[2];
    try {
      Client.GameMessage.PayloadCase payloadCase = Client.GameMessage.PayloadCase.GAME_UPDATE;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GameMessage.PayloadCase payloadCase = Client.GameMessage.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    // Loads the case enum of GameMessage.Update, which picks which game a game update belongs to.
    Client.GameMessage.Update.PayloadCase.values();
    // Fourteen slots: thirteen game kinds from PINGS_GAME to PICKME_GAME, then PAYLOAD_NOT_SET
    // with label 14.
    $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase = new int[14];
    try {
      // PINGS_GAME is listed first here, so it gets label 1 even though it is not the first game
      // type that has a table of its own above.
      Client.GameMessage.Update.PayloadCase payloadCase = Client.GameMessage.Update.PayloadCase.PINGS_GAME;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GameMessage.Update.PayloadCase payloadCase = Client.GameMessage.Update.PayloadCase.HIHI_GAME;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GameMessage.Update.PayloadCase payloadCase = Client.GameMessage.Update.PayloadCase.HEADSUP_GAME;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GameMessage.Update.PayloadCase payloadCase = Client.GameMessage.Update.PayloadCase.ROUGH_GAME;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GameMessage.Update.PayloadCase payloadCase = Client.GameMessage.Update.PayloadCase.TRIVIA_GAME;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase[4] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GameMessage.Update.PayloadCase payloadCase = Client.GameMessage.Update.PayloadCase.APPLES_GAME;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase[5] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GameMessage.Update.PayloadCase payloadCase = Client.GameMessage.Update.PayloadCase.QUICK_DRAW_GAME;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase[6] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GameMessage.Update.PayloadCase payloadCase = Client.GameMessage.Update.PayloadCase.LIVE_EVENT_GAME;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase[7] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GameMessage.Update.PayloadCase payloadCase = Client.GameMessage.Update.PayloadCase.WORD_RACE_GAME;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase[8] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GameMessage.Update.PayloadCase payloadCase = Client.GameMessage.Update.PayloadCase.MAGIC_EIGHT_BALL_GAME;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase[9] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GameMessage.Update.PayloadCase payloadCase = Client.GameMessage.Update.PayloadCase.UNO_GAME;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase[10] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GameMessage.Update.PayloadCase payloadCase = Client.GameMessage.Update.PayloadCase.KARAOKE_GAME;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase[11] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      // PICKME_GAME gets slot 12 and label 13, the last game kind before PAYLOAD_NOT_SET.
      Client.GameMessage.Update.PayloadCase payloadCase = Client.GameMessage.Update.PayloadCase.PICKME_GAME;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase[12] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GameMessage.Update.PayloadCase payloadCase = Client.GameMessage.Update.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$GameMessage$Update$PayloadCase[13] = 14;
    } catch (NoSuchFieldError e) {}
    // Starts the GamesDiscovery table: REQUEST gets 1, RESPONSE 2 and PAYLOAD_NOT_SET 3.
    Client.GamesDiscovery.PayloadCase.values();
    $SwitchMap$party$stella$proto$client$Client$GamesDiscovery$PayloadCase = new int[3];
    try {
      Client.GamesDiscovery.PayloadCase payloadCase = Client.GamesDiscovery.PayloadCase.REQUEST;
      $SwitchMap$party$stella$proto$client$Client$GamesDiscovery$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GamesDiscovery.PayloadCase payloadCase = Client.GamesDiscovery.PayloadCase.RESPONSE;
      $SwitchMap$party$stella$proto$client$Client$GamesDiscovery$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.GamesDiscovery.PayloadCase payloadCase = Client.GamesDiscovery.PayloadCase.PAYLOAD_NOT_SET;
      $SwitchMap$party$stella$proto$client$Client$GamesDiscovery$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    // Starts the final table, for the in-room message box. It holds the GAME_MESSAGE and
    // GAMES_DISCOVERY cases, whose own payloads have their tables above.
    Client.InRoomMessageBox.PayloadCase.values();
    // Five slots: ACK, GAME_MESSAGE, GAMES_DISCOVERY, ENTITLEMENTS_MESSAGE and PAYLOAD_NOT_SET,
    // labelled 1 to 5.
    $SwitchMap$party$stella$proto$client$Client$InRoomMessageBox$PayloadCase = new int[5];
    try {
      Client.InRoomMessageBox.PayloadCase payloadCase = Client.InRoomMessageBox.PayloadCase.ACK;
      $SwitchMap$party$stella$proto$client$Client$InRoomMessageBox$PayloadCase[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      Client.InRoomMessageBox.PayloadCase payloadCase = Client.InRoomMessageBox.PayloadCase.GAME_MESSAGE;
      $SwitchMap$party$stella$proto$client$Client$InRoomMessageBox$PayloadCase[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      Client.InRoomMessageBox.PayloadCase payloadCase = Client.InRoomMessageBox.PayloadCase.GAMES_DISCOVERY;
      $SwitchMap$party$stella$proto$client$Client$InRoomMessageBox$PayloadCase[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      Client.InRoomMessageBox.PayloadCase payloadCase = Client.InRoomMessageBox.PayloadCase.ENTITLEMENTS_MESSAGE;
      $SwitchMap$party$stella$proto$client$Client$InRoomMessageBox$PayloadCase[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      Client.InRoomMessageBox.PayloadCase payloadCase = Client.InRoomMessageBox.PayloadCase.PAYLOAD_NOT_SET;
      // Last store of the initializer. If any earlier constant failed to resolve, only that slot
      // reads 0, and class initialization still completes normally.
      $SwitchMap$party$stella$proto$client$Client$InRoomMessageBox$PayloadCase[4] = 5;
    } catch (NoSuchFieldError e) {}
  }
}
