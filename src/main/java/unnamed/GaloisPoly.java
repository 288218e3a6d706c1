/*
 * Represents a polynomial over a finite field, with coefficients stored highest degree first and
 * no leading zeros, so the first entry is the leading coefficient. Addition XORs the coefficients
 * after aligning them at the low-order end. Multiplying by a monomial scales each coefficient
 * through the field and shifts the degree up. The text form writes each coefficient as a power of
 * a, using the field's log table.
 */
package unnamed;

import java.util.Objects;

public final class GaloisPoly {
    public final int[] coefficients;
    public final GaloisField field;

    /**
     * Rejects an empty array. For example, {0, 0, 5, 3} becomes {5, 3} of degree 1, and an
     * all-zero array becomes {0}.
     */
    public GaloisPoly(GaloisField galoisField, int[] iArr) {
        if (iArr.length != 0) {
            this.field = galoisField;
            int length = iArr.length;
            if (length <= 1 || iArr[0] != 0) {
                this.coefficients = iArr;
                return;
            }
            // Strip leading zero coefficients.
            int i = 1;
            while (i < length && iArr[i] == 0) {
                i++;
            }
            if (i == length) {
                this.coefficients = new int[]{0};
                return;
            }
            int[] iArr2 = new int[(length - i)];
            this.coefficients = iArr2;
            System.arraycopy(iArr, i, iArr2, 0, iArr2.length);
            return;
        }
        throw new IllegalArgumentException();
    }

    public int getCoefficient(int i) {
        int[] iArr = this.coefficients;
        // Index i counts from the end, so getCoefficient(0) is the constant term; with {5, 3}, i =
        // 1 gives 5.
        return iArr[(iArr.length - 1) - i];
    }

    public int getDegree() {
        return this.coefficients.length - 1;
    }

    public boolean isZero() {
        // This relies on the stripped leading zeros: the first entry is zero only for the zero
        // polynomial {0}.
        return this.coefficients[0] == 0;
    }

    public GaloisPoly addPoly(GaloisPoly galoisPoly) {
        if (!this.field.equals(galoisPoly.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        } else if (isZero()) {
            return galoisPoly;
        } else {
            if (galoisPoly.isZero()) {
                return this;
            }
            int[] iArr = this.coefficients;
            int[] iArr2 = galoisPoly.coefficients;
            // Makes iArr the longer array, so the shorter one is aligned against its low-order
            // end.
            if (iArr.length <= iArr2.length) {
                int[] iArr4 = iArr;
                iArr = iArr2;
                iArr2 = iArr4;
            }
            int[] iArr3 = new int[iArr.length];
            System.arraycopy(iArr, 0, iArr3, 0, iArr.length - iArr2.length);
            for (int length = iArr.length - iArr2.length; length < iArr.length; length++) {
                // Addition in this field is XOR; for example, {1, 2, 3} plus {4, 5} copies the 1,
                // then gives 2 XOR 4 = 6 and 3 XOR 5 = 6, which yields {1, 6, 6}.
                iArr3[length] = iArr[length] ^ iArr2[length - (iArr.length - iArr2.length)];
            }
            return new GaloisPoly(this.field, iArr3);
        }
    }

    public GaloisPoly multiplyByMonomial(int i, int i2) {
        if (i < 0) {
            throw new IllegalArgumentException();
        } else if (i2 == 0) {
            return this.field.zero;
        } else {
            int length = this.coefficients.length;
            // The i extra slots stay zero at the low-order end, which raises every exponent by i;
            // for example, {5, 3} with i = 2 yields four entries, the last two of them zero.
            int[] iArr = new int[(i + length)];
            for (int i3 = 0; i3 < length; i3++) {
                iArr[i3] = this.field.multiply(this.coefficients[i3], i2);
            }
            return new GaloisPoly(this.field, iArr);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // The coefficient is printed unless it is 1 on a non-constant term; logTable maps
                // it to its exponent of a, so log 0 prints 1 and log 1 prints a.
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    Objects.requireNonNull(galoisField);
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int log = galoisField.logTable[coefficient];
                    if (log == 0) {
                        sb.append('1');
                    } else if (log == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(log);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(degree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
