/*
 * Component factory that ignores the container and returns the same object passed to its
 * constructor on every create call.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ConstantSupplier3 implements ComponentFactory {
    public final Object field;

    public ConstantSupplier3(Object field) {
        this.field = field;
    }

    @Override
    public Object create(ComponentContainer serviceLocator) {
        return this.field;
    }
}
