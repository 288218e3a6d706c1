package unnamed;

/** A remote variable whose value is text (a URL, for example). */
public class RemoteStringVariable<T> extends RemoteVariable<T> {
    public RemoteStringVariable(String name, String experimentId, String key, Callback options, Class<T> type, T defaultValue) {
        super(name, experimentId, key, options, type, defaultValue);
    }

    @Override
    public T parse(String text) {
        return type.cast(text);
    }
}
