package unnamed;

public abstract class AbstractTokenHolder {
    public AbstractTokenHolder(DefaultConstructorMarker marker) {
    }
}
