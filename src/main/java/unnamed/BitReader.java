package unnamed;

import net.sourceforge.jaad.aac.AACException;

public class BitReader {
    public byte[] buffer;

    /**
     * current read position in buffer
     */
    public int bytePos;
    public int bitsLeft;
    public int currentWord;

    public int bitsRead;

    /**
     * Skips bits until the next byte boundary.
     *
     * @throws AACException when reading after the end of the stream
     */
    public void byteAlign() throws AACException {
        int i = bitsLeft & 7;
        if (i>0) skipBits(i);
    }

    /**
     * Returns the number of bits remaining in the buffer.
     *
     * @return the number of remaining bits
     */
    public int getRemainingBits() {
        return buffer!=null ? (buffer.length-bytePos)*8+bitsLeft : 0;
    }

    /**
     * Reads and returns a single bit from the bitstream.
     *
     * @return the read bit value
     * @throws AACException when reading after the end of the stream
     */
    public int readBit() throws AACException {
        int bit;
        if(bitsLeft>0) {
            bit = (currentWord>>(--bitsLeft))&1;
            bitsRead++;
        }
        else {
            currentWord = readWord(false);
            bitsLeft = 31;
            bitsRead++;
            bit = (currentWord>>31)&1;
        }
        return bit;
    }

    /**
     * Reads and returns several bits from the bitstream.
     *
     * @param cnt the number of bits to read
     * @return the read bits as int
     * @throws AACException when reading after the end of the stream
     */
    public int readBits(int cnt) throws AACException {
        int bits;
        if(bitsLeft>=cnt) {
            bitsLeft = bitsLeft-cnt;
            bits = (currentWord>>bitsLeft)&mask(cnt);
            bitsRead += cnt;
        }
        else {
            bitsRead += cnt;

            int hi = currentWord&mask(bitsLeft);

            cnt -= bitsLeft;
            currentWord = readWord(false);
            bitsLeft = 32-cnt;

            int lo = (currentWord>>bitsLeft)&mask(cnt);
            bits = (hi<<cnt)|lo;
        }
        return bits;
    }

    /**
     * Reads a single-bit boolean value.
     *
     * @return true if the read bit value was 1, false otherwise
     * @throws AACException when reading after the end of the stream
     */
    public boolean readBoolean() throws AACException {
        return readBit()!=0;
    }

    /**
     * Returns a mask with the cnt lower bits set to 1.
     *
     * @param cnt the number of lower bits that should be set
     * @return the generated mask
     */
    public int mask(int cnt) {
        // have to do this, otherwise mask(32) == mask(0) returns 0
        return (cnt==32) ? -1 : (1<<cnt)-1;
    }

    /**
     * Reads and returns a whole 32-bit word from the bitstream.
     *
     * @param peek if true does not change the state of the bitstream
     * @return the read word
     * @throws AACException when reading after the end of the stream
     */
    public int readWord(boolean peek) throws AACException {
        if(bytePos>buffer.length-4) {
            AACException e = AACException.endOfStream();
            throw e;
        }

        int word = ((buffer[bytePos]&0xFF)<<24)
                |((buffer[bytePos+1]&0xFF)<<16)
                |((buffer[bytePos+2]&0xFF)<<8)
                |(buffer[bytePos+3]&0xFF);

        if(!peek) bytePos += 4;

        return word;
    }

    /**
     * skips a single bit in the stream.
     *
     * @throws AACException when reading after the end of the stream
     *
     */
    public void skipBit() throws AACException {
        bitsRead++;
        if(bitsLeft>0) --bitsLeft;
        else {
            currentWord = readWord(false);
            bitsLeft = 31;
        }
    }

    /**
     * Skips several bits in the stream.
     *
     * @param cnt the number of bits to skip
     * @throws AACException when reading after the end of the stream
     */
    public void skipBits(int cnt) throws AACException {
        bitsRead += cnt;
        if(cnt<=bitsLeft) bitsLeft = bitsLeft-cnt;
        else {
            cnt -= bitsLeft;

            while(cnt>=32) {
                cnt -= 32;
                readWord(false);
            }

            if(cnt>0) {
                currentWord = readWord(false);
                bitsLeft = 32-cnt;
            }
            else {
                currentWord = bitsLeft = 0;
            }
        }
    }

    public final void setData(byte[] data) {
        int size = ((data.length+4-1)/4)*4;   //rounded up to multiple of 4
        if(buffer==null || buffer.length!=size) buffer = new byte[size];

        System.arraycopy(data, 0, buffer, 0, data.length);

        bitsRead = bytePos = bitsLeft = currentWord = 0;
    }
}
