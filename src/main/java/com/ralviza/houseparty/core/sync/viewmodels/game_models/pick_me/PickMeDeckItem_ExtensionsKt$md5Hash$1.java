/*
 * Stateless function object that turns one byte into its two-character uppercase hexadecimal text,
 * shared through a single instance.
 */
package com.ralviza.houseparty.core.sync.viewmodels.game_models.pick_me;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PickMeDeckItem_ExtensionsKt$md5Hash$1 extends Lambda implements Function1 {
    public static final PickMeDeckItem_ExtensionsKt$md5Hash$1 INSTANCE = new PickMeDeckItem_ExtensionsKt$md5Hash$1();

    public PickMeDeckItem_ExtensionsKt$md5Hash$1() {
        super(1);
    }

    // Formats a byte as two uppercase hex digits.
    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number or the cast throws, and byteValue keeps only its low 8
        // bits.
        byte value = ((Number) obj).byteValue();
        char[] hexChars = new char[2];
        // Masking with 15 discards the sign extension of the shift: byte -1 gives (-1 >> 4) & 15 =
        // 15, so the result is "FF".
        hexChars[0] = "0123456789ABCDEF".charAt((value >> 4) & 15);
        hexChars[1] = "0123456789ABCDEF".charAt(value & 15);
        return new String(hexChars);
    }
}
