/*
 * Precomputes exponent and logarithm tables for arithmetic in a binary field with size elements,
 * reduced by primitivePoly, and multiplies through them.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField FIELD_1033 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_19 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_285 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_301 = new GaloisField(301, 256, 1);
    public static final GaloisField FIELD_4201 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_67 = new GaloisField(67, 64, 1);
    public final int generatorBase;
    public final int primitivePoly;
    public final int size;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zero;

    public GaloisField(int primitive, int size, int genBase) {
        this.primitivePoly = primitive;
        this.size = size;
        this.generatorBase = genBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Each step doubles x and, once it reaches size, reduces with the polynomial and masks to
        // size - 1, so size must be a power of two; for FIELD_19, 8 doubles to 16, and (16 ^ 19) &
        // 15 gives 3.
        int x = 1;
        for (int i = 0; i < this.size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // The last exponent entry is skipped, and logTable[0] stays 0, which multiply never reads
        // because zero operands return early.
        for (int i = 0; i < this.size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
        new GaloisPoly(this, new int[]{1});
    }

    public int multiply(int left, int right) {
        if (left == 0 || right == 0) {
            return 0;
        }
        int[] iArr = this.expTable;
        int[] iArr2 = this.logTable;
        // Logs add modulo size - 1: in FIELD_19, 2 times 8 gives exp[(1 + 3) % 15] = exp[4] = 3.
        return iArr[(iArr2[left] + iArr2[right]) % (this.size - 1)];
    }

    @Override // java.lang.Object
    public String toString() {
        // FIELD_19, for example, prints as GF(0x13,16).
        return "GF(0x" + Integer.toHexString(this.primitivePoly) + "," + this.size + ")";
    }
}
