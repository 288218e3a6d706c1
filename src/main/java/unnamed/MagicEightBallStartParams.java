/*
 * Holds the start parameters of a magic eight ball round: an optional id, the answer strings and
 * four durations. The id also serves as the item name: it is passed to the NamedTypedItem base and
 * returned by getName. equals, hashCode and toString cover all six values, so instances with the
 * same id, answers and durations compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MagicEightBallStartParams extends NamedTypedItem {
	public static final Companion Companion = new Companion(null);
	public final double revealAnimationDuration;
	public final List<String> answers;
	public final String gameId;
	public final double waitToPlayDuration;
	public final double waitForGrabDuration;
	public final double waitForShakeDuration;
	/**
	 * The name may be null and is stored as gameId. All fields are assigned before the
	 * empty-answers check runs.
	 */
	public MagicEightBallStartParams(String name, List<String> answers, double waitToPlayDuration, double waitForShakeDuration, double revealAnimationDuration, double waitForGrabDuration) {
		super(GameKind.MAGIC_EIGHT_BALL, name, null);
		Intrinsics.checkNotNullParameter(answers, "answers");
		gameId = name;
		this.answers = answers;
		this.waitToPlayDuration = waitToPlayDuration;
		this.waitForShakeDuration = waitForShakeDuration;
		this.revealAnimationDuration = revealAnimationDuration;
		this.waitForGrabDuration = waitForGrabDuration;
		// An empty answer list is passed to GeneralUtils.throwIllegalState, tagged with this
		// class's simple name.
		if(answers.isEmpty()) {
			GeneralUtils.throwIllegalState("Should never have an empty list of answers.", MagicEightBallStartParams.class.getSimpleName());
		}
	}
	/**
	 * A round started from this device: the answers are the app's own list; the durations are in
	 * seconds, the reveal one covering the ball's reveal frames and the answer's fade.
	 */
	public static MagicEightBallStartParams defaults(android.content.Context context) {
		List<String> answers = java.util.Arrays.asList(context.getResources().getStringArray(com.herzick.houseparty.R.array.magic_eight_ball_answers));
		// Constructor argument order: waitToPlay 3.0, waitForShake 30.0, revealAnimation 5.0,
		// waitForGrab 30.0. The null name leaves gameId null.
		return new MagicEightBallStartParams(null, answers, 3.0, 30.0, 5.0, 30.0);
	}
	@Override
	public String getName() {
		return gameId;
	}
	@Override
	public String toString() {
		StringBuilder sb = GeneralUtils.newStringBuilder("MagicEightBallStartParams(gameId=");
		sb.append(this.gameId);
		sb.append(", answers=");
		sb.append(this.answers);
		sb.append(", waitToPlayDuration=");
		sb.append(this.waitToPlayDuration);
		sb.append(", waitForShakeDuration=");
		sb.append(this.waitForShakeDuration);
		sb.append(", revealAnimationDuration=");
		sb.append(this.revealAnimationDuration);
		sb.append(", waitForGrabDuration=");
		sb.append(this.waitForGrabDuration);
		sb.append(")");
		return sb.toString();
	}
	@Override
	public int hashCode() {
		// Standard 31-multiplier chain over id, answers and the four durations, with a null id or
		// null list contributing 0; for example, a null id with an empty list gives (0 * 31 + 1) *
		// 31 before the durations are added.
		int result;
		Double d;
		String str = this.gameId;
		result = 0;
		if(str != null) {
			result = str.hashCode();
		}
		result *= 31;
		List list = this.answers;
		if(list != null) {
			result += list.hashCode();
		}
		result *= 31;
		d = Double.valueOf(this.waitToPlayDuration);
		int i3 = d.hashCode();
		d = Double.valueOf(this.waitForShakeDuration);
		int i4 = d.hashCode();
		d = Double.valueOf(this.revealAnimationDuration);
		int i5 = d.hashCode();
		d = Double.valueOf(this.waitForGrabDuration);
		return (((result + i3) * 31 + i4) * 31 + i5) * 31 + d.hashCode();
	}
	@Override
	public boolean equals(Object object) {
		if(this != object) {
			if(object instanceof MagicEightBallStartParams) {
				MagicEightBallStartParams other = (MagicEightBallStartParams) object;
				// Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
				// matches the Double hash codes used above.
				if(Intrinsics.areEqual(this.gameId, other.gameId) && Intrinsics.areEqual(this.answers, other.answers) && Double.compare(this.waitToPlayDuration, other.waitToPlayDuration) == 0 && Double.compare(this.waitForShakeDuration, other.waitForShakeDuration) == 0 && Double.compare(this.revealAnimationDuration, other.revealAnimationDuration) == 0 && Double.compare(this.waitForGrabDuration, other.waitForGrabDuration) == 0) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return true;
		}
	}
	public static final class Companion {
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}
}
