package unnamed;

public interface FusionRequestable<T> extends Disposable, SimpleQueue {
    int requestFusion(int i);
}
