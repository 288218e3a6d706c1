package unnamed;

public final class FlowEmitter implements RH1<Object> {

    public static final FlowEmitter INSTANCE = new FlowEmitter();

    @Override
    public Object j(Object obj, ED1<? super YC1> continuation) {
        return YC1.a;
    }
}
