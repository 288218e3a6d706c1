/*
 * Declares five extractor operations over ExoPlayer input: sniffing, initialising with an output,
 * reading with a seek-position holder, seeking to a position and time, and releasing.
 */
package unnamed;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;

public interface Extractor {

  boolean sniff(ExtractorInput input) throws IOException, InterruptedException;

  void init(ExtractorOutput output);

  int read(ExtractorInput input, PositionHolder seekPosition) throws IOException,
      InterruptedException;

  void seek(long position, long timeUs);

  void release();

}
