package unnamed;

public abstract class BE {
    public abstract int b(CharSequence sequence, byte[] bytes, int offset, int length);

    public abstract int a(int state, byte[] bytes, int index, int limit);
}
