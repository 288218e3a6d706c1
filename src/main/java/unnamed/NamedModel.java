package unnamed;

/**
 * Gives a model type a name through getName.
 */
public interface NamedModel<Model extends RealmModel2> {
    String getName();
}
