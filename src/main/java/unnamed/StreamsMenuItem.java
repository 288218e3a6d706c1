/*
 * Item types for a streams menu list, each carrying a string id. Fixed-row items (sidekick
 * control, no current user, people-you-may-know title) default to a constant id; model-backed
 * items (suggested user, streaming room, live event) hold their model and can take the id from it.
 * The two- and three-argument constructors read a defaultsMask bit to choose between that default
 * and customId, then reject a null id. Items are equal when they are the same class with an equal
 * id and, where present, an equal model.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;
import com.ralviza.houseparty.core.sync.viewmodels.game_models.live_event.ActivityLiveEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each nested subclass overrides getId() to return a final id fixed in its constructor.
 */
public abstract class StreamsMenuItem extends IdentifiedBase {
    public StreamsMenuItem() {
    }

    /**
     * The marker argument only gives a distinct signature; it is ignored and the no-arg
     * constructor runs.
     */
    public /* synthetic */ StreamsMenuItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public enum StreamsMenuItemType {
        LIVE_EVENT,
        SIDEKICK_MODE_CONTROL,
        NO_CURRENT_STREAM,
        PEOPLE_YOU_MAY_KNOW_TITLE,
        PEOPLE_YOU_MAY_KNOW_MODEL,
        STREAMING_ROOM;

        /**
         * Companion has no members; it is created once with a null marker.
         */
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            }
        }
    }

    public static final class SidekickModeControlItem extends StreamsMenuItem {
        public final String id;

        public SidekickModeControlItem() {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter("StreamsMenuSidekickModeControl", "id");
            this.id = "StreamsMenuSidekickModeControl";
        }

        /**
         * If bit 1 of defaultsMask is set, customId is ignored and the fixed id is used. Otherwise
         * customId becomes the id and must be non-null. For example, defaultsMask = 1 gives
         * "StreamsMenuSidekickModeControl", and defaultsMask = 0 with "x" gives "x".
         */
        public SidekickModeControlItem(String customId, int defaultsMask) {
            super((DefaultConstructorMarker) null);
            String id = (defaultsMask & 1) != 0 ? "StreamsMenuSidekickModeControl" : customId;
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // The same reference is equal; otherwise the other object must be this exact item
                // class with an id equal under null-safe Intrinsics.areEqual.
                if (!(obj instanceof SidekickModeControlItem) || !Intrinsics.areEqual(this.id, ((SidekickModeControlItem) obj).id)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The 0 branch is never reached for instances built by these constructors, since both
            // reject a null id.
            String id = this.id;
            if (id != null) {
                return id.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return GeneralUtils.appendAndToString(GeneralUtils.newStringBuilder("StreamsMenuSidekickModeControl(id="), this.id, ")");
        }
    }

    public static final class NoCurrentUserItem extends StreamsMenuItem {
        public final String id;

        /**
         * The no-arg form always uses the fixed id StreamNoCurrentUser.
         */
        public NoCurrentUserItem() {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter("StreamNoCurrentUser", "id");
            this.id = "StreamNoCurrentUser";
        }

        /**
         * Bit 1 of defaultsMask selects the fixed id and ignores customId. With bit 1 clear,
         * customId must be non-null.
         */
        public NoCurrentUserItem(String customId, int defaultsMask) {
            super((DefaultConstructorMarker) null);
            // Example: defaultsMask = 3 also has bit 1 set, so the id is StreamNoCurrentUser
            // whatever customId holds.
            String id = (defaultsMask & 1) != 0 ? "StreamNoCurrentUser" : customId;
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal by id only, like the sidekick item.
                if (!(obj instanceof NoCurrentUserItem) || !Intrinsics.areEqual(this.id, ((NoCurrentUserItem) obj).id)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            if (id != null) {
                return id.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // The printed prefix, StreamMenuSidekickNoCurrentUser, differs from the class name, so
            // log searches should use this text.
            return GeneralUtils.appendAndToString(GeneralUtils.newStringBuilder("StreamMenuSidekickNoCurrentUser(id="), this.id, ")");
        }
    }

    public static final class PeopleYouMayKnowTitleItem extends StreamsMenuItem {
        public final String id;

        public PeopleYouMayKnowTitleItem() {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter("PeopleYouMayKnowTitle", "id");
            this.id = "PeopleYouMayKnowTitle";
        }

        /**
         * Bit 1 of defaultsMask selects the fixed id and ignores customId. With bit 1 clear,
         * customId must be non-null.
         */
        public PeopleYouMayKnowTitleItem(String customId, int defaultsMask) {
            super((DefaultConstructorMarker) null);
            // Any odd mask, such as 5, selects PeopleYouMayKnowTitle.
            String id = (defaultsMask & 1) != 0 ? "PeopleYouMayKnowTitle" : customId;
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof PeopleYouMayKnowTitleItem) || !Intrinsics.areEqual(this.id, ((PeopleYouMayKnowTitleItem) obj).id)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            if (id != null) {
                return id.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return GeneralUtils.appendAndToString(GeneralUtils.newStringBuilder("PeopleYouMayKnowTitle(id="), this.id, ")");
        }
    }

    public static final class PeopleYouMayKnowModelItem extends StreamsMenuItem {
        public final SuggestedUserModel suggestedUserModel;
        /**
         * This is what getId() returns; it differs from the model's own id when customId is used.
         */
        public final String id;

        /**
         * Only bit 2 of defaultsMask is read. When it is set, the id comes from the suggested user
         * and customId is ignored. Bit 1 has no effect here.
         */
        public PeopleYouMayKnowModelItem(SuggestedUserModel suggestedUserModel, String customId, int defaultsMask) {
            super((DefaultConstructorMarker) null);
            String id;
            // The model's id is read before the model's null check below, so a null model with bit
            // 2 set fails on this access instead of at that check.
            if ((defaultsMask & 2) != 0) {
                id = suggestedUserModel.id;
                // When chosen, the model's id must itself be non-null.
                Intrinsics.checkNotNullExpressionValue(id, "suggestedUserModel.id");
            } else {
                // With bit 2 clear, for example mask 1, customId is used and must be non-null.
                id = customId;
            }
            Intrinsics.checkNotNullParameter(suggestedUserModel, "suggestedUserModel");
            Intrinsics.checkNotNullParameter(id, "id");
            this.suggestedUserModel = suggestedUserModel;
            this.id = id;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal only when both the suggested-user model and the id are equal; two items
                // with the same id but different models differ.
                if (!(obj instanceof PeopleYouMayKnowModelItem) || !Intrinsics.areEqual(this.suggestedUserModel, ((PeopleYouMayKnowModelItem) obj).suggestedUserModel) || !Intrinsics.areEqual(this.id, ((PeopleYouMayKnowModelItem) obj).id)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            SuggestedUserModel suggestedUserModel2 = this.suggestedUserModel;
            int i = 0;
            // Combines as 31 times the model hash plus the id hash; for example, hashes 2 and 5
            // give 67. Null fields count as 0.
            int hashCode = (suggestedUserModel2 != null ? suggestedUserModel2.hashCode() : 0) * 31;
            String str = this.id;
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return GeneralUtils.appendAndToString(GeneralUtils.newStringBuilder("PeopleYouMayKnowModel(suggestedUserModel=").append(this.suggestedUserModel).append(", id="), this.id, ")");
        }
    }

    public static final class StreamingRoomItem extends StreamsMenuItem {
        public final SidekickRoomModel sidekickStreamingRoomModel;
        public final String id;

        /**
         * Bit 2 of defaultsMask takes the id from the room model instead of customId.
         */
        public StreamingRoomItem(SidekickRoomModel sidekickRoomModel, String customId, int defaultsMask) {
            super((DefaultConstructorMarker) null);
            // With bit 2 set, the room model is dereferenced before its own null check and a null
            // model id is caught by the id check below; with bit 2 clear, customId is used.
            String id = (defaultsMask & 2) != 0 ? sidekickRoomModel.id : customId;
            Intrinsics.checkNotNullParameter(sidekickRoomModel, "sidekickStreamingRoomModel");
            Intrinsics.checkNotNullParameter(id, "id");
            this.sidekickStreamingRoomModel = sidekickRoomModel;
            this.id = id;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Same class, an equal room model and an equal id are all required.
                if (!(obj instanceof StreamingRoomItem) || !Intrinsics.areEqual(this.sidekickStreamingRoomModel, ((StreamingRoomItem) obj).sidekickStreamingRoomModel) || !Intrinsics.areEqual(this.id, ((StreamingRoomItem) obj).id)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            SidekickRoomModel sidekickRoomModel = this.sidekickStreamingRoomModel;
            int i = 0;
            // Same 31-based combination as the suggested-user item, over the room model and the
            // id.
            int hashCode = (sidekickRoomModel != null ? sidekickRoomModel.hashCode() : 0) * 31;
            String str = this.id;
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return GeneralUtils.appendAndToString(GeneralUtils.newStringBuilder("StreamsMenuStreamingRoom(sidekickStreamingRoomModel=").append(this.sidekickStreamingRoomModel).append(", id="), this.id, ")");
        }
    }

    public static final class LiveEventItem extends StreamsMenuItem {
        /**
         * Holds the whole ActivityLiveEvent; its nested liveEvent supplies the default id.
         */
        public final ActivityLiveEvent liveEvent;
        public final String id;

        /**
         * Bit 2 of defaultsMask takes the id from the nested live event of activityLiveEvent
         * instead of customId.
         */
        public LiveEventItem(ActivityLiveEvent activityLiveEvent, String customId, int defaultsMask) {
            super((DefaultConstructorMarker) null);
            // Reads two levels, activityLiveEvent.liveEvent.id, when bit 2 is set, so both objects
            // must be non-null in that case; mask 0 uses customId.
            String id = (defaultsMask & 2) != 0 ? activityLiveEvent.liveEvent.id : customId;
            Intrinsics.checkNotNullParameter(activityLiveEvent, "activityLiveEvent");
            Intrinsics.checkNotNullParameter(id, "id");
            this.liveEvent = activityLiveEvent;
            this.id = id;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Compares the live event model and the id, both null-safely.
                if (!(obj instanceof LiveEventItem) || !Intrinsics.areEqual(this.liveEvent, ((LiveEventItem) obj).liveEvent) || !Intrinsics.areEqual(this.id, ((LiveEventItem) obj).id)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            ActivityLiveEvent activityLiveEvent = this.liveEvent;
            int i = 0;
            // The model hash times 31 plus the id hash; null fields count as 0.
            int hashCode = (activityLiveEvent != null ? activityLiveEvent.hashCode() : 0) * 31;
            String str = this.id;
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Prints the model with its own toString, then the id.
            return GeneralUtils.appendAndToString(GeneralUtils.newStringBuilder("StreamsMenuLiveEvent(activityLiveEvent=").append(this.liveEvent).append(", id="), this.id, ")");
        }
    }
}
