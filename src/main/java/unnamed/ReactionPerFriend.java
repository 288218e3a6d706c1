/*
 * Immutable value holding one friend's reaction counts, serialized by Gson under short JSON keys.
 * Equality, hashing and toString all cover the user id and both counts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

    public final class ReactionPerFriend {

        /**
         * Gson reads and writes this field under the key "f"; the counts use "c" and "u".
         */
        @SerializedName("f")
        private final String userId;
        @SerializedName("c")
        private final int reactionsSent;
        @SerializedName("u")
        private final int uniqueReactions;

        /**
         * Rejects a null userId at construction, so the other methods see a non-null id.
         */
        public ReactionPerFriend(String userId, int reactionsSent, int uniqueReactions) {
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            this.userId = userId;
            this.reactionsSent = reactionsSent;
            this.uniqueReactions = uniqueReactions;
        }

        /**
         * Same reference is equal at once; otherwise the other object must be a ReactionPerFriend
         * with an equal id and both counts equal.
         */
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ReactionPerFriend) {
                    ReactionPerFriend reactionPerFriend = (ReactionPerFriend) obj;
                    if (Intrinsics.areEqual(this.userId, reactionPerFriend.userId) && this.reactionsSent == reactionPerFriend.reactionsSent && this.uniqueReactions == reactionPerFriend.uniqueReactions) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the three fields with multiplier 31: for id hash h, reactionsSent 2 and
         * uniqueReactions 1 the result is (h*31+2)*31+1.
         */
        public final int hashCode() {
            String str = this.userId;
            int hashCode = str != null ? str.hashCode() : 0;
            return (((hashCode * 31) + this.reactionsSent) * 31) + this.uniqueReactions;
        }

        /**
         * Produces e.g. "ReactionPerFriend(userId=a, reactionsSent=2, uniqueReactions=1)".
         */
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ReactionPerFriend(userId=");
            builder.append(this.userId);
            builder.append(", reactionsSent=");
            builder.append(this.reactionsSent);
            builder.append(", uniqueReactions=");
            builder.append(this.uniqueReactions);
            builder.append(")");
            return builder.toString();
        }
    }
