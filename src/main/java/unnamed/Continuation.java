package unnamed;

public interface Continuation<T> {
    GD1 getContext();

    void resumeWith(Object result);
}
