package unnamed

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import java.util.Date

/** The rows of the messages list (ConversationListPresenter builds them, MessagesObservable filters them). */
sealed class MessageListItem {
    /** A user's notes or a house's messages, newest first. */
    data class Conversation(
        @JvmField val avatarIds: List<String>,
        @JvmField val online: Boolean,
        @JvmField val read: Boolean,
        @JvmField val name: String,
        @JvmField val senderFirstName: String?,
        @JvmField val messageText: String?,
        @JvmField val sentAt: Date?,
        @JvmField val id: String,
        @JvmField val isHouse: Boolean,
        @JvmField val searchText: String,
        @JvmField val users: List<PublicUserModel>
    ) : MessageListItem()

    /** A friend to start a new conversation with. */
    data class Friend(
        @JvmField val avatarId: String,
        @JvmField val displayName: String,
        @JvmField val username: String?,
        @JvmField val id: String,
        @JvmField val searchText: String,
        @JvmField val user: PublicUserModel
    ) : MessageListItem()

    /** The room the user is in now, with the people in it. */
    data class Room(@JvmField val title: String, @JvmField val participants: List<PublicUserModel>) : MessageListItem() {
        companion object {
            @JvmStatic
            fun of(room: RoomState, strings: ConversationListPresenter.StringProvider): Room =
                Room(strings.noRoomTitle, room.room?.users ?: emptyList())
        }
    }

    /** The heading above the friends to start a conversation with. */
    data class Footer(@JvmField val title: String) : MessageListItem()
}
