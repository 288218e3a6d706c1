/*
 * Abstract pair of accessors that subclasses supply: a cached response and a string identifier.
 */
package unnamed;

public abstract class ConfigHolder4 {

    public abstract CacheResponse getConfig();

    public abstract String getIdentifier();
}
