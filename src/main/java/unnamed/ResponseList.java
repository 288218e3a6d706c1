/*
 * Protobuf-lite message holding one repeated ResponseItem field, zzon, with a builder.
 * dynamicMethod answers the runtime's numbered requests for new instances, builders, field info,
 * the default instance and the parser.
 */
package unnamed;

public final class ResponseList extends MessageBuilder2<ResponseList, ResponseList.Builder>
    implements Message2 {

  private static final ResponseList DEFAULT_INSTANCE;
  private static volatile ProtoMessage<ResponseList> PARSER;

  // looked up by name through the message info below
  private MutableList<ResponseItem> zzon =
      (MutableList<ResponseItem>) (MutableList) ObjectArrayList.EMPTY;

  public static ResponseList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      final int method,
      final Object arg0, final Object arg1) {
    // method is 1-based and is mapped through NoSwitchMap.switchMap; a mapped value with no case
    // throws UnsupportedOperationException.
    switch (NoSwitchMap.switchMap[method - 1]) {
      case 1:
        return new ResponseList();
      case 2:
        return new Builder(null);
      case 3:
        // Case 3 builds field info from an empty info string and an objects array holding the
        // field name followed by its element class.
        final Object[] objects = new Object[]{
            "zzon",
            ResponseItem.class
        };
        final ResponseList defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        ProtoMessage parser = PARSER;
        // Double-checked locking on the volatile PARSER creates a single parser lazily, even when
        // calls run concurrently.
        if (parser == null) {
          synchronized (ResponseList.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new MessageBuilder2.DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case 6:
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends
      MessageBuilder2.AbstractBuilder<ResponseList, Builder> implements Message2 {

    public Builder(NoSwitchMap defaultInstance) {
      // The argument is ignored; every builder starts from the default instance.
      super(ResponseList.getDefaultInstance());
    }
  }

  static {
    // The default instance is created and registered when the class loads, before any
    // dynamicMethod call can return it.
    DEFAULT_INSTANCE = new ResponseList();
    registerDefaultInstance(ResponseList.class, DEFAULT_INSTANCE);
  }
}
