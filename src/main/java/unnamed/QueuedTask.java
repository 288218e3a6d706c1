package unnamed;

/** Task that hands itself back to its decoder's queue when submitted. */
public final class QueuedTask extends Task2 {

  public final SimpleSubtitleDecoder decoder;

  public QueuedTask(SimpleSubtitleDecoder simpleSubtitleDecoder) {
    this.decoder = simpleSubtitleDecoder;
  }

  @Override
  public final void submit() {
    // Preparing, appending and draining happen in one critical section on the decoder's lock.
    synchronized (decoder.lock) {
      prepare();
      decoder.tasks[decoder.size++] = this;
      decoder.drain();
    }
  }
}
