package unnamed;

public interface TaskRegistry {
    boolean add(DisposableResource disposable);

    boolean delete(DisposableResource disposable);

    boolean remove(DisposableResource disposable);
}
