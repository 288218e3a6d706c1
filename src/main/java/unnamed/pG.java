/*
 * Holds a single default instance, zzg, made at class load, registered with iD.n and returned by
 * p. l indexes xG.a with methodToInvoke - 1, so the first action sits at 1, and turns the result
 * into a fresh pG, a builder a, an eE over zzg built from four empty strings, zzg, a lazily
 * created parser, the byte 1 or null. Unknown values throw UnsupportedOperationException.
 */
package unnamed;

public final class pG extends iD<pG, pG.a> implements QD {
    private static volatile YD<pG> zzh;
    private static final pG zzg = new pG();
    private int zzc;
    private uF zzd;
    private kG zze;
    private tF zzf;

    static {
        iD.n(pG.class, zzg);
    }

    public static pG p() {
        return zzg;
    }

    @Override
    public final Object l(int methodToInvoke, Object arg0, Object arg1) {
        switch (xG.a[methodToInvoke - 1]) {
            case 1:
                return new pG();

            case 2:
                return new pG.a(null);

            case 3: {
                Object[] objects = {"", "", "", ""};
                pG instance = zzg;
                return new eE(instance, "", objects);
            }

            case 4:
                return zzg;

            case 5: {
                // The volatile zzh is read once without a lock and again under the class lock, so
                // racing threads still share one iD.c.
                Object parser = zzh;
                if (parser == null) {
                    synchronized (pG.class) {
                        parser = zzh;
                        if (parser == null) {
                            parser = new iD.c<>(zzg);
                            zzh = (YD) parser;
                        }
                    }
                }
                return parser;
            }

            case 6:
                return (byte) 1;

            case 7:
                return null;

            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class a extends iD.a<pG, pG.a> implements QD {
        public a(xG marker) {
            super(pG.p());
        }
    }
}
