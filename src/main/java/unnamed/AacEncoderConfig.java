/*
 * Configures an AAC audio encoder: passes a codec name to the superclass and builds a fixed audio
 * format for it.
 */
package unnamed;

import android.media.MediaFormat;

import java.util.Objects;

public class AacEncoderConfig extends EncoderConfig {
    public final EncoderSetup config;

    public AacEncoderConfig(EncoderSetup setup) {
        super("OMX.google.aac.encoder");
        Objects.requireNonNull(setup);
        this.config = setup;
    }

    @Override
    public MediaFormat createFormat() {
        // Fails on a null config even though no format value below is read from it.
        Objects.requireNonNull(this.config);
        // 44100 Hz stereo, AAC profile 2 (LC) at 80000 bit/s.
        MediaFormat createAudioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2);
        createAudioFormat.setInteger("aac-profile", 2);
        createAudioFormat.setInteger("bitrate", 80000);
        return createAudioFormat;
    }
}
