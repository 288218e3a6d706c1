/*
 * Registers three boolean measurement session flags, all defaulting to true. Readiness follows the
 * first flag, and the toggle always reports enabled.
 */
package unnamed;

public final class SessionFlags implements Toggleable
{
  public static final ConfigFlag<Boolean> sessionsCheckOnReset;

  static {
    FlagFactory factory = new FlagFactory(ConfigNamespace.forPackage("com.google.android.gms.measurement"));
    sessionsCheckOnReset = factory.createBooleanFlag("measurement.client.sessions.check_on_reset_and_enable2", true);
    // The other two flags are registered without keeping a reference.
    factory.createBooleanFlag("measurement.client.sessions.check_on_startup", true);
    factory.createBooleanFlag("measurement.client.sessions.start_session_before_view_screen", true);
  }
  
  @Override
  public final boolean isReady() {
    // Reports the current value of the check-on-reset flag.
    return sessionsCheckOnReset.get().booleanValue();
  }
  
  @Override
  public final boolean isEnabled() {
    return true;
  }
}
