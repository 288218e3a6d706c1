/*
 * Immutable value holder pairing a reaction with the function that sends it. Its equals, hashCode
 * and toString are derived from both fields, in data-class style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SendableReactionViewState {

    public final PermissionType reaction;
    public final Function1<PermissionType, Unit> sendFunction;

    @Override
    public boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof SendableReactionViewState) {
                SendableReactionViewState sendableReactionViewState = (SendableReactionViewState)p1;
                // Intrinsics.areEqual is a null-safe equals. Unless the function's class overrides
                // equals, this compares function identity, so two states with the same reaction
                // but different function instances are unequal.
                if (Intrinsics.areEqual((Object)this.reaction, (Object)sendableReactionViewState.reaction) && Intrinsics.areEqual((Object)this.sendFunction, (Object)sendableReactionViewState.sendFunction)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        PermissionType reaction = this.reaction;
        int functionHash = 0;
        int reactionHash;
        if (reaction != null) {
            reactionHash = reaction.hashCode();
        } else {
            reactionHash = 0;
        }

        Function1<PermissionType, Unit> sendFunction = this.sendFunction;
        if (sendFunction != null) {
            functionHash = sendFunction.hashCode();
        }
        // Combines the two hashes as 31*h(reaction)+h(function); for example, hashes 5 and 7 give
        // 162.
        return reactionHash * 31 + functionHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = LogUtils.newStringBuilderWithString("SendableReactionViewState(reaction=");
        builder.append(this.reaction);
        // Labels the function with the constructor parameter's name, reactionSendFunction, not the
        // field name.
        builder.append(", reactionSendFunction=");
        builder.append(this.sendFunction);
        builder.append(")");
        return builder.toString();
    }

    public SendableReactionViewState(PermissionType reaction, Function1<? super PermissionType, Unit> reactionSendFunction) {
        // checkNotNullParameter throws NullPointerException for a null argument, so both fields
        // are non-null once construction succeeds.
        Intrinsics.checkNotNullParameter(reaction, "reaction");
        Intrinsics.checkNotNullParameter(reactionSendFunction, "reactionSendFunction");
        this.reaction = reaction;
        // The cast only narrows the generic type for the field and checks nothing at run time,
        // because of erasure.
        this.sendFunction = (Function1<PermissionType, Unit>)reactionSendFunction;
    }
}
