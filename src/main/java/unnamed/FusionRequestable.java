package unnamed;

import io.reactivex.disposables.Disposable;

public interface FusionRequestable<T> extends Disposable, SimpleQueue {
    int requestFusion(int i);
}
