/*
 * Immutable start settings for a quick-draw game: ids, the artist, prompts, usage stats and three
 * timing intervals. The constructor fills in countdown, duration and canvas refresh rate from
 * defaults when bits in defaultsMask are set, then rejects any null argument. equals, hashCode and
 * toString cover the same eight fields in declaration order, so instances with equal fields behave
 * alike as map keys and print alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import party.stella.proto.client.Client;

public final class QuickDrawStartParams extends NamedTypedItem {
  @NonNull public final String gameId;
  @NonNull public final String deckId;
  @NonNull public final PublicUserModel artist;
  @NonNull public final List<Client.QuickDrawGame.Prompt> prompts;
  @NonNull public final List<SeenGameContentModel> usageStats;
  @NonNull public final TimeInterval countdown;
  @NonNull public final TimeInterval duration;
  @NonNull public final TimeInterval canvasRefreshRate;

  /**
   * The item name is the gameId alone, so two params for the same game share a name even when
   * their other fields differ.
   */
  @Override
  public @NonNull String getName() {
    return this.gameId;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Identity short-circuits, and otherwise all eight fields are compared with the null-tolerant
    // Intrinsics.areEqual.
    if (this == other) {
      return true;
    }
    if (!(other instanceof QuickDrawStartParams)) {
      return false;
    }
    QuickDrawStartParams that = (QuickDrawStartParams) other;
    return Intrinsics.areEqual(this.gameId, that.gameId) && Intrinsics.areEqual(
        this.deckId, that.deckId) && Intrinsics.areEqual(this.artist, that.artist)
        && Intrinsics.areEqual(this.prompts, that.prompts) && Intrinsics.areEqual(
        this.usageStats, that.usageStats) && Intrinsics.areEqual(this.countdown, that.countdown) && Intrinsics.areEqual(
        this.duration, that.duration) && Intrinsics.areEqual(this.canvasRefreshRate, that.canvasRefreshRate);
  }

  @Override
  public int hashCode() {
    String gameId1 = this.gameId;
    int lastHash = 0;
    // Uses the usual 31-multiplier chain in field order, with a null counting as 0. The last field
    // is added without a final multiply, so two fields would give gameId*31 + deckId, and eight
    // nest the same way.
    int result = (gameId1 != null ? gameId1.hashCode() : 0) * 31;
    String deckId1 = this.deckId;
    result = (result + (deckId1 != null ? deckId1.hashCode() : 0)) * 31;
    PublicUserModel artist1 = this.artist;
    result = (result + (artist1 != null ? artist1.hashCode() : 0)) * 31;
    List<Client.QuickDrawGame.Prompt> prompts1 = this.prompts;
    result = (result + (prompts1 != null ? prompts1.hashCode() : 0)) * 31;
    List<SeenGameContentModel> usageStats1 = this.usageStats;
    result = (result + (usageStats1 != null ? usageStats1.hashCode() : 0)) * 31;
    TimeInterval countdown1 = this.countdown;
    result = (result + (countdown1 != null ? countdown1.hashCode() : 0)) * 31;
    TimeInterval duration1 = this.duration;
    result = (result + (duration1 != null ? duration1.hashCode() : 0)) * 31;
    TimeInterval canvasRefreshRate1 = this.canvasRefreshRate;
    if (canvasRefreshRate1 != null) {
      lastHash = canvasRefreshRate1.hashCode();
    }
    return result + lastHash;
  }

  @Override
  public @NonNull String toString() {
    // Produces text like QuickDrawStartParams(gameId=g, deckId=d, ..., canvasRefreshRate=r), with
    // each field rendered through its own toString.
    StringBuilder sb = GeneralUtils.newStringBuilderWithString("QuickDrawStartParams(gameId=");
    sb.append(this.gameId);
    sb.append(", deckId=");
    sb.append(this.deckId);
    sb.append(", artist=");
    sb.append(this.artist);
    sb.append(", prompts=");
    sb.append(this.prompts);
    sb.append(", usageStats=");
    sb.append(this.usageStats);
    sb.append(", countdown=");
    sb.append(this.countdown);
    sb.append(", duration=");
    sb.append(this.duration);
    sb.append(", canvasRefreshRate=");
    sb.append(this.canvasRefreshRate);
    sb.append(")");
    return sb.toString();
  }

  /**
   * In defaultsMask, 0x20 selects a 3 s countdown, 0x40 a 120 s duration and 0x80 a 1 s canvas
   * refresh rate, and a set bit discards the passed value. For example, a mask of 0x60 with a null
   * countdown and duration yields 3 s and 120 s, while canvasRefreshRate must still be supplied.
   */
  public QuickDrawStartParams(@NonNull String gameId, @NonNull String deckId, @NonNull PublicUserModel artist, @NonNull List<Client.QuickDrawGame.Prompt> prompts, @NonNull List<SeenGameContentModel> usageStats, @Nullable TimeInterval countdown, @Nullable TimeInterval duration, @Nullable TimeInterval canvasRefreshRate, int defaultsMask) {
    super(GameKind.QUICK_DRAW, null, 2);
    TimeInterval resolvedCountdown;
    TimeInterval resolvedDuration;
    TimeInterval resolvedRefreshRate;
    if ((defaultsMask & 0x20) != 0) {
      resolvedCountdown = new TimeInterval(3L, TimeUnit.SECONDS);
    } else {
      resolvedCountdown = countdown;
    }
    if ((defaultsMask & 0x40) != 0) {
      resolvedDuration = new TimeInterval(120L, TimeUnit.SECONDS);
    } else {
      resolvedDuration = duration;
    }
    if ((defaultsMask & 0x80) != 0) {
      resolvedRefreshRate = new TimeInterval(1L, TimeUnit.SECONDS);
    } else {
      resolvedRefreshRate = canvasRefreshRate;
    }
    // These checks run after the defaults are resolved, so a null timing argument passes only when
    // its mask bit replaces it. Any null that remains throws, naming the Kotlin parameter.
    Intrinsics.checkNotNullParameter(gameId, "gameId");
    Intrinsics.checkNotNullParameter(deckId, "deckId");
    Intrinsics.checkNotNullParameter(artist, "artist");
    Intrinsics.checkNotNullParameter(prompts, "prompts");
    Intrinsics.checkNotNullParameter(usageStats, "usageStats");
    Intrinsics.checkNotNullParameter(resolvedCountdown, "countdown");
    Intrinsics.checkNotNullParameter(resolvedDuration, "duration");
    Intrinsics.checkNotNullParameter(resolvedRefreshRate, "canvasRefreshRate");
    this.gameId = gameId;
    this.deckId = deckId;
    this.artist = artist;
    this.prompts = prompts;
    this.usageStats = usageStats;
    this.countdown = resolvedCountdown;
    this.duration = resolvedDuration;
    this.canvasRefreshRate = resolvedRefreshRate;
  }
}
