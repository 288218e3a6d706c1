/*
 * Keeps one default instance, zzg, built when the class loads and passed with the class to iD.n; p
 * returns it. l looks up xG.a at methodToInvoke - 1 and, by the value found, returns a new pF, a
 * new builder a, an eE over zzg with a five-entry array, zzg itself, a cached parser, the byte 1
 * or null. Any other value throws UnsupportedOperationException.
 */
package unnamed;

public final class pF extends iD<pF, pF.a> implements QD {
    private static volatile YD<pF> zzh;
    private static final pF zzg = new pF();
    private int zzc;
    private int zzd;
    private boolean zze;
    private String zzf = "";

    static {
        iD.n(pF.class, zzg);
    }

    public static pF p() {
        return zzg;
    }

    @Override
    public final Object l(int methodToInvoke, Object arg0, Object arg1) {
        switch (xG.a[methodToInvoke - 1]) {
            case 1:
                return new pF();

            case 2:
                return new pF.a(null);

            case 3: {
                Object[] objects = {"", "", AF.a.zzb(), "", ""};
                pF instance = zzg;
                return new eE(instance, "", objects);
            }

            case 4:
                return zzg;

            case 5: {
                // Double-checked locking on the volatile zzh: the second read inside the lock
                // ensures only one iD.c is ever stored, even when threads race.
                Object parser = zzh;
                if (parser == null) {
                    synchronized (pF.class) {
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

    public static final class a extends iD.a<pF, pF.a> implements QD {
        public a(xG marker) {
            super(pF.p());
        }
    }
}
