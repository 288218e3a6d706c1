package unnamed;

public interface CoroutineContextProvider {
    GD1 getCoroutineContext();
}
