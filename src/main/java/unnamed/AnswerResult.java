/*
 * Models the outcome of one answer as one of four cases. Correct and Incorrect carry the answer
 * text and compare and hash by it, but only within their own type. Blank and Skipped carry nothing
 * and expose shared INSTANCE values.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnswerResult {
    public AnswerResult() {
    }

    /**
     * The marker argument is ignored; each subclass passes null.
     */
    public AnswerResult(DefaultConstructorMarker marker) {
    }

    public static final class Correct extends AnswerResult {
        public final String answer;

        public Correct(String answer) {
            super(null);
            // Rejects null before storing, so answer is never null and the 0 branch of hashCode is
            // not reached through this constructor.
            Intrinsics.checkNotNullParameter(answer, "answer");
            this.answer = answer;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // The instanceof test keeps the two cases apart: Correct("x") never equals
                // Incorrect("x"), even though their answers match.
                return (o instanceof Correct) && Intrinsics.areEqual(this.answer, ((Correct) o).answer);
            }
            return true;
        }

        public int hashCode() {
            String answer = this.answer;
            if (answer != null) {
                return answer.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Correct(answer=" + this.answer + ")";
        }
    }

    public static final class Incorrect extends AnswerResult {
        public final String answer;

        public Incorrect(String answer) {
            super(null);
            Intrinsics.checkNotNullParameter(answer, "answer");
            this.answer = answer;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                return (o instanceof Incorrect) && Intrinsics.areEqual(this.answer, ((Incorrect) o).answer);
            }
            return true;
        }

        public int hashCode() {
            String answer = this.answer;
            if (answer != null) {
                return answer.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "Incorrect(answer=" + this.answer + ")";
        }
    }

    public static final class Blank extends AnswerResult {
        /**
         * Blank and Skipped keep Object identity equality, and their constructors are public, so a
         * separately built Blank is not equal to INSTANCE.
         */
        public static final Blank INSTANCE = new Blank();

        public Blank() {
            super(null);
        }
    }

    public static final class Skipped extends AnswerResult {
        public static final Skipped INSTANCE = new Skipped();

        public Skipped() {
            super(null);
        }
    }
}
