/*
 * Decoder input buffer built with super argument 1 that also carries a public timestamp.
 */
package unnamed;

public final class ResultEvent extends DecoderInputBuffer {

  public long timestamp;

  public ResultEvent() {
    super(1);
  }
}
