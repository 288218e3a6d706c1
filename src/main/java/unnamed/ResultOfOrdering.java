/*
 * compare maps both values through the function and passes the two results to the wrapped
 * ordering. Ties and nulls are therefore handled however that ordering handles them. equals and
 * hashCode both use the function and the ordering, so instances built from equal parts are equal
 * and hash alike.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * Orders values by the result of applying a function to them.
 */
public final class ResultOfOrdering<F, T> extends Ordering<F> implements Serializable {
    private static final long serialVersionUID = 0;

    public final ValueMapper<F, ? extends T> function;
    public final Ordering<T> ordering;

    public ResultOfOrdering(ValueMapper<F, ? extends T> function, Ordering<T> ordering) {
        // Only the function is checked for null; a null ordering is accepted here and throws
        // NullPointerException at the first compare.
        this.function = Objects.requireNonNull(function);
        this.ordering = ordering;
    }

    @Override
    public int compare(F left, F right) {
        return ordering.compare(function.apply(left), function.apply(right));
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ResultOfOrdering) {
            ResultOfOrdering<?, ?> that = (ResultOfOrdering<?, ?>) object;
            return this.function.equals(that.function) && this.ordering.equals(that.ordering);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{function, ordering});
    }

    @Override
    public String toString() {
        // Renders as ordering.onResultOf(function), using each part's own toString.
        return ordering + ".onResultOf(" + function + ")";
    }
}
