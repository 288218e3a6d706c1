/*
 * A one-argument Kotlin function that maps a question id to the owning TriviaGamePresenter's
 * seenContentById entry for that id.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ContentModelLookup extends Lambda implements Function1 {
    public final TriviaGamePresenter owner;

    @Override
    public Object invoke(Object value0) {
        String questionId = (String)value0;
        // A null id throws here, before the map lookup.
        Intrinsics.checkParameterIsNotNull(questionId, "questionId");
        return owner.seenContentById.get(questionId);
    }

    public ContentModelLookup(TriviaGamePresenter owner) {
        // The arity passed to Lambda is 1, which matches invoke's single argument.
        super(1);
        this.owner = owner;
    }
}
