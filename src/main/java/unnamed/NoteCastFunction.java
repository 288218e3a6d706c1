package unnamed;

public final class NoteCastFunction extends QE1 implements sE1 {
    public static final NoteCastFunction INSTANCE = new NoteCastFunction();

    public NoteCastFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        GD1.a element = (GD1.a) obj;
        return (KeyedCloseable) (!(element instanceof KeyedCloseable) ? null : element);
    }
}
