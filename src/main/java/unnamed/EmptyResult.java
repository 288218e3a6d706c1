/*
 * Wraps one value of any type and renders it as Empty[ followed by the value and a closing
 * bracket.
 */
package unnamed;

public final class EmptyResult {
    public final Object value;

    public EmptyResult(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return GeneralUtils.builderOf("Empty[").append(this.value).append(']').toString();
    }
}
