/*
 * BF and its nested type a follow one pattern. Each has a single eagerly built default instance, a
 * builder whose constructor ignores its argument and starts from that default, and an l method
 * that answers numbered requests. l looks up the 1-based i in the xG.a table and picks a case: a
 * new instance, a new builder, an eE built from the default, the default itself, a lazily created
 * parser, the byte 1, or null. BF and a keep separate default and parser fields, so they share no
 * state.
 */
package unnamed;

public final class BF extends iD<BF, BF.b> implements QD {
    /**
     * Created once at class load, then returned by p, used to seed every builder and passed to
     * iD.n.
     */
    private static final BF zzh = new BF();
    /**
     * Volatile so that a parser created under the class lock in l is seen by threads that read it
     * without locking.
     */
    private static volatile YD<BF> zzi;
    private int zzc;
    private boolean zzg;
    private AF zzd;
    private BF.a zze;
    private BF.a zzf;

    public static final class a extends iD<BF.a, BF.a.a_2> implements QD {
        private static final BF.a zzh = new BF.a();
        private static volatile YD<BF.a> zzi;
        private int zzc;
        private boolean zzg;
        private boolean zzd;
        private boolean zzf;
        private boolean zze;

        public static final class a_2 extends iD.a<BF.a, a_2> implements QD {
            public a_2(xG method) {
                super(BF.a.zzh);
            }
        }

        static {
            iD.n(BF.a.class, zzh);
        }

        public static BF.a p() {
            return zzh;
        }

        @Override
        public final Object l(int i, Object obj, Object obj2) {
            switch (xG.a[i - 1]) {
                case 1:
                    return new BF.a();
                case 2:
                    return new a_2(null);
                case 3:
                    return new eE(zzh, "", new Object[]{"", "", "", "", ""});
                case 4:
                    return zzh;
                case 5:
                    YD<BF.a> parser = zzi;
                    if (parser == null) {
                        synchronized (BF.a.class) {
                            parser = zzi;
                            if (parser == null) {
                                parser = new iD.c<>(zzh);
                                zzi = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public static final class b extends iD.a<BF, BF.b> implements QD {
        public b(xG method) {
            super(BF.zzh);
        }
    }

    static {
        iD.n(BF.class, zzh);
    }

    public static BF p() {
        return zzh;
    }

    @Override
    public final Object l(int i, Object obj, Object obj2) {
        // i is 1-based: an i of 0 reads index -1 and throws ArrayIndexOutOfBoundsException before
        // any case runs.
        switch (xG.a[i - 1]) {
            case 1:
                return new BF();
            case 2:
                return new BF.b(null);
            case 3:
                return new eE(zzh, "", new Object[]{"", "", "", "", ""});
            case 4:
                return zzh;
            case 5:
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // under the lock stops two racing threads from each publishing a different parser.
                YD<BF> parser = zzi;
                if (parser == null) {
                    synchronized (BF.class) {
                        parser = zzi;
                        if (parser == null) {
                            parser = new iD.c<>(zzh);
                            zzi = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
