package unnamed;

public interface ObservableSource<T> extends ObservableCollection<T>, FlowCollector<T> {
    ValueStream<Integer> getCountStream();

    void clear();

    boolean contains(T value);
}
