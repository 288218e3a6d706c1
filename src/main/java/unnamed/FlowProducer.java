package unnamed;

public interface FlowProducer<T> {
    Object collect(RH1<? super T> collector, ED1<? super YC1> continuation);
}
