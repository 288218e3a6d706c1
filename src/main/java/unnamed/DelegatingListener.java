/*
 * Service-callback implementation that only stores the service delegate it is built with and adds
 * no behaviour of its own.
 */
package unnamed;

public final class DelegatingListener implements ServiceHost.ServiceCallbacks {

    public final ServiceModule.ServiceDelegate delegate;

    public DelegatingListener(ServiceModule.ServiceDelegate delegate) {
        this.delegate = delegate;
    }

}
