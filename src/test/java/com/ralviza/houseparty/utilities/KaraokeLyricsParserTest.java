package com.ralviza.houseparty.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.StringCompanionObject;

import org.junit.Test;

/** The player's lyric lines (its subtitle text, keyed by language) as KaraokeVideoView reads them with KaraokeLyricsParser's serializers. */
public class KaraokeLyricsParserTest {
    static final KSerializer<Map<String, List<KaraokeLyricsParser.PlayerLineInfo>>> LINES = BuiltinSerializersKt.MapSerializer(
            BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE),
            BuiltinSerializersKt.ListSerializer(KaraokeLyricsParser.PlayerLineInfo.Companion.serializer()));

    @Test
    public void eachLineKeepsItsTimedSegments() {
        Map<String, List<KaraokeLyricsParser.PlayerLineInfo>> lyrics = Json.Default.decodeFromString(LINES,
                "{\"en\":[{\"id\":7,\"line\":\"Hello world\",\"attrs\":[{\"offset\":1.5,\"startIndex\":0,\"endIndex\":5},"
                        + "{\"offset\":2.25,\"startIndex\":6,\"endIndex\":11}]}]}");
        KaraokeLyricsParser.PlayerLineInfo line = lyrics.get("en").get(0);
        assertEquals(7, line.id);
        assertEquals("Hello world", line.line);
        assertEquals(2, line.attrs.size());
        assertEquals(2.25, line.attrs.get(1).offset, 0);
        assertEquals("world", line.line.substring(line.attrs.get(1).startIndex, line.attrs.get(1).endIndex));
    }

    @Test
    public void aLineWithoutItsTimingIsRejected() {
        try {
            Json.Default.decodeFromString(LINES, "{\"en\":[{\"id\":1,\"line\":\"No timing\"}]}");
            fail();
        } catch (MissingFieldException e) {
            assertEquals(true, e.getMessage().contains("attrs"));
        }
        try {
            Json.Default.decodeFromString(LINES, "{\"en\":[{\"id\":1,\"line\":\"x\",\"attrs\":[{\"startIndex\":0,\"endIndex\":1}]}]}");
            fail();
        } catch (MissingFieldException e) {
            assertEquals(true, e.getMessage().contains("offset"));
        }
    }
}
