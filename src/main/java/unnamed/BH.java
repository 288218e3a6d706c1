/*
 * BH has the same request-dispatch shape on GeneratedMessageLite: one shared default instance zzg
 * and a builder seeded from it. Its l method maps a 1-based i through qI.a to create an instance
 * or builder, return a wL built from zzg, return zzg, lazily create the parser, or return the byte
 * 1 or null; any other case throws UnsupportedOperationException.
 */
package unnamed;

public final class BH extends GeneratedMessageLite<BH, BH.a> implements iL {
    private static final BH zzg = new BH();
    private static volatile pL<BH> zzh;
    private int zzc;
    private int zzd;
    private uH zzf;
    private float zze;

    public static final class a extends GeneratedMessageLite.a<BH, BH.a> implements iL {
        public a(qI method) {
            super(BH.zzg);
        }
    }

    static {
        GeneratedMessageLite.n(BH.class, zzg);
    }

    public static BH p() {
        return zzg;
    }

    @Override
    public final Object l(int i, Object obj, Object obj2) {
        switch (qI.a[i - 1]) {
            case 1:
                return new BH();
            case 2:
                return new BH.a(null);
            case 3:
                return new wL(zzg, "", new Object[]{"", "", "", ""});
            case 4:
                return zzg;
            case 5:
                // The value is read once into a local and checked again under the BH class lock,
                // so only one parser is ever stored in zzh.
                pL<BH> parser = zzh;
                if (parser == null) {
                    synchronized (BH.class) {
                        parser = zzh;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.c<>(zzg);
                            zzh = parser;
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
