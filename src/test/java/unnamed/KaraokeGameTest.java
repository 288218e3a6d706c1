package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.herzick.houseparty.server.HousepartyServer;
import com.ralviza.houseparty.ui.house.HouseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import party.stella.proto.api.Room;
import party.stella.proto.client.Client;

/** Singing in a room: Ann picks a song, the karaoke game starts with its content playing and its lyrics in step, Bob (a second client) gets the game's state and his reaction shows on Ann's screen, the text-size and volume controls work, and after the song Ann's favourite is listed and tapping it starts the song again; a listener's tap on the reaction picker reaches the singer; after a song the after-song screen's find song hides the game, the room's bars come back and the games button ends it; after her own song the singer's find song ends it, and a second song she picks is sung; a live event is watched together in the room. */
@RunWith(RobolectricTestRunner.class)
public class KaraokeGameTest {
    HousepartyServer server;
    String ann, bob, roomId;
    ServerLinkTest.Frames bobSocket;
    HouseActivity house;

    @After
    public void stop() throws Exception {
        server.stop();
    }

    @Test
    public void aSongPickedInARoomPlaysAndItsStateReachesTheRoom() throws Exception {
        annInBobsRoom();
        // The picker's search finds the song; its mic asks for the song.
        house.openGame(GameKind.KARAOKE);
        androidx.recyclerview.widget.RecyclerView rows = searchGrace();
        // Ann favourites the song (its heart), then her mic asks for it.
        AppRun.tap(((KaraokeTitleCell) rows.getChildAt(0)).binding.favoriteMicView.binding.imageView);
        AppRun.idleUntil(() -> house.getStateManager().karaokeFavoriteTitles.getValues().size() == 1);
        // From here the looper follows the clock (runUntil), and a display's frames come every 16 ms (the player renders,
        // and reports the lyrics, once a frame).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        AppRun.tap(((KaraokeTitleCell) rows.getChildAt(0)).binding.favoriteMicView.binding.container);

        // The room's game is now karaoke with Ann singing, and its screen shows.
        runUntil(() -> InRoomGamesTest.app().getGamesController().getGameState().getValue().game instanceof GameHandle.Karaoke2);
        KaraokeGameModel game = ((GameHandle.Karaoke2) InRoomGamesTest.app().getGamesController().getGameState().getValue().game).karaokeController;
        runUntil(() -> house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container) instanceof KaraokeGameFragment);

