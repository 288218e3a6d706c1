/*
 * Keeps the configuration passed to its constructor in a final field.
 */
package unnamed;

public class RealmBinding implements IA1.a {
    public final Cw1 configuration;

    public RealmBinding(Cw1 realmConfiguration) {
        this.configuration = realmConfiguration;
    }

}
