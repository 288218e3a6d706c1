/*
 * Lite protobuf message class whose single default instance is made and registered when the class
 * loads. dynamicMethod answers the runtime's requests for new instances, builders, message info,
 * the default instance and a lazily built parser.
 */
package unnamed;

public final class PayloadMessage extends GeneratedMessageLite<PayloadMessage, PayloadMessage.Builder> implements PendingOperation {
  private int bitField0;
  private int value_;

    @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The method number is remapped through methodOrder at index method - 1 before a case is
    // chosen, and an unmapped case throws UnsupportedOperationException.
    switch (PayloadMessageSwitchMap.methodOrder[method - 1]) {
      case 1: {
        return new PayloadMessage();
      }
      case 2: {
        return new PayloadMessage.Builder(null);
      }
      case 3: {
          Object[] objects = new Object[] {
            "",
            "",
          };
          String info = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // Double-checked locking on the class, together with the volatile PARSER field, creates
        // the parser at most once under concurrent calls.
        Parser2<PayloadMessage> parser = PARSER;
        if (parser == null) {
          synchronized (PayloadMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PayloadMessage>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case 6: {
      return (byte) 1;
    }
    case 7: {
      return null;
    }
    default:
      throw new UnsupportedOperationException();
    }
  }

  private static final PayloadMessage DEFAULT_INSTANCE;
  static {
    PayloadMessage defaultInstance = new PayloadMessage();
    DEFAULT_INSTANCE = defaultInstance;
    // Registering with GeneratedMessageLite lets the runtime look up this default instance by
    // class.
    GeneratedMessageLite.registerDefaultInstance(
      PayloadMessage.class, defaultInstance);
  }

  public static PayloadMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser2<PayloadMessage> PARSER;

    public static final class Builder extends
      GeneratedMessageLite.Builder<
          PayloadMessage,
          Builder> implements
      PendingOperation {
    public Builder(PayloadMessageSwitchMap map) {
      // The map argument is unused, and every builder starts from the default instance.
      super(PayloadMessage.getDefaultInstance());
    }

  }

}
