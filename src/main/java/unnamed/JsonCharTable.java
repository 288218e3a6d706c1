/*
 * Classifies characters into JSON token codes using a 126-entry table built once at class load.
 * Whitespace, braces, brackets, comma, colon, quote and backslash get their own codes. Other
 * control characters are marked invalid, and every other character maps to 0.
 */
package unnamed;

public final class JsonCharTable {
	public final static byte[] charTable;

	// Characters from '~' upwards map to 0.
	public final static byte tokenOf(char c)
	{
		// Only indexes below 126, the table length, are read, so '~' and anything higher never
		// reach the array.
		return (c < '~') ? charTable[c] :(byte) 0;
	}

	static
	{
		byte INVALID      = 11;
		byte WS           = 3;
		byte STRUCT_OBJ_O = 6;
		byte STRUCT_OBJ_C = 7;
		byte STRUCT_ARR_O = 8;
		byte STRUCT_ARR_C = 9;
		byte SEC          = 4;
		byte DBLQ         = 1;
		byte SLASH        = 2;
		byte COLON        = 5;

		byte t[] = new byte[126];
		// control characters and space
		for(int i = 0; i <= 32; i++) t[i] = INVALID;
		// These whitespace entries overwrite the INVALID codes the loop just set, so they must
		// come after it.
		t['\t'] = t['\n'] = t['\r'] = t[' '] = WS;
		t[','] = SEC;
		t[':'] = COLON;
		t['{'] = STRUCT_OBJ_O;
		t['}'] = STRUCT_OBJ_C;

		t['['] = STRUCT_ARR_O;
		t[']'] = STRUCT_ARR_C;
		t['"'] = DBLQ;
		t['\\'] = SLASH;

		charTable = t;
	}
}
