package unnamed;

public abstract class ThrowableHandler implements Function1<Throwable, Unit> {
  public abstract void handle(Throwable t);
}
