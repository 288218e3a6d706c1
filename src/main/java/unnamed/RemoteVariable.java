package unnamed;

/**
 * A Taplytics remote variable that the experiment picker lists and can override. Without an
 * override it has its default value: the Taplytics stand-in serves no variables.
 */
public abstract class RemoteVariable<T> {
    /** Supplies the variable's options to Taplytics (DefaultOptionsFactory: none). */
    public interface Callback {
    }

    public final String name;
    public final String experimentId;
    public final String key;
    public final Callback options;
    public final Class<T> type;
    public final T defaultValue;
    public boolean overridden;
    public T overrideValue;

    public RemoteVariable(String name, String experimentId, String key, Callback options, Class<T> type, T defaultValue) {
        this.name = name;
        this.experimentId = experimentId;
        this.key = key;
        this.options = options;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    /** The value in effect: the override if there is one, else the default. */
    public T getValue(ClientConfigurationModel config) {
        return overridden ? overrideValue : defaultValue;
    }

    /** The value typed in the picker's dialog, as this variable's type. */
    public abstract T parse(String text);
}
