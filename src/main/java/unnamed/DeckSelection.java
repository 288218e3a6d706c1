/*
 * Models the chosen game deck as one of two variants, a heads-up deck or a trivia deck, each
 * wrapping its deck model. Each variant counts as equal to another only when it is the same
 * variant with an equal model. It hashes to the model's hash and prints as Name(field=value).
 * getId checks the runtime variant and reads the id from the wrapped model, throwing for any other
 * subclass.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.HeadsUpDeckModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.TriviaDeckModel;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DeckSelection extends IdentifiedBase {

    public DeckSelection() {
        new ArrayList<>();
    }

    /**
     * The variants call this with null; it only delegates to the no-arg constructor.
     */
    public DeckSelection(DefaultConstructorMarker marker) {
        this();
    }

    public static final class HeadsUpDeck extends DeckSelection {
        public final HeadsUpDeckModel headsUpDeckModel;

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this != other) {
                // Anything that is not the same instance must be a HeadsUpDeck whose model
                // Checks.valuesEqual accepts.
                return (other instanceof HeadsUpDeck) && Checks.valuesEqual(this.headsUpDeckModel, ((HeadsUpDeck) other).headsUpDeckModel);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            HeadsUpDeckModel headsUpDeckModel = this.headsUpDeckModel;
            // A null model hashes to 0, so equal variants keep equal hashes.
            if (headsUpDeckModel != null) {
                return headsUpDeckModel.hashCode();
            }
            return 0;
        }

        @Override // java.lang.Object
        public String toString() {
            return GeneralUtils.newStringBuilderWithString("HeadsUpDeck(headsUpDeckModel=").append(this.headsUpDeckModel).append(")").toString();
        }

        public HeadsUpDeck(HeadsUpDeckModel headsUpDeckModel) {
            super(null);
            // The model goes through Checks.checkParameterNotNull under its parameter name before
            // it is stored.
            Checks.checkParameterNotNull(headsUpDeckModel, "headsUpDeckModel");
            this.headsUpDeckModel = headsUpDeckModel;
        }
    }

    public static final class TriviaDeck extends DeckSelection {
        public final TriviaDeckModel triviaDeckModel;

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this != other) {
                // Anything that is not the same instance must be a TriviaDeck whose model
                // Checks.valuesEqual accepts.
                return (other instanceof TriviaDeck) && Checks.valuesEqual(this.triviaDeckModel, ((TriviaDeck) other).triviaDeckModel);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            TriviaDeckModel triviaDeckModel = this.triviaDeckModel;
            if (triviaDeckModel != null) {
                return triviaDeckModel.hashCode();
            }
            return 0;
        }

        @Override // java.lang.Object
        public String toString() {
            return GeneralUtils.newStringBuilderWithString("TriviaDeck(triviaDeckModel=").append(this.triviaDeckModel).append(")").toString();
        }

        public TriviaDeck(TriviaDeckModel triviaDeckModel) {
            super(null);
            // The model goes through Checks.checkParameterNotNull under its parameter name before
            // it is stored.
            Checks.checkParameterNotNull(triviaDeckModel, "triviaDeckModel");
            this.triviaDeckModel = triviaDeckModel;
        }
    }

    @Override
    public String getId() {
        String id;
        // Only the heads-up id goes through checkExpressionNotNull; the trivia id is returned as
        // it is.
        if (this instanceof HeadsUpDeck) {
            id = ((HeadsUpDeck) this).headsUpDeckModel.id;
            Checks.checkExpressionNotNull(id, "this.headsUpDeckModel.id");
        } else if (this instanceof TriviaDeck) {
            id = ((TriviaDeck) this).triviaDeckModel.id;
        } else {
            // Reached only by a subclass that is neither of the two variants.
            throw new NoWhenBranchMatchedException();
        }
        return id;
    }
}
