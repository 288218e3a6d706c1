/*
 * Fold step over coroutine context elements, exposed as the single shared INSTANCE.
 */
package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Adds one element to an accumulated context, keeping any continuation interceptor at the end.
public final class MapEntryReducer extends Lambda implements Function2 {
	public static final MapEntryReducer INSTANCE = new MapEntryReducer();

	@Override
	public Object invoke(Object accumulator, Object part) {
		CoroutineContext context = (CoroutineContext) accumulator;
		CoroutineContext.Element element = (CoroutineContext.Element) part;
		CoroutineContext result = element;
		// Dropping the element's key first means an existing entry with that key is replaced
		// rather than kept twice.
		CoroutineContext remaining = context.minusKey(element.getKey());
		EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
		// When nothing else remains, the element alone is the result.
		if (remaining != empty) {
			ContinuationInterceptor.Key key = ContinuationInterceptor.Key.INSTANCE;
			ContinuationInterceptor interceptor = remaining.get(key);
			if (interceptor == null) {
				result = new CombinedContext(remaining, element);
			} else {
				CoroutineContext rest = remaining.minusKey(key);
				if (rest == empty) {
					result = new CombinedContext(result, interceptor);
				} else {
					// Example: accumulated [Job, Dispatcher] plus Name gives rest [Job], then
					// [[Job, Name], Dispatcher].
					result = new CombinedContext(new CombinedContext(rest, element), interceptor);
				}
			}
		}

		return result;
	}

	public MapEntryReducer() {
		// Arity 2 for the Lambda base.
		super(2);
	}
}
