/*
 * Protobuf-lite message with three section fields and an int zzc, built on GeneratedMessageLite.
 * The runtime reaches per-message operations through l. DEFAULT_INSTANCE, created in the static
 * block, backs the default getter, the builder and the parser.
 */
package unnamed;

public final class HouseRoomsMessage extends GeneratedMessageLite<HouseRoomsMessage, HouseRoomsMessage.Builder> implements MessageLiteOrBuilder {
  private static final HouseRoomsMessage DEFAULT_INSTANCE;
  private static volatile Parser<HouseRoomsMessage> PARSER;
  // Field names are resolved reflectively by the protobuf runtime.
  private int zzc;
  private WhiskeySection zzd;
  private XraySection zze;
  private YankeeSection zzf;

  public static HouseRoomsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object l(int method, Object arg0, Object arg1) {
    // The method number is mapped through MethodSwitchMap.ordinals before dispatch; unmapped cases
    // throw UnsupportedOperationException.
    switch (MethodSwitchMap.ordinals[method - 1]) {
      case 1: {
        return new HouseRoomsMessage();
      }
      case 2: {
        return new Builder((MethodSwitchMap) null);
      }
      case 3: {
        Object objects[] = {"", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // Double-checked locking on the volatile PARSER creates the parser at most once, even with
        // concurrent callers.
        Parser<HouseRoomsMessage> parser = PARSER;
        if (parser == null) {
          synchronized (HouseRoomsMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<HouseRoomsMessage>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 6: {
        // This message always reports 1 here, and case 7 stores nothing.
        return Byte.valueOf((byte) 1);
      }
      case 7: {
        return null;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Builder for {@link HouseRoomsMessage} message.
   */
  public final static class Builder extends GeneratedMessageLite.Builder<HouseRoomsMessage, Builder> implements MessageLiteOrBuilder {
    public Builder(MethodSwitchMap switchMap) {
      super(HouseRoomsMessage.getDefaultInstance());
    }
  }

  static {
    // DEFAULT_INSTANCE is assigned before it is handed on, so getDefaultInstance never returns
    // null once the class is loaded.
    HouseRoomsMessage instance = new HouseRoomsMessage();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.n(HouseRoomsMessage.class, instance);
  }
}
