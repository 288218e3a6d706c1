/*
 * Kotlin one-argument function that takes a question id, rejects null, and returns the value
 * stored for that id in the bound index's modelsByContentId map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SeenContentLookup extends Lambda implements Function1 {
    public final SeenGameContentIndex state;

    public SeenContentLookup(SeenGameContentIndex seenGameContentIndex) {
        super(1);
        this.state = seenGameContentIndex;
    }

    @Override
    public Object invoke(Object obj) {
        String questionId = (String) obj;
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        return this.state.modelsByContentId.get(questionId);
    }
}
