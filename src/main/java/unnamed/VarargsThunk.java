package unnamed;

import kotlin.jvm.internal.Lambda;

public final class VarargsThunk extends Lambda implements Thunk {
    public final Object[] elements;

    public VarargsThunk(Object[] objArr) {
        super(0);
        this.elements = objArr;
    }

    @Override
    public Object invoke() {
        return ViewExtensions.fromArray(this.elements);
    }
}
