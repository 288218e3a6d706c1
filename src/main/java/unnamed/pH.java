/*
 * A GeneratedMessageLite subclass that keeps one default instance, zzg, created at class load,
 * passed to GeneratedMessageLite.n and returned by p. l maps methodToInvoke - 1 through qI.a and
 * returns, depending on the entry, a new pH, a builder a, a wL over zzg with a five-entry array
 * that includes tH.a.zzb(), zzg, a shared parser, the byte 1 or null; any other entry throws
 * UnsupportedOperationException.
 */
package unnamed;

public final class pH extends GeneratedMessageLite<pH, pH.a> implements iL {
    private static volatile pL<pH> zzh;
    private static final pH zzg = new pH();
    private int zzc;
    private int zzd;
    private boolean zze;
    private String zzf = "";

    static {
        GeneratedMessageLite.n(pH.class, zzg);
    }

    public static pH p() {
        return zzg;
    }

    @Override
    public final Object l(int methodToInvoke, Object arg0, Object arg1) {
        switch (qI.a[methodToInvoke - 1]) {
            case 1:
                return new pH();

            case 2:
                return new pH.a(null);

            case 3: {
                Object[] objects = {"", "", tH.a.zzb(), "", ""};
                pH instance = zzg;
                return new wL(instance, "", objects);
            }

            case 4:
                return zzg;

            case 5: {
                // The parser is created at most once: zzh is volatile and is checked again inside
                // the lock on pH.class before a GeneratedMessageLite.c is stored.
                Object parser = zzh;
                if (parser == null) {
                    synchronized (pH.class) {
                        parser = zzh;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.c<>(zzg);
                            zzh = (pL) parser;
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

    public static final class a extends GeneratedMessageLite.a<pH, pH.a> implements iL {
        public a(qI marker) {
            super(pH.p());
        }
    }
}
