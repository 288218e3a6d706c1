package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import net.sourceforge.jaad.aac.AACException;
import net.sourceforge.jaad.aac.Decoder;
import net.sourceforge.jaad.aac.SampleBuffer;

import org.junit.Test;

/** An AAC-LC ADTS frame made here (mono, 44.1 kHz, one silent channel element): the header read with BitReader, the frame decoded by jaad. */
public class AacDecoderTest {
    /** Writes fields of the given widths, most significant bit first. */
    static byte[] bits(int... widthsAndValues) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int acc = 0, n = 0;
        for (int i = 0; i < widthsAndValues.length; i += 2) {
            for (int b = widthsAndValues[i] - 1; b >= 0; b--) {
                acc = (acc << 1) | ((widthsAndValues[i + 1] >> b) & 1);
                if (++n == 8) { out.write(acc); acc = 0; n = 0; }
            }
        }
        if (n > 0) out.write(acc << (8 - n));
        return out.toByteArray();
    }

    // single channel element: tag 0, global gain 100, long window, no bands, no pulse/TNS/gain control; then END
    static final byte[] RAW = bits(3, 0, 4, 0, 8, 100, 1, 0, 2, 0, 1, 0, 6, 0, 1, 0, 1, 0, 1, 0, 1, 0, 3, 7);
    // sync, MPEG-4, layer 0, no CRC, LC, 44.1 kHz, private 0, mono, 4 flag bits, frame length, fullness, 1 block
    static final byte[] ADTS = bits(12, 0xFFF, 1, 0, 2, 0, 1, 1, 2, 1, 4, 4, 1, 0, 3, 1, 4, 0, 13, 7 + RAW.length, 11, 0x7FF, 2, 0);

    @Test
    public void readsTheHeaderAndDecodesTheFrameToSilence() throws Exception {
        BitReader header = new BitReader();
        header.setData(ADTS);
        assertEquals(0xFFF, header.readBits(12));
        header.skipBits(4);
        assertEquals("LC", 2, header.readBits(2) + 1);
        AacSampleRate rate = AacSampleRate.fromIndex(header.readBits(4));
        header.skipBit();
        int channels = header.readBits(3);
        header.skipBits(4);
        int frameLength = header.readBits(13);
        assertEquals(44100, rate.sampleRate);
        assertEquals(1, channels);
        assertEquals(ADTS.length + RAW.length, frameLength);

        // AudioSpecificConfig: object type 2 (LC), the header's rate index and channels
        Decoder decoder = new Decoder(bits(5, 2, 4, rate.index, 4, channels, 3, 0));
        SampleBuffer pcm = new SampleBuffer();
        decoder.decodeFrame(RAW, pcm);
        assertEquals(44100, pcm.getSampleRate());
        assertEquals(1024 * 2, pcm.getData().length);
        assertTrue(Arrays.equals(new byte[1024 * 2], pcm.getData()));
    }

    @Test
    public void readingPastTheEndIsTheEndOfTheStream() throws Exception {
        BitReader reader = new BitReader();
        reader.setData(RAW);
        reader.skipBits(32);
        try {
            reader.readBit();
            fail();
        } catch (AACException e) {
            assertTrue(e.isEndOfStream());
        }
    }
}
