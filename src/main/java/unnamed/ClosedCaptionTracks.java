/*
 * Holds a list of closed-caption formats and, once createTracks runs, one track output per format
 * at the same index. Until createTracks has been called, every entry of outputs is null.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.util.List;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class ClosedCaptionTracks {
  public final List<Format> formats;
  public final TrackOutput[] outputs;
  public ClosedCaptionTracks(List<Format> formats) {
    this.formats = formats;
    // The array is sized to match formats, so outputs[i] always pairs with formats.get(i).
    this.outputs = new TrackOutput[formats.size()];
  }
  public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
    for (int i = 0; i < outputs.length; i++) {
      // next() must run before getTrackId() and getFormatId(), so each format gets a fresh id
      // pair.
      idGenerator.next();
      TrackOutput output = extractorOutput.track(idGenerator.getTrackId(), 3);
      Format format = formats.get(i);
      String mimeType = format.k;
      // Only the CEA-608 and CEA-708 mime types pass this check; any other value, including null,
      // fails it.
      Preconditions.checkArgument(
          "application/cea-608".equals(mimeType)
              || "application/cea-708".equals(mimeType),
          "Invalid closed caption mime type provided: " + mimeType);
      // A non-null format.e is kept; otherwise the generator's current format id is used.
      String formatId = format.e != null ? format.e : idGenerator.getFormatId();
      output.format(
              Format.j(
                  formatId,
                  mimeType,
                  null,
                  -1,
                  format.C,
                  format.D,
                  format.E,
                  null,
                  Long.MAX_VALUE,
                  format.m));
      outputs[i] = output;
    }
  }
}
