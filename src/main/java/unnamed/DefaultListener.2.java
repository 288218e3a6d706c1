package unnamed;

public final class DefaultListener implements Listener2 {
   public static final Listener2 INSTANCE = new DefaultListener();
}
