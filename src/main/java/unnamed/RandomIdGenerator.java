/*
 * Builds a 22-character URL-safe Base64 ID from a random UUID, with the first byte's high nibble
 * moved into a seventeenth byte.
 */
package unnamed;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class RandomIdGenerator
{
	public static final byte UUID_VERSION_BITS = Byte.parseByte("01110000", 2);
	public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

	@NonNull
	public String nextId()
	{
		UUID randomizedId = UUID.randomUUID();

		ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
		bb.putLong(randomizedId.getMostSignificantBits());
		bb.putLong(randomizedId.getLeastSignificantBits());

		byte[] uuidArray = bb.array();
		uuidArray[16] = uuidArray[0]; // Copy the first byte to the end
		uuidArray[0] = (byte)((uuidArray[0] & LOW_NIBBLE_MASK) | UUID_VERSION_BITS); // Keep the low nibble, set the top nibble to 0111

		// 17 bytes encode to 23 characters. Keeping 22 keeps 132 bits, which is the 16 bytes plus
		// the copied high nibble. The first character always comes from the bits 0111xx, so it is
		// c, d, e or f.
		return new String(Base64.encode(uuidArray, Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE), Charset.defaultCharset()).substring(0, 22);
	}
}
