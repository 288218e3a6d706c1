/*
 * Static helpers for the card-game protobuf types. They build a player proto from a user model,
 * pick up to six unplayed chip cards for a seat, and map a completed round to a game-over reason
 * or null. They also gzip a serialized table into a ByteString. The methods share no state except
 * TAG, which tags their error reports.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.ByteString;
import com.google.protobuf.StringValue;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import party.stella.proto.client.Client;

public final class GameProtoUtils {
  /**
   * Errors from these helpers are reported under ApplesGameViewModel's simple name.
   */
  public static final String TAG = ApplesGameViewModel.class.getSimpleName();

    public static final Client.ApplesGame.Player toPlayerProto(PublicUserModel publicUserModel) {
        Client.ApplesGame.Player.Builder playerBuilder = Client.ApplesGame.Player.newBuilder().setId(publicUserModel.id).setName(publicUserModel.fullName);
        Intrinsics.checkNotNullExpressionValue(playerBuilder, "Client.ApplesGame.Player\u2026       .setName(fullName)");
        // The avatar id is set only when the user has one; otherwise that proto field stays unset.
        if (publicUserModel.hasAvatar()) {
            playerBuilder.setAvatarId(StringValue.of(publicUserModel.avatarId));
        }
        Client.ApplesGame.Player build = playerBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "Client.ApplesGame.Player\u2026his)\n            .build()");
        return build;
    }

    public static final List<Client.ApplesGame.ChipCard> getUnplayedChipCards(Client.ApplesGame.Table table, int i) {
        Intrinsics.checkNotNullParameter(table, "$this$currentHand");
        List<Client.ApplesGame.Seat> seatsList = table.getSeatsList();
        Intrinsics.checkNotNullExpressionValue(seatsList, "seatsList");
        // A seat index with no seat yields null and falls through to the error report and an empty
        // list.
        Client.ApplesGame.Seat seat = ListUtils2.getOrNull(seatsList, i);
        if (seat != null) {
            List<Integer> playedCardIndexesList = seat.getPlayedCardIndexesList();
            if (playedCardIndexesList != null) {
                Client.ApplesGame.Deck deck = table.getDeck();
                Intrinsics.checkNotNullExpressionValue(deck, "deck");
                // The seat index also selects the deck's chip card shard. This get is not
                // range-checked and throws if there are fewer shards than the index needs.
                Object obj = deck.getChipCardShardsList().get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "deck.chipCardShardsList[seatIndex]");
                List<Client.ApplesGame.ChipCard> cardsList = ((Client.ApplesGame.ChipCardShard) obj).getCardsList();
                Collection arrayListChecked = GeneralUtils.newArrayListChecked(cardsList, "deck.chipCardShardsList[seatIndex].cardsList");
                for (Client.ApplesGame.ChipCard card : cardsList) {
                    Intrinsics.checkNotNullExpressionValue(card, "it");
                    // Cards are matched by their index field, not list position; e.g. cards
                    // indexed 0 to 9 with played indexes [2, 5] keep 0, 1, 3, 4, 6, 7, 8, 9 before
                    // the cut.
                    if (!playedCardIndexesList.contains(card.getIndex())) {
                        arrayListChecked.add(card);
                    }
                }
                // The result keeps at most six cards in shard order; the example above gives 0, 1,
                // 3, 4, 6, 7.
                return ListUtils2.takeFirst(arrayListChecked, 6);
            }
        }
        // Reached when the seat is missing or its played-index list is null; the caller gets an
        // empty list rather than an exception.
        Logger3.error(TAG, "", kotlin.collections.MapsKt.mapOf(new Pair("seat_index", Integer.valueOf(i))), new IllegalStateException("Players haven't been seated."));
        return java.util.Collections.emptyList();
    }

    public static final GameSummaryInfo.GameOverReason getGameOverReason(Client.ApplesGame.RoundCompleted roundCompleted) {
        Intrinsics.checkNotNullParameter(roundCompleted, "$this$gameOverReason");
        // A skipped judge does not end the game unless the cards ran out.
        if (roundCompleted.getEndType() == Client.ApplesGame.RoundCompleted.EndType.JudgeSkipped && !roundCompleted.getRanOutOfCards()) {
            return null;
        }
        // Judge left and judge network timeout both map to JudgeLeft whatever ranOutOfCards says.
        if (roundCompleted.getEndType() == Client.ApplesGame.RoundCompleted.EndType.JudgeLeft || roundCompleted.getEndType() == Client.ApplesGame.RoundCompleted.EndType.JudgeNetworkTimeout) {
            return GameSummaryInfo.GameOverReason.JudgeLeft;
        } else if (roundCompleted.getEndType() == Client.ApplesGame.RoundCompleted.EndType.NotEnoughPlayers) {
            return GameSummaryInfo.GameOverReason.NotEnoughPlayers;
        } else if (roundCompleted.getEndType() == Client.ApplesGame.RoundCompleted.EndType.PointAwarded || roundCompleted.getEndType() == Client.ApplesGame.RoundCompleted.EndType.SlowJudge || roundCompleted.getEndType() == Client.ApplesGame.RoundCompleted.EndType.UNRECOGNIZED) {
            if (roundCompleted.getRanOutOfCards()) {
                return GameSummaryInfo.GameOverReason.RanOutOfCards;
            }
        } else if (!roundCompleted.getRanOutOfCards()) {
            return null;
        } else {
            return GameSummaryInfo.GameOverReason.RanOutOfCards;
        }
        return null;
    }

  public static final ByteString gzipTable(Client.ApplesGame.Table table) {
    Intrinsics.checkNotNullParameter(table, "$this$gzipped");
    byte[] byteArray = table.toByteArray();
    Intrinsics.checkNotNullExpressionValue(byteArray, "serialized");
    Intrinsics.checkNotNullParameter(byteArray, "$this$gzipped");
    ByteString byteString = null;
    try {
      // The uncompressed length is only the initial capacity; the stream grows if needed.
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(byteArray.length);
      GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
      gZIPOutputStream.write(byteArray);
      // Closing finishes the gzip data and writes its trailer, so toByteArray has to come after
      // it.
      gZIPOutputStream.close();
      byteString = ByteString.copyFrom(byteArrayOutputStream.toByteArray());
      byteArrayOutputStream.close();
    } catch (IOException unused) {
    }
      // byteString is null only if an IOException was swallowed above. throwIllegalArgument is
      // called first, and if it returns, an empty ByteString is returned.
      if (byteString == null) {
          GeneralUtils.throwIllegalArgument("Unable to zip the table", TAG);
          byteString = ByteString.EMPTY;
          Intrinsics.checkNotNullExpressionValue(byteString, "run {\n            ErrorU\u2026yteString.EMPTY\n        }");
      }

    return byteString;
  }
}
