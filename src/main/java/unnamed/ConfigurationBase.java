package unnamed;

/**
 * The accessors that HPRealmConfiguration implements.
 */
public interface ConfigurationBase {
}
