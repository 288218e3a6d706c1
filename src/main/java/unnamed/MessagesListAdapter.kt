package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel

/** The messages list: conversations, the current room, and friends to start a conversation with. */
class MessagesListAdapter(private val listener: UserSelectionListener) : RecyclerView.Adapter<MessagesListAdapter.RowHolder>() {

    interface UserSelectionListener {
        fun onUsersSelected(users: List<PublicUserModel>)
        fun onHouseSelected(houseId: String, members: List<PublicUserModel>)
        fun onUserSelected(user: PublicUserModel)
    }

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<MessageListItem>() {
        override fun areItemsTheSame(oldItem: MessageListItem, newItem: MessageListItem) = key(oldItem) == key(newItem)
        override fun areContentsTheSame(oldItem: MessageListItem, newItem: MessageListItem) = oldItem == newItem
    })

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title = view.findViewById(R.id.messages_list_row_title) as TextView
        val subtitle = view.findViewById(R.id.messages_list_row_subtitle) as TextView
    }

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.messages_list_row, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = differ.currentList[position]
        val subtitle: String? = when (item) {
            is MessageListItem.Conversation -> {
                holder.title.text = item.name
                item.messageText
            }
            is MessageListItem.Friend -> {
                holder.title.text = item.displayName
                item.username
            }
            is MessageListItem.Room -> {
                holder.title.text = item.title
                item.participants.joinToString(", ") { it.fullName ?: "" }
            }
            is MessageListItem.Footer -> {
                holder.title.text = item.title
                null
            }
        }
        holder.subtitle.text = subtitle ?: ""
        holder.subtitle.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener { select(item) }
    }

    private fun select(item: MessageListItem) {
        when (item) {
            is MessageListItem.Conversation ->
                if (item.isHouse) listener.onHouseSelected(item.id, item.users)
                else item.users.firstOrNull()?.let { listener.onUserSelected(it) }
            is MessageListItem.Friend -> listener.onUserSelected(item.user)
            is MessageListItem.Room -> listener.onUsersSelected(item.participants.filter { !it.isSelf })
            is MessageListItem.Footer -> Unit
        }
    }

    private fun key(item: MessageListItem): String = when (item) {
        is MessageListItem.Conversation -> "c" + item.id
        is MessageListItem.Friend -> "f" + item.id
        is MessageListItem.Room -> "room"
        is MessageListItem.Footer -> "footer"
    }
}
