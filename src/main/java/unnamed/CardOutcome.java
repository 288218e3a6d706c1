/*
 * Outcome type for a card round with three subtypes: Idle, Pending and Win, which carries a guac
 * card model and a chip card model. Each subtype passes null to the base constructor, which
 * ignores its marker argument. Win compares, hashes and prints by its two models. Idle and Pending
 * keep the identity equality they inherit and offer shared INSTANCE values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesChipCardModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesGuacCardModel;

public abstract class CardOutcome {

    public static final class Win extends CardOutcome {
        public final ApplesGuacCardModel guacCardModel;
        public final ApplesChipCardModel chipCardModel;

        /**
         * Both models must be non-null; a null argument fails the Kotlin parameter check, and the
         * message names the parameter.
         */
        public Win(ApplesGuacCardModel applesGuacCardModel, ApplesChipCardModel applesChipCardModel) {
            super(null);
            Intrinsics.checkNotNullParameter(applesGuacCardModel, "guacCardModel");
            Intrinsics.checkNotNullParameter(applesChipCardModel, "chipCardModel");
            this.guacCardModel = applesGuacCardModel;
            this.chipCardModel = applesChipCardModel;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Win) {
                    Win win = (Win) obj;
                    return Intrinsics.areEqual(this.guacCardModel, win.guacCardModel) && Intrinsics.areEqual(this.chipCardModel, win.chipCardModel);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ApplesGuacCardModel applesGuacCardModel = this.guacCardModel;
            int i = 0;
            // Combines as guacHash * 31 + chipHash, consistent with equals; the null branches
            // yield 0, but the constructor never lets a null model through.
            int hashCode = (applesGuacCardModel != null ? applesGuacCardModel.hashCode() : 0) * 31;
            ApplesChipCardModel applesChipCardModel = this.chipCardModel;
            if (applesChipCardModel != null) {
                i = applesChipCardModel.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return GeneralUtils.newStringBuilderWithString("Win(guacCardModel=").append(this.guacCardModel).append(", chipCardModel=").append(this.chipCardModel).append(")").toString();
        }
    }

    public CardOutcome(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class Idle extends CardOutcome {
        /**
         * Equality is by identity, so a separately constructed Idle is not equal to INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Pending extends CardOutcome {
        public static final Pending INSTANCE = new Pending();

        public Pending() {
            super(null);
        }
    }
}
