/*
 * Holds the encryption data for one sample (key, IV, mode, subsample sizes and block pattern
 * counts) next to a platform MediaCodec.CryptoInfo. That object is created only on SDK 16 or
 * later, and the pattern wrapper only on SDK 24 or later.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;

public final class CryptoInfoHolder {

    public final PatternHolder patternHolder;
    public byte[] iv;
    public byte[] key;
    public int[] encryptedDataSizes;
    public int cryptoMode;
    public int subSampleCount;
    public final MediaCodec.CryptoInfo cryptoInfo;
    public int clearBlocks;
    public int encryptedBlocks;
    public int[] clearDataSizes;

    /**
     * Pairs the platform CryptoInfo with a Pattern that starts at 0 encrypted and 0 skipped
     * blocks; it is built only where the Pattern API exists.
     */
    @TargetApi(24)
    public static final class PatternHolder {

        public final MediaCodec.CryptoInfo cryptoInfo;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        private PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

    }

    public CryptoInfoHolder() {
        this.cryptoInfo = ObjectUtils.SDK_INT >= 16 ? new MediaCodec.CryptoInfo() : null;
        // It wraps the cryptoInfo assigned just above, so that assignment must come first; below
        // SDK 24 this field stays null.
        this.patternHolder = ObjectUtils.SDK_INT >= 24 ? new PatternHolder(this.cryptoInfo) : null;
    }

}
