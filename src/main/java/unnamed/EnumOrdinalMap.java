/*
 * Static table from ProtoMessageImpl.MethodToInvoke ordinals to case numbers 1 to 7, sized to the
 * enum's value count; for example, ordinal 3 maps to 1 and ordinal 0 maps to 6.
 */
package unnamed;

public final class EnumOrdinalMap {

  // Maps enum ordinals to switch case numbers
  public static final int[] ordinalMap =
      new int[ProtoMessageImpl.MethodToInvoke.values().length];

  static {
    // Slots that are not assigned below keep the default value 0.
    try {
      ordinalMap[3] = 1;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[4] = 2;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[2] = 3;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[5] = 4;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[6] = 5;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[0] = 6;
    } catch (NoSuchFieldError ignored) {
    }

    try {
      ordinalMap[1] = 7;
    } catch (NoSuchFieldError ignored) {
    }
  }
}