        // The song starts once the singer's client has buffered; the lyrics line shown follows the player's time: line i
        // from second 2i of the song.
        KaraokeGameFragment screen = (KaraokeGameFragment) house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container);
        com.ralviza.houseparty.ui.games.karaoke.KaraokeVideoView video = screen.getVideoView();
        // Bob receives the game's state: Ann sings the song.
        Client.GameMessage message = bobReceives(bobSocket, Client.InRoomMessageBox.PayloadCase.GAME_MESSAGE).getGameMessage();
        assertEquals(game.gameId, message.getGameId());
        Client.KaraokeGame.State state = message.getGameUpdate().getKaraokeGame().getState();
        assertEquals(ann, state.getSingerId().getValue());
        assertEquals("t1", state.getSongData().getMetadata().getId());

        // Bob claps: the reaction floats up over Ann's screen.
        Client.KaraokeGame clap = Client.KaraokeGame.newBuilder().setReaction(Client.KaraokeGame.Reaction.newBuilder().setStyleType(Client.KaraokeGame.Reaction.StyleType.clap)).build();
        bobSocket.send(new InRoomMessageRequest("bob-3", roomId, java.util.Collections.singletonList(ann), Client.InRoomMessageBox.newBuilder().setGameMessage(Client.GameMessage.newBuilder()
                .setGameId(game.gameId).setGameUpdate(Client.GameMessage.Update.newBuilder().setKaraokeGame(clap))).build()), 3);
        runUntil(() -> !screen.getReactionAnimationView().binding.particleField.particleSystems.isEmpty());
        com.ralviza.houseparty.ui.games.karaoke.KaraokeLyricsView lyricsView = video.lyricsView;
        runUntil(() -> lyricsView.highlighter != null);
        for (int line = 0; line < 3; line++) {
            KaraokeLyrics.Line expected = lyricsView.highlighter.lines.get(line);
            runUntil(() -> lyricsView.currentHighlight == expected);
            double position = video.electraPlayer.getPlayPosition();
            assertTrue("line " + line + " at " + position, position >= 2 * line && position < 2 * line + 2);
        }

        // A tap on the video shows the overlay, whose text-size buttons change the lyrics' size and the kept setting; its slider sets the music volume.
        AppRun.tap(video.streamingPlayerLayout);
        AppRun.tap(video.overlayView.binding.increaseTextSizeButton);
        assertEquals(com.ralviza.houseparty.games.karaoke.KaraokeLyricsTextSize.LARGE, lyricsView.textSize);
        AppRun.idleUntil(() -> com.ralviza.houseparty.games.karaoke.KaraokeLyricsTextSize.LARGE.equals(InRoomGamesTest.app().dataStore.noteStore.getLyricsTextSizeSetting().getValue()));
        AppRun.tap(video.overlayView.binding.decreaseTextSizeButton);
        assertEquals(com.ralviza.houseparty.games.karaoke.KaraokeLyricsTextSize.MEDIUM, lyricsView.textSize);
        android.media.AudioManager audio = (android.media.AudioManager) house.getSystemService(android.content.Context.AUDIO_SERVICE);
        video.overlayView.binding.volumeControl.binding.volumeSeekbar.setProgress(40);
        assertEquals(audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC) * 40 / 100, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));

        // After the song, the after-song screen lists Ann's favourite.
        runUntil(() -> screen.getKaraokePostShowStatusView().getVisibility() == android.view.View.VISIBLE);
        androidx.recyclerview.widget.RecyclerView favourites = screen.getKaraokePostShowStatusView().binding.favoritesRecyclerView;
        runUntil(() -> favourites.getChildAt(0) instanceof KaraokePostShowFavoritesCell);
        assertEquals("Amazing Grace", ((KaraokePostShowFavoritesCell) favourites.getChildAt(0)).binding.songTitleText.getText().toString());
        // Tapping it starts the song again: a new karaoke game takes the ended one's place, with its own screen.
        AppRun.tap(favourites.getChildAt(0));
        runUntil(() -> InRoomGamesTest.app().getGamesController().getGameState().getValue().game instanceof GameHandle.Karaoke2
                && !game.gameId.equals(InRoomGamesTest.app().getGamesController().getGameState().getValue().game.gameId()));
        runUntil(() -> house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container) instanceof KaraokeGameFragment
                && house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container) != screen);
    }

    /** After Bob's song the after-song screen's quit and find song each take their own tap: quit opens the song picker, find song hides the game; the room's bars come back and the games button ends karaoke. */
    @Test
    public void afterASongFindSongHidesTheGameAndTheGamesButtonEndsIt() throws Exception {
        annInBobsRoom();
        bobSings(2);
        runUntil(() -> house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container) instanceof KaraokeGameFragment);
        com.ralviza.houseparty.ui.games.karaoke.KaraokePostShowStatusView after =
                ((KaraokeGameFragment) house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container)).getKaraokePostShowStatusView();
        runUntil(() -> after.isShown() && after.binding.findSongButton.getWidth() > 0);
        AppRun.tap(after.binding.quitKaraokeButton);
        runUntil(() -> picker(house) != null && picker(house).isAdded());
        // Back closes the picker.
        house.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        house.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        runUntil(() -> picker(house) == null);
        AppRun.tap(after.binding.findSongButton);
        com.ralviza.houseparty.ui.house.GamesButton button = house.topButtonsView.binding.gamesButton;
        runUntil(() -> house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container) == null
                && button.isShown() && button.state instanceof com.ralviza.houseparty.ui.house.GamesButton.GameButtonState.QuitGamesState);
        AppRun.tap(button);
        assertTrue(InRoomGamesTest.app().getGamesController().getGameState().getValue().game instanceof GameHandle.Empty);
    }

    /** Ann sings, and her after-song screen's find song ends her song; then the games button's Karaoke and the picker's mic start a second song, which Bob gets with Ann singing. */
    @Test
    public void aSecondSongPickedAfterTheSingersFindSongIsSung() throws Exception {
        annInBobsRoom();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        house.openGame(GameKind.KARAOKE);
        AppRun.tap(((KaraokeTitleCell) searchGrace().getChildAt(0)).binding.favoriteMicView.binding.container);
        runUntil(() -> house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container) instanceof KaraokeGameFragment);
        String first = InRoomGamesTest.app().getGamesController().getGameState().getValue().game.gameId();
        com.ralviza.houseparty.ui.games.karaoke.KaraokePostShowStatusView after =
                ((KaraokeGameFragment) house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container)).getKaraokePostShowStatusView();
        runUntil(() -> after.isShown() && after.binding.findSongButton.getWidth() > 0);
        AppRun.tap(after.binding.findSongButton);
        com.ralviza.houseparty.ui.house.GamesButton button = house.topButtonsView.binding.gamesButton;
        runUntil(() -> house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container) == null && button.isShown());
        AppRun.tap(button);
        runUntil(() -> house.topButtonsController.isGamesPickerVisible());
        android.view.View games = (android.view.View) house.topButtonsController.popupsController.gamesPickerPopup.getValue();
        runUntil(() -> InRoomGamesTest.withText(games, ViewExtensions.gameNameOf(GameKind.KARAOKE)) != null);
        android.view.View karaoke = InRoomGamesTest.withText(games, ViewExtensions.gameNameOf(GameKind.KARAOKE));
        while (!karaoke.hasOnClickListeners()) {
            karaoke = (android.view.View) karaoke.getParent();
        }
        AppRun.tap(karaoke);
        AppRun.tap(((KaraokeTitleCell) searchGrace().getChildAt(0)).binding.favoriteMicView.binding.container);
        runUntil(() -> !first.equals(InRoomGamesTest.app().getGamesController().getGameState().getValue().game.gameId()));
        String second = InRoomGamesTest.app().getGamesController().getGameState().getValue().game.gameId();
        Client.GameMessage message;
        do {
            message = bobReceives(bobSocket, Client.InRoomMessageBox.PayloadCase.GAME_MESSAGE).getGameMessage();
        } while (!message.getGameId().equals(second));
        assertEquals(ann, message.getGameUpdate().getKaraokeGame().getState().getSingerId().getValue());
    }

    /** The open song picker's search for "grace": its result rows, once Amazing Grace shows. */
    androidx.recyclerview.widget.RecyclerView searchGrace() throws Exception {
        runUntil(() -> picker(house) != null && picker(house).getChildFragmentManager().findFragmentByTag(KaraokeCategoryFragment.class.getName()) != null);
        KaraokeCategoryFragment categories = (KaraokeCategoryFragment) picker(house).getChildFragmentManager().findFragmentByTag(KaraokeCategoryFragment.class.getName());
        categories.binding.searchView.searchEdit.requestFocus();
        categories.binding.searchView.searchEdit.setText("grace");
        androidx.recyclerview.widget.RecyclerView rows = categories.binding.searchResultView.titlesView.binding.titleRecyclerView;
        runUntil(() -> rows.getChildCount() == 1);
        return rows;
    }

    /** Bob sings Amazing Grace for seconds, from now: his game's state reaches Ann over the room (frames every 16 ms of the looper's clock). */
    void bobSings(int seconds) throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        com.google.protobuf.Timestamp now = DateUtilsKt.protobuf(DateUtilsKt.toServerTime(new java.util.Date()));
        Client.KaraokeGame.State singing = Client.KaraokeGame.State.newBuilder().setSingerId(com.google.protobuf.StringValue.of(bob))
                .setBufferStartedAt(now).setSongStartsAt(now).setSongData(Client.KaraokeGame.SongData.newBuilder().setDurationSeconds(seconds)
                        .setMetadata(KaraokeFavoritesRequestTest.title("t1", "Amazing Grace", "Choir")).setSongId("t1").setStreamId("v-t1")).build();
        bobSocket.send(new InRoomMessageRequest("bob-3", roomId, java.util.Collections.singletonList(ann), Client.InRoomMessageBox.newBuilder().setGameMessage(Client.GameMessage.newBuilder()
                .setGameId("bobs-song").setGameUpdate(Client.GameMessage.Update.newBuilder().setKaraokeGame(Client.KaraokeGame.newBuilder().setState(singing)))).build()), 3);
    }

    /** Bob sings (his game's state over the room); Ann, a listener, taps the picker's clap, which opens every style, then a style: the reaction reaches Bob. */
    @Test
    public void aListenersReactionReachesTheSinger() throws Exception {
        annInBobsRoom();
        bobSings(60);
        runUntil(() -> house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container) instanceof KaraokeGameFragment
                && ((KaraokeGameFragment) house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container)).getKaraokePickerView().getVisibility() == android.view.View.VISIBLE);
        KaraokeGameFragment screen = (KaraokeGameFragment) house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container);
        androidx.recyclerview.widget.RecyclerView styles = screen.getKaraokePickerView().binding.reactionList;
        // The house's drawer, closing as the room opens, takes every touch until it comes to rest below the window.
        runUntil(() -> styles.getChildCount() == 1 && !house.drawerFrame.expanded && !house.drawerFrame.isMoving());
        tap((KaraokeReactionCell) styles.getChildAt(0));
        runUntil(() -> screen.getKaraokePickerView().isExpanded() && styles.getChildCount() == Client.KaraokeGame.Reaction.StyleType.values().length - 1);
        tap((KaraokeReactionCell) styles.getChildAt(1));
        Client.KaraokeGame reaction;
        do {
            reaction = bobReceives(bobSocket, Client.InRoomMessageBox.PayloadCase.GAME_MESSAGE).getGameMessage().getGameUpdate().getKaraokeGame();
        } while (!reaction.hasReaction());
        assertEquals(Client.KaraokeGame.Reaction.StyleType.style_1, reaction.getReaction().getStyleType());
    }

    static void tap(KaraokeReactionCell cell) throws Exception {
        AppRun.tap(cell);
        long until = System.currentTimeMillis() + 500;
        runUntil(() -> System.currentTimeMillis() > until);
    }

    /** Watch together: the live event on now is the house's; its banner's action starts it as the room's game, its screen shows, and Bob gets the event. */
    @Test
    public void aLiveEventIsWatchedTogetherInTheRoom() throws Exception {
        server = AppRun.startServer();
        long now = System.currentTimeMillis();
        server.karaokePaths.addLiveEvent("concert", java.util.Collections.singletonMap("en", "Live concert"), java.util.Collections.singletonMap("en", "Watch"), "s1",
                new java.util.Date(now - 60_000), new java.util.Date(now + 3_600_000));
        annInBobsRoom();
        AppRun.idleUntil(() -> house.getStateManager().activityLiveEvent.value instanceof com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent.Live);
        AppRun.tap(house.topButtonsController.getTopButtonsView().binding.liveEventButton);
        com.ralviza.houseparty.ui.games.live_event.LiveEventBanner banner = house.topButtonsController.popupsController.getLiveEventPopupView().binding.liveEventBanner;
        assertEquals("Live concert", banner.titleView.getText().toString());
        // The event's player renders once a frame: from here the looper follows the clock (runUntil).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        AppRun.tap(banner.actionButton);
        runUntil(() -> InRoomGamesTest.app().getGamesController().getGameState().getValue().game instanceof GameHandle.LiveEvent2
                && house.getSupportFragmentManager().findFragmentByTag(LiveEventFragment.class.getName()) != null);
        Client.GameMessage message = bobReceives(bobSocket, Client.InRoomMessageBox.PayloadCase.GAME_MESSAGE).getGameMessage();
        assertEquals(InRoomGamesTest.app().getGamesController().getGameState().getValue().game.gameId(), message.getGameId());
        Client.LiveEventGame.EventData event = message.getGameUpdate().getLiveEventGame().getState().getEventData();
        assertEquals("concert", event.getEventId());
        assertEquals("s1", event.getStreamId());
    }

    /** Ann (this client) in Bob's room (Bob on the server's socket), both with karaoke; the song "Amazing Grace" in the catalogue. */
    void annInBobsRoom() throws Exception {
        if (server == null) {
            server = AppRun.startServer();
        }
        // The song's content: an HLS playlist of three 2 s segments, with the lyrics (one line a segment) as session data.
        String lyrics = "{\"en\":[{\"id\":0,\"line\":\"Amazing grace\",\"attrs\":[{\"offset\":0.0,\"startIndex\":0,\"endIndex\":7}]},"
                + "{\"id\":1,\"line\":\"how sweet the sound\",\"attrs\":[{\"offset\":0.0,\"startIndex\":0,\"endIndex\":3}]},"
                + "{\"id\":2,\"line\":\"that saved a wretch\",\"attrs\":[{\"offset\":0.0,\"startIndex\":0,\"endIndex\":4}]}]}";
        server.karaokePaths.addTitle(KaraokeFavoritesRequestTest.title("t1", "Amazing Grace", "Choir").toBuilder().setDurationSeconds(6).build(), ByteString.copyFromUtf8("#EXTM3U\n"
                + "#EXT-X-SESSION-DATA:DATA-ID=\"" + com.evrivel.electraplayersdk.ShadowElectraPlayer.LYRICS_DATA_ID + "\",URI=\"data:application/json;base64,"
                + java.util.Base64.getEncoder().encodeToString(lyrics.getBytes("UTF-8")) + "\"\n"
                + "#EXT-X-TARGETDURATION:2\n#EXTINF:2,\na.ts\n#EXTINF:2,\nb.ts\n#EXTINF:2,\nc.ts\n#EXT-X-ENDLIST\n"));
        ann = server.state.addAccount("ann", "pw-ann", "Ann");
        bob = server.state.addAccount("bob", "pw-bob", "Bob");
        server.state.befriend(ann, bob);
        server.state.configure(config -> config.setConfig2(config.getConfig2().toBuilder().setEnableKaraokeGame(true).setEnableSharedMediaReactions(true)).setEnableLiveEventGame(true));
        bobSocket = ServerLinkTest.open(server, ServerLinkTest.signIn(server, "bob", "pw-bob"));
        roomId = ((Room) bobSocket.send(new CreateRoomRequest(false), 1)).getId();
        AppRun.signIn("ann", "pw-ann");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        house = (HouseActivity) AppRun.launch();
        ServerSessionTest.Outcome<Void> joined = new ServerSessionTest.Outcome<>();
        house.component.joinRoom(roomId, null, joined, null);
        AppRun.idleUntil(() -> joined.done && InRoomGamesTest.app().inRoomMessages != null);
        // Bob answers the games discovery: he has karaoke.
        InRoomGamesTest.app().getGamePlayers(GameKind.KARAOKE);
        Client.GamesDiscovery discovery = bobReceives(bobSocket, Client.InRoomMessageBox.PayloadCase.GAMES_DISCOVERY).getGamesDiscovery();
        Client.GamesDiscovery.Response.Builder answer = Client.GamesDiscovery.Response.newBuilder();
        for (Client.GamesDiscovery.Game kind : discovery.getRequest().getGamesList()) {
            answer.addAvailability(Client.GamesDiscovery.Availability.newBuilder().setGameTypeValue(kind.getGameTypeValue())
                    .setGameVersion(kind.getGameVersion()).setDeclineReason(Client.GamesDiscovery.Availability.DeclineReason.None));
        }
        bobSocket.send(new InRoomMessageRequest("bob-2", roomId, java.util.Collections.singletonList(ann),
                Client.InRoomMessageBox.newBuilder().setGamesDiscovery(discovery.toBuilder().setResponse(answer)).build()), 2);
        AppRun.idleUntil(() -> InRoomGamesTest.app().getGamePlayers(GameKind.KARAOKE).getValues().size() == 2);

    }

    /** Runs the main looper with its clock following real time (the countdown's and the player's delays), until the condition holds. */
    public static void runUntil(java.util.function.BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        for (long last = System.currentTimeMillis(), now; !condition.getAsBoolean(); last = now) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            now = System.currentTimeMillis();
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(now - last));
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    static KaraokeSongPickerContainerFragment picker(HouseActivity house) {
        return (KaraokeSongPickerContainerFragment) house.getSupportFragmentManager().findFragmentByTag(KaraokeSongPickerContainerFragment.class.getName());
    }

    static Client.InRoomMessageBox bobReceives(ServerLinkTest.Frames bobSocket, Client.InRoomMessageBox.PayloadCase kind) throws Exception {
        while (true) {
            AppRun.idleUntil(() -> !bobSocket.boxes.isEmpty());
            party.stella.proto.api.MessageBox box = bobSocket.next();
            if (box.hasInRoomMessage() && box.getInRoomMessage().hasPayload()) {
                Client.InRoomMessageBox payload = Client.InRoomMessageBox.parseFrom(box.getInRoomMessage().getPayload().getValue());
                if (payload.getPayloadCase() == kind) {
                    return payload;
                }
            }
        }
    }

    /** Before Ann's song the pre-show's texts, one under another, and then the lyrics still to be sung, read on the black of the karaoke screen. */
    @Test
    public void theSongsTextsReadOnTheKaraokeScreensBlack() throws Exception {
        annInBobsRoom();
        house.openGame(GameKind.KARAOKE);
        androidx.recyclerview.widget.RecyclerView rows = searchGrace();
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        AppRun.tap(((KaraokeTitleCell) rows.getChildAt(0)).binding.favoriteMicView.binding.container);
        runUntil(() -> house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container) instanceof KaraokeGameFragment);
        KaraokeGameFragment screen = (KaraokeGameFragment) house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container);
        int black = ((android.graphics.drawable.ColorDrawable) screen.requireView().getBackground()).getColor();
        com.ralviza.houseparty.ui.games.karaoke.KaraokePreShowStatusView preShow = screen.getKaraokePreShowStatusView();
        runUntil(() -> preShow.isShown() && preShow.binding.actionButton.getHeight() > 0);
        // The song's title, artist and details (its length), the question and its button.
        android.view.View[] texts = {preShow.binding.subtitleText, preShow.binding.titleText, preShow.binding.statusText, preShow.binding.footerText, preShow.binding.actionButton};
        for (int i = 0; i < texts.length; i++) {
            if (i < 4) {
                assertTrue(android.graphics.Color.luminance(((android.widget.TextView) texts[i]).getCurrentTextColor()) - android.graphics.Color.luminance(black) > 0.5f);
            }
            if (i > 0) {
                assertTrue(HouseScreenTest.topInWindow(texts[i]) >= HouseScreenTest.topInWindow(texts[i - 1]) + texts[i - 1].getHeight());
            }
        }
        com.ralviza.houseparty.ui.games.karaoke.KaraokeLyricsView lyricsView = screen.getVideoView().lyricsView;
        runUntil(() -> lyricsView.isShown() && lyricsView.binding.lyricsTextView.length() > 0);
        assertTrue(android.graphics.Color.luminance(lyricsView.binding.lyricsTextView.getCurrentTextColor()) - android.graphics.Color.luminance(black) > 0.5f);
    }

    /** While Bob sings the room's bars make way for the song; once it ends and no one sings, they show over the after-song screen. */
    @Test
    public void afterASongTheRoomsBarsComeBack() throws Exception {
        annInBobsRoom();
        bobSings(2);
        runUntil(() -> house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container) instanceof KaraokeGameFragment
                && !house.topBarLayout.isShown());
        KaraokeGameFragment screen = (KaraokeGameFragment) house.getSupportFragmentManager().findFragmentById(com.herzick.houseparty.R.id.house_activity_game_container);
        runUntil(() -> screen.getKaraokePostShowStatusView().isShown());
        runUntil(() -> house.topBarLayout.isShown());
    }
}
