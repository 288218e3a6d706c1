/*
 * Shows a house's chat history in a RecyclerView. Each entry is cast to HouseActivityModel, and
 * the ordinal of its type is the view type. onCreateViewHolder turns that number back into an
 * ActivityType and builds one of three views: a MessageView, an inflated TextView header (for both
 * NOTE_HEADER and TEXT) or a note cell. onBindViewHolder then casts itemView to the matching
 * class, so the two mappings must stay in step. User and note taps inside text rows travel through
 * forwardingListener to whatever `callbacks` holds at tap time.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.features.HPHouseHistory
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.ui.signup.SignupActivity

class HouseChatHistoryAdapter constructor(private val context: Context,
                                      private val history: HPHouseHistory,
                                      private val currentUserId: String) :
        BaseHistoryAdapter() {

    companion object {

    }

    /**
     * Reads `callbacks` at click time rather than at bind time, so callbacks may be set or
     * replaced after rows are bound; while it is null, clicks are dropped.
     */
    private val forwardingListener = object : HouseHistoryListener.HouseHistoryCallbacks {
        override fun onUserClick(user: PublicUserModel?) {
            this@HouseChatHistoryAdapter.callbacks?.onUserClick(user)
        }

        override fun onNoteClick(item: SignupActivity.HPFacemailItem?) {
            this@HouseChatHistoryAdapter.callbacks?.onNoteClick(item)

        }
    }

    init {
        // Stable ids must be enabled before any observer registers; RecyclerView throws if they
        // are enabled after that, so this runs during construction.
        setHasStableIds(true)
        notifyDataSetChanged()
    }

    var callbacks: HouseHistoryListener.HouseHistoryCallbacks? = null

    override fun getItemCount(): Int = history.size()

    /**
     * The stable id is the hashCode of the item's id widened to Long, so the same item keeps the
     * same id across updates.
     */
    override fun getItemId(i: Int): Long {
        val item = history.getItem(i)
        return item.id.hashCode().toLong()
    }

    /**
     * onCreateViewHolder decodes this ordinal with ActivityType.from, so it must match what that
     * method expects.
     */
    override fun getItemViewType(i: Int): Int {
        val model = history.getItem(i) as HouseActivityModel
        return model.type.ordinal
    }

    /**
     * Each branch's cast relies on onCreateViewHolder having built that class for the same type;
     * TEXT and NOTE_HEADER both receive the header TextView.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = history.getItem(i) as HouseActivityModel
        val type = item.type

        when (type) {
            HouseActivityModel.ActivityType.TEXT -> {
                val tv = holder.itemView as TextView
                // Without LinkMovementMethod, the clickable spans in the built text would not
                // react to taps, and forwardingListener would never be called.
                tv.movementMethod = LinkMovementMethod.getInstance()
                tv.setText(context.buildHouseActivityText(item.houseItem, true, forwardingListener), TextView.BufferType.SPANNABLE)
            }

            HouseActivityModel.ActivityType.NOTE_HEADER -> {
                val tv = holder.itemView as TextView
                tv.text = RoomUiUtils.formatDate(context, item.date)
            }

            HouseActivityModel.ActivityType.NOTE -> {
                val view = holder.itemView as FacemailNoteCell
                view.bindNote(item.houseItem, item.sendingUser)
            }

            else -> {
                val messageView = holder.itemView as MessageView

                val itemContent = item.houseItem
                val user = itemContent.houseMessage?.sendingUser
                // A row without a houseMessage counts as unpinned.
                val isPinned = itemContent.houseMessage?.isPinned ?: false

                val houseMessage = itemContent.houseMessage

                messageView.isHouseMessage = true

                // Fields are set only when both the sender and the message exist; otherwise they
                // are cleared so a recycled view shows no earlier content.
                user?.run {
                    houseMessage?.run {
                        // TextUtils.equals tolerates nulls; the message is local only when its
                        // sender id equals currentUserId.
                        val isLocal = TextUtils.equals(senderId, currentUserId)
                        messageView.isLocal = isLocal
                        messageView.isPinned = isPinned
                        messageView.avatarId = user.avatarId
                        messageView.content = content
                        messageView.name = user.fullName ?: ""

                    }
                } ?: run {
                    // Every field is reset, because a recycled MessageView would otherwise keep
                    // the previous row's sender, avatar and text.
                    messageView.isLocal = false
                    messageView.isPinned = isPinned
                    messageView.avatarId = null
                    messageView.content = ""
                    messageView.name = ""
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        var type = HouseActivityModel.ActivityType.from(i)
        when (type) {
            HouseActivityModel.ActivityType.HOUSE_MESSAGE -> {
                val view = MessageView(context).apply {
                    // Views built in code have no RecyclerView layout params, so the row is given
                    // full width and a wrapped height.
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
                return MessageViewHolder(view, view)
            }

            // The layout is inflated against the parent with attachToRoot false, so it gets the
            // right layout params while RecyclerView still does the attaching.
            HouseActivityModel.ActivityType.NOTE_HEADER, HouseActivityModel.ActivityType.TEXT -> {
                val inflater = LayoutInflater.from(context)
                val headerView = inflater.inflate(R.layout.note_group_header_view, parent, false) as TextView
                return HeaderViewHolder(headerView, headerView)
            }

            HouseActivityModel.ActivityType.NOTE -> {
                val cell = FacemailNoteCell(context)
                cell.noteClickListener = itemListener
                cell.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                return FacemailNoteViewHolder(cell, cell)
            }
            else -> {
                val view = MessageView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
                return MessageViewHolder(view, view)
            }
        }
    }

}
