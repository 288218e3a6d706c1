/*
 * Holds the settings read while parsing an AAC stream's configuration, plus two static helpers
 * that read values from a BitReader. readChannelConfig decodes an audio object type that uses an
 * escape code. parseExtensionElement updates an existing config in place. It compares against
 * cfg.sampleRateIndex, so that field should already be set before it is called.
 */
package unnamed;

import net.sourceforge.jaad.aac.AACException;

/**
 * Decoder configuration flags of an AAC stream.
 */
public class AacProgramConfig {
    public boolean forceMono;
    public boolean ignoreSampleRate;

    public AudioObjectType audioObjectType = AudioObjectType.UNKNOWN;
    public AacSampleRate sampleRateIndex = AacSampleRate.UNKNOWN;
    public ChannelConfiguration channelConfiguration = ChannelConfiguration.NONE;

    public boolean shortFrame = false;
    public boolean sbrPresent = false;
    public boolean sbrSampleRateMatched = false;
    public boolean psPresent = false;

    public boolean dependsOnCoreCoder = false;

    public boolean extensionFlag = false;

    /**
     * Returns 960 when shortFrame is set and 1024 otherwise.
     */
    public int getFrameLength() {
        return shortFrame ? 960 : 1024;
    }

    /**
     * Reads five bits, and the value 31 acts as an escape: six more bits are read and added to 32.
     * For example, 31 followed by 5 gives type 37, while a first value of 2 gives type 2 directly.
     */
    public static AudioObjectType readChannelConfig(BitReader reader) throws AACException {
        int chancfg = reader.readBits(5);
        AudioObjectType objectType = AudioObjectType.forInt(chancfg == 31 ? 32 + reader.readBits(6) : chancfg);
        return objectType;
    }


    public static void parseExtensionElement(BitReader reader, AacProgramConfig cfg) throws AACException {
        if (reader.readBits(11) == 695) {
            AudioObjectType aot = AudioObjectType.forInt(reader.readBits(5));
            // Because of short-circuit evaluation, the SBR flag bit is read from the stream, and
            // sbrPresent assigned, only when the extension type is SBR. The config's object type
            // changes only if that flag is true.
            if (aot.equals(AudioObjectType.SBR) && (cfg.sbrPresent = reader.readBool())) {
                cfg.audioObjectType = aot;
                int sbrExtSamplingRateIndex = reader.readBits(4);
                if(sbrExtSamplingRateIndex == cfg.sampleRateIndex.index) {
                    cfg.sbrSampleRateMatched = true;
                }

                // The index 15 check runs after the match test, so a config whose own index is 15
                // gets sbrSampleRateMatched set just before the exception is thrown.
                if (sbrExtSamplingRateIndex == 15)
                    throw new AACException("sample rate specified explicitly, not supported yet!");
            }
        }
    }
}
