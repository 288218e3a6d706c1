package unnamed;

/** Gathers the app state attached to an Instabug report while Instabug is invoked. */
public interface DataCollector {
    void collectInstabugDataDuringInvocation();
}
