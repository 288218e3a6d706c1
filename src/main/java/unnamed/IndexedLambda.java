/*
 * Shared zero-argument lambdas that each return the descriptor of one JSON element serializer,
 * with the serializer picked by the index fixed at construction. The five static instances cover
 * indices 0 to 4.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class IndexedLambda extends Lambda implements Function0 {
    public IndexedLambda(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices map to serializers in the order of the cases: ONE, for example, holds index 1
        // and returns the null serializer's descriptor, while FOUR returns the array serializer's.
        switch(this.index) {
            case 0: {
                JsonStringSerializer serializer = JsonStringSerializer.INSTANCE;
                return JsonStringSerializer.descriptor;
            }
            case 1: {
                JsonNullSerializer serializer = JsonNullSerializer.INSTANCE;
                return JsonNullSerializer.descriptor;
            }
            case 2: {
                JsonObjectSerializer serializer = JsonObjectSerializer.INSTANCE;
                return JsonObjectSerializer.descriptor;
            }
            case 3: {
                JsonNumberSerializer serializer = JsonNumberSerializer.INSTANCE;
                return JsonNumberSerializer.descriptor;
            }
            case 4: {
                JsonArraySerializer serializer = JsonArraySerializer.INSTANCE;
                return JsonArraySerializer.descriptor;
            }
            // Any index outside 0 to 4 throws NullPointerException here, so a new instance needs a
            // matching case.
            default:
                throw null;
        }
    }

    public final int index;

    public static final IndexedLambda ZERO;
    public static final IndexedLambda ONE;
    public static final IndexedLambda TWO;
    public static final IndexedLambda THREE;
    public static final IndexedLambda FOUR;


    static {
        ZERO = new IndexedLambda(0);
        ONE = new IndexedLambda(1);
        TWO = new IndexedLambda(2);
        THREE = new IndexedLambda(3);
        FOUR = new IndexedLambda(4);
    }
}
