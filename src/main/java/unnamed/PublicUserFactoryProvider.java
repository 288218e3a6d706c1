package unnamed;

public final class PublicUserFactoryProvider implements ObjectFactory {
    public static final ObjectFactory INSTANCE = new PublicUserFactoryProvider();

    @Override
    public final Object create(ServiceLocator serviceLocator) {
        // Each call builds a new PublicUserProvider around the UserService taken from the locator.
        return new PublicUserProvider(serviceLocator.get(UserService.class));
    }
}
