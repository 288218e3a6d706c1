package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.SeenGameContentModel;

/**
 * Maps a question id to its seen-content model. It returns null when the question has not been
 * seen.
 */
public final class ContentModelLookup extends Lambda implements Function1 {
    public final TriviaGamePresenter owner;

    @Override
    public Object invoke(Object value0) {
        String questionId = (String)value0;
        Intrinsics.checkParameterIsNotNull(questionId, "questionId");
        SeenGameContentModel model = owner.seenContentById.get(questionId);
        return model;
    }

    public ContentModelLookup(TriviaGamePresenter owner) {
        super(1);
        this.owner = owner;
    }
}
