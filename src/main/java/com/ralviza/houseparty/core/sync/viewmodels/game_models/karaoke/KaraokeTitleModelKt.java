/*
 * Converts a protobuf KaraokeTitle into the client KaraokeGame.SongData message. It sets the song
 * id, the first vuid as stream id and the duration. The artist avatar becomes the cover image when
 * an artist is present, and the whole title is carried as metadata.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models.karaoke;

import com.google.protobuf.ProtocolStringList;

import party.stella.proto.api.Karaoke;
import party.stella.proto.client.Client;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ListUtils2;

public final class KaraokeTitleModelKt {

    public static final Client.KaraokeGame.SongData getSongData(Karaoke.KaraokeTitle karaokeTitle) {
        Intrinsics.checkNotNullParameter(karaokeTitle, "$this$songData");
        Client.KaraokeGame.SongData.Builder newBuilder = Client.KaraokeGame.SongData.newBuilder();
        newBuilder.setSongId(karaokeTitle.getId());
        ProtocolStringList vuidsList = karaokeTitle.getVuidsList();
        Intrinsics.checkNotNullExpressionValue(vuidsList, "vuidsList");
        // Only the first vuid is used as the stream; how an empty list is handled rests with
        // ListUtils2.getFirstElement.
        newBuilder.setStreamId(ListUtils2.getFirstElement(vuidsList));
        newBuilder.setDurationSeconds(karaokeTitle.getDurationSeconds());
        Karaoke.KaraokeArtist artist = karaokeTitle.getArtist();
        if (artist != null) {
            newBuilder.setCoverImageUrl(artist.getAvatarUrl());
        }
        newBuilder.setMetadata(karaokeTitle);
        Client.KaraokeGame.SongData build = newBuilder.build();
        Intrinsics.checkNotNullExpressionValue(build, "Client.KaraokeGame.SongD\u2026ongData\n        }.build()");
        return build;
    }
}
