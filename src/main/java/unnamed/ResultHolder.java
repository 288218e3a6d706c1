/*
 * Immutable holder wrapping a single ServiceConnection2 value set once at construction.
 */
package unnamed;

public class ResultHolder {

    public final ServiceConnection2 value;

    public ResultHolder(ServiceConnection2 value) {
        this.value = value;
    }


}
