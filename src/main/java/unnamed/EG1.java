/*
 * Chooses a once at class load: yJ1.k when qG1.a_4 holds, otherwise jG1.f.
 */
package unnamed;

import java.util.Objects;

public final class EG1 {
    public static final sG1 a = qG1.a_4 ? yJ1.k : jG1.f;

    static {
        nH1 instance = nH1.e;
        Objects.requireNonNull(yJ1.k);
        sG1 other = yJ1.j;
    }
}
