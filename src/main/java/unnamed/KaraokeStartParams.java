/*
 * An immutable request to start a karaoke game. It holds the game id, a method string, the song
 * data, a list position, a category id and a countdown duration. The constructor fills in defaults
 * from a bit mask, then derives two further objects: a protobuf configuration that carries the
 * countdown in whole seconds, and an AnalyticsContext made from the method, category and position.
 * equals, hashCode and toString use only the six given fields; the two derived objects follow from
 * them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke.KaraokeTitleModelKt;

import party.stella.proto.api.Karaoke;
import party.stella.proto.client.Client;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KaraokeStartParams extends NamedTypedItem
{
    public final String gameId;
    public final String method;
    public final Client.KaraokeGame.SongData data;
    public final int listPosition;
    public final String categoryId;
    public final TimeInterval songCountdownDuration;
    public final Client.KaraokeGame.Configuration configuration;
    public final AnalyticsContext analyticsContext;

    /**
     * Shared countdown used when the caller asks for the default, built once in the static
     * initializer from 3.0.
     */
    public static final TimeInterval DEFAULT_COUNTDOWN;
    public static final KaraokeStartParams.Companion Companion;

    @Override
    public String getName()
    {
        return this.gameId;
    }

    // bit 0 of defaultsMask clears the game id, bit 5 selects the default countdown
    public KaraokeStartParams(String gameId, String method, Client.KaraokeGame.SongData data, int listPosition, String categoryId, TimeInterval songCountdownDuration, int defaultsMask)
    {
        // The superclass gets the same game id the field will hold, null when bit 0 is set. For
        // mask 33 (bits 0 and 5), both the id and the countdown are replaced.
        super(GameKind.KARAOKE, (defaultsMask & 1) != 0 ? null : gameId, null);
        if ((defaultsMask & 1) != 0)
        {
            gameId = null;
        }

        if ((defaultsMask & 32) != 0)
        {
            songCountdownDuration = DEFAULT_COUNTDOWN;
        }

        // These checks run after the defaults are applied, so a null countdown passes whenever bit
        // 5 is set.
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(songCountdownDuration, "songCountdownDuration");
        this.gameId = gameId;
        this.method = method;
        this.data = data;
        this.listPosition = listPosition;
        this.categoryId = categoryId;
        this.songCountdownDuration = songCountdownDuration;
        Client.KaraokeGame.Configuration.Builder builder = Client.KaraokeGame.Configuration.newBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "this");
        // The countdown goes into the configuration as an int, so any fraction of a second is
        // dropped: 2.9 total seconds becomes 2.
        builder.setSongCountdownDuration((int) this.songCountdownDuration.getTotalSeconds());
        Client.KaraokeGame.Configuration configuration = builder.build();
        Intrinsics.checkNotNullExpressionValue(configuration, "Client.KaraokeGame.Confi…Seconds\n        }.build()");
        this.configuration = configuration;
        // Built from the fields already assigned, so it always matches method, categoryId and
        // listPosition.
        this.analyticsContext = new AnalyticsContext(this.method, this.categoryId, this.listPosition);
    }

    @Override
    public String toString()
    {
        return GeneralUtils.newStringBuilderWithString("KaraokeStartParams(gameId=").append(this.gameId).append(", method=").append(this.method).append(", data=").append(this.data).append(", listPosition=").append(this.listPosition).append(", categoryId=").append(this.categoryId).append(", songCountdownDuration=").append(this.songCountdownDuration).append(")").toString();
    }

    /**
     * Folds gameId, method, data, listPosition, categoryId and the countdown together with the
     * multiplier 31. The derived configuration and analyticsContext are left out, consistent with
     * equals.
     */
    @Override
    public int hashCode()
    {
        String gameId = this.gameId;
        int result = (gameId != null ? gameId.hashCode() : 0) * 31;
        String method = this.method;
        result = (result + (method != null ? method.hashCode() : 0)) * 31;
        Client.KaraokeGame.SongData data = this.data;
        result = ((result + (data != null ? data.hashCode() : 0)) * 31 + this.listPosition) * 31;
        String categoryId = this.categoryId;
        result = (result + (categoryId != null ? categoryId.hashCode() : 0)) * 31;
        TimeInterval songCountdownDuration = this.songCountdownDuration;
        return result + (songCountdownDuration != null ? songCountdownDuration.hashCode() : 0);
    }

    /**
     * Equal when all six given fields match; null gameId or categoryId on both sides counts as
     * equal through areEqual.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this != o)
        {
            if (o instanceof KaraokeStartParams)
            {
                KaraokeStartParams other = (KaraokeStartParams)o;
                if (Intrinsics.areEqual(this.gameId, other.gameId) && Intrinsics.areEqual(this.method, other.method) && Intrinsics.areEqual(this.data, other.data) && this.listPosition == other.listPosition && Intrinsics.areEqual(this.categoryId, other.categoryId) && Intrinsics.areEqual(this.songCountdownDuration, other.songCountdownDuration))
                {
                    return true;
                }
            }

            return false;
        } else
        {
            return true;
        }
    }

    /**
     * Creates the Companion and DEFAULT_COUNTDOWN before any instance can use them.
     */
    static
    {
        Companion = new KaraokeStartParams.Companion(null);
        DEFAULT_COUNTDOWN = new TimeInterval(3.0);
        Karaoke.KaraokeTitle.Builder titleBuilder = Karaoke.KaraokeTitle.newBuilder();
        Intrinsics.checkNotNullExpressionValue(titleBuilder, "this");
        titleBuilder.setId("test_song");
        titleBuilder.setDurationSeconds(213);
        titleBuilder.setName("What Do You Mean?");
        titleBuilder.addVuids("jnnutipILwxAXbccoF");
        Karaoke.KaraokeArtist.Builder artistBuilder = Karaoke.KaraokeArtist.newBuilder();
        Intrinsics.checkNotNullExpressionValue(artistBuilder, "this");
        artistBuilder.setId("jb_test_id");
        artistBuilder.setName("Justin Bieber");
        artistBuilder.setAvatarUrl("https://images-na.ssl-images-amazon.com/images/I/81A4KqJc98L._SL1400_.jpg");
        titleBuilder.setArtist(artistBuilder.build());
        Karaoke.KaraokeTitle title = titleBuilder.build();
        Intrinsics.checkNotNullExpressionValue(title, "Karaoke.KaraokeTitle.new…d()\n            }.build()");
        KaraokeTitleModelKt.getSongData(title);
    }

    /**
     * Immutable value grouping the method, category id and list position that describe how the
     * song was picked.
     */
    public static final class AnalyticsContext
    {
        public final String method;
        public final String categoryId;
        public final int listPosition;

        public AnalyticsContext(String method, String categoryId, int listPosition)
        {
            this.method = method;
            this.categoryId = categoryId;
            this.listPosition = listPosition;
        }

        @Override
        public String toString()
        {
            return GeneralUtils.appendIntAndStringAndBuild(GeneralUtils.newStringBuilderWithString("AnalyticsContext(method=").append(this.method).append(", categoryId=").append(this.categoryId).append(", listPosition="), this.listPosition, ")");
        }

        /**
         * With a null method, a null category and position 4, the result is (0 * 31 + 0) * 31 + 4
         * = 4.
         */
        @Override
        public int hashCode()
        {
            String method = this.method;
            int result = (method != null ? method.hashCode() : 0) * 31;
            String categoryId = this.categoryId;
            int categoryHash = categoryId != null ? categoryId.hashCode() : 0;

            return (result + categoryHash) * 31 + this.listPosition;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this != o)
            {
                if (o instanceof KaraokeStartParams.AnalyticsContext)
                {
                    KaraokeStartParams.AnalyticsContext other = (KaraokeStartParams.AnalyticsContext)o;
                    if (Intrinsics.areEqual(this.method, other.method) && Intrinsics.areEqual(this.categoryId, other.categoryId) && this.listPosition == other.listPosition)
                    {
                        return true;
                    }
                }

                return false;
            } else
            {
                return true;
            }
        }
    }

    /**
     * Empty holder whose constructor ignores its marker argument.
     */
    public static final class Companion
    {
        public Companion(DefaultConstructorMarker marker)
        {
        }
    }
}
