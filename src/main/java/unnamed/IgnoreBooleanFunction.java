package unnamed;

/**
 * One-argument function that unboxes its Boolean argument and always returns YC1.a.
 */
public final class IgnoreBooleanFunction extends QE1 implements sE1 {
    public static final IgnoreBooleanFunction INSTANCE = new IgnoreBooleanFunction();

    public IgnoreBooleanFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return YC1.a;
    }
}
