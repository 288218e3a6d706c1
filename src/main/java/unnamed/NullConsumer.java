package unnamed;

import java.util.Objects;

public final class NullConsumer implements EventSink2 {

  public static final EventSink2 INSTANCE = new NullConsumer();

  @Override
  public final void accept(Event2 event) {
    // A null event fails here, before the unconditional throw below.
    Objects.requireNonNull(event);
    // Every event is rejected with a NullPointerException.
    throw null;
  }
}
