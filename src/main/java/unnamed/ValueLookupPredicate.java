package unnamed;

public final class ValueLookupPredicate implements IndexPredicate {

    public static final IndexPredicate INSTANCE = new ValueLookupPredicate();

    // True when the number maps to a known value
    @Override
    public final boolean matches(int input) {
        return cO.zzaj(input) != null;
    }
}
