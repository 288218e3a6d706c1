package com.ralviza.houseparty.core.sync.viewmodels.game_models;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * How often and when a piece of game content (a question, card or prompt) was last seen.
 */
public final class SeenGameContentModel {
    public final String id;
    public final String contentId;
    public final int usageCount;
    public final Date lastSeenAt;

    public SeenGameContentModel(final String id, final String contentId, final int usageCount, final Date lastSeenAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        this.id = id;
        this.contentId = contentId;
        this.usageCount = usageCount;
        this.lastSeenAt = lastSeenAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeenGameContentModel)) {
            return false;
        }
        SeenGameContentModel other = (SeenGameContentModel) o;
        return this.usageCount == other.usageCount && this.id.equals(other.id) && this.contentId.equals(other.contentId)
                && Objects.equals(this.lastSeenAt, other.lastSeenAt);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.id, this.contentId, this.usageCount, this.lastSeenAt});
    }

    @Override
    public String toString() {
        return "SeenGameContentModel(id=" + this.id + ", contentId=" + this.contentId + ", usageCount=" + this.usageCount
                + ", lastSeenAt=" + this.lastSeenAt + ")";
    }
}
