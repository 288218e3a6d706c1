/*
 * Firebase component factory that ignores the container and returns the object it was built with
 * on every create call.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantSupplier2 implements ComponentFactory {
    public final Object value;

    public ConstantSupplier2(Object value) {
        this.value = value;
    }


    @Override
    public Object create(ComponentContainer locator) {
        return value;
    }
}
