/*
 * Immutable reaction entry with an id and a count, serialized by Gson under the short keys r_id
 * and c, with value equality over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ReactionDetail
{
    @SerializedName("r_id")
    private final String reactionId;

    @SerializedName("c")
    private final int count;

    public ReactionDetail(String reactionId, int count)
    {
        // A null id throws here, with an empty name passed for the parameter.
        Intrinsics.checkNotNullParameter(reactionId, "");

        this.reactionId = reactionId;
        this.count = count;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this != obj)
        {
            if (obj instanceof ReactionDetail)
            {
                ReactionDetail reactionDetail = (ReactionDetail) obj;
                if (Intrinsics.areEqual(this.reactionId, reactionDetail.reactionId) && this.count == reactionDetail.count)
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        String str = this.reactionId;
        // Id hash times 31 plus count: id a, whose hash is 97, with count 2 gives 97 * 31 + 2 =
        // 3009.
        return ((str != null ? str.hashCode() : 0) * 31) + this.count;
    }

    @Override
    public String toString()
    {
        // The label reads ReactionCount and id rather than the field names.
        StringBuilder newSB =
            GeneralUtils.newStringBuilderWithString("ReactionCount(id=");

        newSB.append(this.reactionId).append(", count=");

        return GeneralUtils.appendIntAndBuild(newSB, this.count, ")");
    }
}
