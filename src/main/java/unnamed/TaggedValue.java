/*
 * A mutable holder that pairs a payload with a tag, label, count, code and index.
 */
package unnamed;

public class TaggedValue<T> {

    public String tag;
    public int count;
    /**
     * Both code and index start at -1 unless a constructor sets code.
     */
    public int code = -1;
    public int index = -1;
    public T payload;
    public String label;

    public TaggedValue() {
    }

    public TaggedValue(int code) {
        this.code = code;
    }

    public TaggedValue(int code, T payload) {
        this.code = code;
        this.payload = payload;
    }
}
