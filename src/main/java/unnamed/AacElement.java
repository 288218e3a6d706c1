/*
 * Abstract audio element whose base decode reads a 4-bit value, from 0 to 15, into frameLength.
 */
package unnamed;

import net.sourceforge.jaad.aac.AACException;

public abstract class AacElement {

    public int frameLength;
    public ChannelPairData channelPair;

    public void decode(BitReader bitReader) throws AACException {
        frameLength = bitReader.readBits(4);
    }
}
