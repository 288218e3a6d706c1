package unnamed;

public final class KeyPathModelFactory extends StringFieldFilter implements NamedModel {
    public KeyPathModelFactory(Class modelClass, String keyPath) {
        super(modelClass, keyPath);
    }
}
