/*
 * Shows a game-invite list that mixes in-room players, friends, contacts and section headers, all
 * read from one HPGameInviteFriends source. getItemViewType picks a view type from the class of
 * each RoomListItem. onCreateViewHolder builds a bare cell for that type, and onBindViewHolder
 * reads the same item by position and casts both the view and the item. The three listener fields
 * are copied into a cell only when it binds.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.features.HPGameInviteFriends
import com.ralviza.houseparty.ui.views.SectionHeader

/**
 * inviteFriends supplies both the count and the items, so values must hold an entry for every
 * position below itemCount.
 */
class GameInviteAdapter(private val inviteFriends: HPGameInviteFriends,  private val gameType: GameKind) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_PARTICIPANT = 0
        private const val TYPE_FRIEND = 1
        private const val TYPE_CONTACT = 2
        private const val TYPE_HEADER = 3
    }

    /**
     * These listeners are read only in onBindViewHolder, so changing one reaches only cells bound
     * or rebound afterwards.
     */
    var inRoomPlayerListener: InRoomPlayerCell.InRoomPlayerListener? = null
    var friendListener: GameInviteFriendCell.OnHiClickListener? = null
    var contactListener: ContactCell.ContactCellListener? = null

    override fun getItemCount(): Int  = inviteFriends.itemCount

    /**
     * Any item that is not a participant, friend or contact maps to TYPE_HEADER, and
     * onBindViewHolder then casts it to HeaderItem.
     */
    override fun getItemViewType(position: Int): Int {
        val item = inviteFriends.values[position]
        return when (item) {
            is RoomListItem.ParticipantItem -> TYPE_PARTICIPANT
            is RoomListItem.FriendItem -> TYPE_FRIEND
            is RoomListItem.ContactItem -> TYPE_CONTACT
            else -> TYPE_HEADER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = inviteFriends.values[position]
        // The type is worked out again from the item, so it matches the type onCreateViewHolder
        // used, which keeps the itemView casts below valid.
        when (getItemViewType(position)) {
            TYPE_PARTICIPANT -> {
                val cell = holder.itemView as InRoomPlayerCell
                cell.listener = inRoomPlayerListener
                // For any game ordinal other than 7, the flag passed to bind is true whatever
                // readyCount is.
                val participant = (item as RoomListItem.ParticipantItem).inRoomGamePlayer
                // For game ordinal 7, the cell's second flag is false while fewer than 2 players
                // are ready in the room.
                cell.bind(participant, !(gameType.ordinal == 7 && inviteFriends.inRoomGamePlayers.readyCount < 2), gameType)
            }
            TYPE_FRIEND -> {
                val cell = holder.itemView as GameInviteFriendCell
                cell.listener = friendListener
                val user = (item as RoomListItem.FriendItem).friend
                cell.setUser(user)
            }
            TYPE_CONTACT -> {
                // onCreateViewHolder builds a DarkContactCell for this type, so this cast relies
                // on that view being a ContactCell.
                val cell = holder.itemView as ContactCell
                cell.listener = contactListener
                val contact = (item as RoomListItem.ContactItem).contactNotInHp
                cell.bind(contact, ContactCell.SubtitleMode.MUTUAL_FRIENDS, false)
            }
            TYPE_HEADER -> {
                val header = holder.itemView as SectionHeader
                val context = header.context
                val headerItem = item as RoomListItem.HeaderItem
                // Only ordinals 0 to 2 set a title, so a recycled header bound to any other
                // ordinal keeps the title it already had.
                when (headerItem.headerOf.ordinal) {
                    0 -> header.setTitle(context.getString(R.string.heads_up_invite_in_room_game_player), true)
                    1 -> header.setTitle(context.getString(R.string.heads_up_invite_friend), true)
                    2 -> header.setTitle(context.getString(R.string.heads_up_invite_contact), true)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = when (viewType) {
            TYPE_PARTICIPANT -> InRoomPlayerCell(context)
            TYPE_FRIEND -> GameInviteFriendCell(context, null, 0, 6)
            TYPE_CONTACT -> DarkContactCell(context)
            else -> SectionHeader(context)
        }
        // The holder keeps no state of its own, and all binding goes through the cast itemView.
        return object : RecyclerView.ViewHolder(view) {}
    }
}
