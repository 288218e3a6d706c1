/*
 * A message type with one shared default instance, registered with iD when the class loads. Its l
 * method answers numbered requests: a new instance, a builder, a descriptor built around the
 * default instance, the default instance itself, a parser created once and cached, a constant byte
 * or null. Any other index throws.
 */
package unnamed;

public final class EF extends iD<EF, EF.a> implements QD {
    /**
     * Volatile so the parser written inside the lock is seen by threads that read it outside the
     * lock.
     */
    private static volatile YD<EF> zzk;
    private static final EF zzj = new EF();
    private int zzc;
    private uF zzd;
    private kC zze;
    private tF zzf;
    private rF zzg;
    private int zzh;
    private int zzi;

    static {
        // Registration must happen in static init, after zzj exists, so lookups by class find the
        // default instance.
        iD.n(EF.class, zzj);
    }

    public static EF p() {
        return zzj;
    }

    @Override
    public final Object l(int method, Object arg0, Object arg1) {
        // The request number is turned into a case through the xG.a table at index method - 1, so
        // case labels are table positions rather than the request numbers.
        switch (xG.a[method - 1]) {
            case 1:
                return new EF();
            case 2:
                return new EF.a(null);
            case 3:
                {
                    Object[] objects = {"", "", "", "", "", "", ""};
                    EF defaultInstance = EF.zzj;
                    return new eE(defaultInstance,
                            "",
                            objects);
                }
            case 4:
                return EF.zzj;
            case 5:
                {
                    // lazily created parser, double-checked under the class lock
                    Object parser = EF.zzk;
                    // Checking again under the class lock ensures two threads racing here still
                    // create only one parser.
                    if (parser == null) {
                        synchronized (EF.class) {
                            parser = EF.zzk;
                            if (parser == null) {
                                parser = new iD.c<>(EF.zzj);
                                EF.zzk = (YD) parser;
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

    /**
     * Builder for EF that starts from the shared default instance.
     */
    public static final class a extends iD.a<EF, EF.a> implements QD {
        public a(xG accessMarker) {
            super(EF.p());
        }
    }
}
