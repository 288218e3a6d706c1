package unnamed;

/** The type of the shared, stateless factory singletons (INSTANCE / DEFAULT) of the components. */
public interface ComponentFactory2 {
}
