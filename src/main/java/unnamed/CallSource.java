package unnamed;

public interface CallSource {
    void subscribe(CompletableObserver completableObserver);
}
