package unnamed;

/**
 * Common chunk identifiers used in RIFF files.
 */
public final class WavChunkIds {

  /**
   * Four-character chunk codes packed into ints by fourCcToInt. Note the trailing space in "fmt ".
   */
  public static final int riffId = PcmEncodingUtil.fourCcToInt("RIFF");
  public static final int waveId = PcmEncodingUtil.fourCcToInt("WAVE");
  public static final int fmtId = PcmEncodingUtil.fourCcToInt("fmt ");

  static {
    // the "data" id is computed but not kept
    PcmEncodingUtil.fourCcToInt("data");
  }
}
