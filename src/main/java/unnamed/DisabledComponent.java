/*
 * Component whose canInitialize hook always answers false, although constructing it still counts
 * it with the owner.
 */
package unnamed;

public final class DisabledComponent extends ComponentBase {
    public DisabledComponent(MeasurementService2 measurementService2) {
        super(measurementService2);
    }

    @Override
    public final boolean canInitialize() {
        return false;
    }
}
