/*
 * Listener that stores each value it receives into its owner's currentGame field.
 */
package unnamed;

public final class FieldSetterCallback implements ValueSource.Listener {
            public final ProxyHolder owner;

            @Override
            public final void onValue(Object obj) {
                // A value that is not a CurrentGame throws ClassCastException here, while null is
                // stored as is.
                this.owner.currentGame = (CurrentGame) obj;
            }

            public FieldSetterCallback(ProxyHolder proxyHolder) {
                this.owner = proxyHolder;
            }
        }
