/*
 * Keeps raw sample bytes together with their format and works out the playing time whenever
 * setData stores new bytes. setBigEndian converts the byte order in place by swapping each
 * adjacent pair of bytes, so it treats every sample as two bytes wide and expects an even data
 * length.
 */
package unnamed;

public class AudioBuffer {
    public byte[] data = new byte[0];
    public int sampleRate = 0;
    public int channels = 0;
    public int bitsPerSample = 0;
    public boolean bigEndian = true;
    public double duration;
    
    public void setData(byte[] dataIn, int sampleRateIn, int channelsIn, int bitsPerSampleIn, int offsetIn) {
        data = dataIn;
        sampleRate = sampleRateIn;
        channels = channelsIn;
        bitsPerSample = bitsPerSampleIn;
        if(sampleRateIn == 0) {
            this.duration = 0d;
        }
        else {
            // Example: 176400 bytes of 16-bit stereo at 44100 Hz give 2 bytes per sample and
            // 176400 / 4 = 44100 frames, so 1.0 seconds.
            int bytesPerSample = bitsPerSampleIn / 8;
            // Whole frames first (integer division), then seconds.
            duration = ((double)(data.length / (bytesPerSample * channelsIn))) / sampleRateIn;
        }
    }
    
    public void setBigEndian(boolean endianness) {
        // Swaps only when the requested order differs from the current one, so repeating the same
        // value leaves the bytes alone.
        if(endianness != bigEndian) {
            int index = 0;
            while(index < data.length) {
                byte _data = data[index];
                data[index] = data[index+1];
                data[index+1] = _data;
                
                index+=2;
            }
            bigEndian = endianness;
        }
    }
    
}
