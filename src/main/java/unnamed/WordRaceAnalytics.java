/*
 * Builds the properties of each "word_race" analytics event for one game. Every public method
 * starts from event(type), which sets game_id, client_visit_id, type and, when a room is current,
 * room_id and participants_count. Each method then adds its own keys and hands the map to send.
 * Both helpers cast the tracker to HPAnalytics, so the tracker given to the constructor must be
 * one.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.features.HPInRoomGamePlayers;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Sends the "word_race" analytics events of one game (invite screen, invites, play, game end),
 * each with the game id, room id and visit id.
 */
public final class WordRaceAnalytics {
    public final String gameId;
    public final AnalyticsTracker2 analytics;
    public final CurrentRoomFeature currentRoom;

    public WordRaceAnalytics(String gameId, AnalyticsTracker2 analytics, CurrentRoomFeature currentRoom) {
        this.gameId = gameId;
        this.analytics = analytics;
        this.currentRoom = currentRoom;
    }

    /** Why the game ended for this user. */
    public enum Event {
        ROOM_LEAVE("room_leave"),
        EVERYONE_HIDE("everyone_hide"),
        GAME_END("game_end");

        public final String analyticsValue;

        Event(String analyticsValue) {
            this.analyticsValue = analyticsValue;
        }
    }

    /** One played round: its letters, the words this user found, how many were possible and the points. */
    public static final class RoundSummary {
        public final String letters;
        public final int wordsFound;
        public final int validWords;
        public final int points;

        public RoundSummary(String letters, int wordsFound, int validWords, int points) {
            this.letters = letters;
            this.wordsFound = wordsFound;
            this.validWords = validWords;
            this.points = points;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RoundSummary)) return false;
            RoundSummary that = (RoundSummary) other;
            return wordsFound == that.wordsFound && validWords == that.validWords && points == that.points && Objects.equals(letters, that.letters);
        }

        @Override
        public int hashCode() {
            return Objects.hash(letters, wordsFound, validWords, points);
        }
    }

    /**
     * Example: in a room with 3 participants, event("play") yields game_id, room_id,
     * participants_count 3, client_visit_id and type "play".
     */
    private HashMap<String, Object> event(String type) {
        HPAnalytics hpAnalytics = (HPAnalytics) this.analytics;
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("game_id", this.gameId);
        RoomState room = this.currentRoom.getValue();
        // With no current room the room keys are left out rather than sent as null.
        if (room != null) {
            properties.put("room_id", room.id);
            properties.put("participants_count", room.participants.size());
        }
        properties.put("client_visit_id", hpAnalytics.clientVisitId);
        properties.put("type", type);
        return properties;
    }

    private void send(HashMap<String, Object> properties) {
        ((HPAnalytics) this.analytics).tracker.track("word_race", properties, false);
    }

    public final void trackInviteScreenView(HPInRoomGamePlayers players) {
        HashMap<String, Object> properties = event("invite_view");
        // Counts the values of the players object at the moment the invite screen is shown.
        properties.put("players_count", players.getValues().size());
        send(properties);
    }

    public final void trackInviteFriendSend(PublicUserModel friend) {
        HashMap<String, Object> properties = event("invite_send");
        properties.put("invitee_id", friend.id);
        send(properties);
    }

    public final void trackPlaySelect(HPInRoomGamePlayers players) {
        HashMap<String, Object> properties = event("play");
        properties.put("players_count", players.getValues().size());
        send(properties);
    }

    public final void sendGameEnd(Event event, String initiatorId, boolean hidden, String method, List<RoundSummary> rounds) {
        HashMap<String, Object> properties = event("end");
        // An explicit method wins. With method null and EVERYONE_HIDE the property is
        // "everyone_hide".
        properties.put("method", method != null ? method : event.analyticsValue);
        properties.put("initiator", initiatorId);
        properties.put("is_hidden", hidden);
        // Totals are summed over all rounds, and letters and validWords are not sent. Two rounds
        // with 10 and 25 points and 3 and 5 words give points 35, words_found 8 and rounds_played
        // 2. An empty list gives zeros.
        int points = 0;
        int wordsFound = 0;
        for (RoundSummary round : rounds) {
            points += round.points;
            wordsFound += round.wordsFound;
        }
        properties.put("rounds_played", rounds.size());
        properties.put("words_found", wordsFound);
        properties.put("points", points);
        send(properties);
    }
}
