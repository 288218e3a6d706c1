/*
 * Kotlin one-argument function that maps an InRoomGamePlayer to its public user's id; INSTANCE is
 * a shared instance with no state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlayerIdMapper extends Lambda
    implements Function1 {
  public static final PlayerIdMapper INSTANCE = new PlayerIdMapper();

  public PlayerIdMapper() {
    super(1);
  }

  @Override
  public Object invoke(final Object object) {
    return ((InRoomGamePlayer) object).publicUser.id;
  }
}
