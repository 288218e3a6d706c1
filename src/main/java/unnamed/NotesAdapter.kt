/*
 * Feeds a RecyclerView from an HPNotesWithUser list that mixes text notes, facemail notes and
 * group headers. Each position's Annotation.Kind ordinal serves as its view type:
 * onCreateViewHolder maps it back to a kind to build a MessageView, a FacemailNoteCellView or an
 * inflated header view, and onBindViewHolder casts itemView to the matching class. Every note is
 * drawn with the single sendingUser, and counts as outgoing when its sender is currentUserId.
 * Facemail taps pass from the cell to the adapter's listener and then to noteClickListener.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.features.HPNotesWithUser
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import java.util.Locale

class NotesAdapter internal constructor(
    private val context: Context,
    private val sendingUser: PublicUserModel,
    hpNotesWithUser: HPNotesWithUser,
    private val currentUserId: String
) : MediaAdapter() {


    private val hpNotesWithUser: HPNotesWithUser

    init {
        this.hpNotesWithUser = hpNotesWithUser
        // Stable ids let RecyclerView match items across data changes; getItemId supplies them.
        setHasStableIds(true)
        notifyDataSetChanged()
    }


    /** Told when a facemail note's thumbnail is tapped: the cells call the adapter's listener, which hands the tap on. */
    @JvmField
    var noteClickListener: FacemailNoteCellView.OnNoteClickListener? = null

    init {
        // The lambda reads noteClickListener at tap time, so a listener assigned after
        // construction still receives taps.
        listener = FacemailNoteCellView.OnNoteClickListener { view, note -> noteClickListener?.onNoteClicked(view, note) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Turns the ordinal from getItemViewType back into a kind; the two must stay in step.
        val type = Annotation.Kind.from(viewType)
        if (type != null) {
            when (type) {

                Annotation.Kind.NOTE -> {
                    val msgView: View = MessageView(context)
                    msgView.setLayoutParams(
                        RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                    )
                    return MessageViewHolder(msgView, msgView)
                }

                Annotation.Kind.FACEMAIL -> {
                    val faceMailView = FacemailNoteCellView(context)
                    faceMailView.setLayoutParams(
                        RecyclerView.LayoutParams(

                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                        )
                    )
                    return FacemailViewHolder(faceMailView, faceMailView)
                }

                else -> {}
            }
        }
        // A null kind, or any kind other than NOTE or FACEMAIL, falls through to a header view.
        val view =
            LayoutInflater.from(context).inflate(R.layout.note_group_header_view, parent, false)
        return HeaderViewHolder(view, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Bind picks its branch from the same kind that chose the view type, so each cast below
        // matches the view that onCreateViewHolder built.
        val note = hpNotesWithUser.get(position)
        val type: Annotation.Kind? = note.kind
        if (type != null) {
            when (type) {

                Annotation.Kind.FACEMAIL -> {
                    val cellView = holder.itemView as FacemailNoteCellView
                    cellView.bindNote(note.note, sendingUser)
                    // Set on every bind because recycled cells may have served another note.
                    cellView.noteClickListener = itemListener
                    return
                }
                Annotation.Kind.NOTE -> {
                    val bubbleView = holder.itemView as MessageView
                    val user = sendingUser
                    // TextUtils.equals compares the ids by content and also returns true when both
                    // are null.
                    bubbleView.setOutgoing(TextUtils.equals(note.note.senderId, currentUserId))
                    bubbleView.setShouldShowProfilePicture(false)
                    bubbleView.setShouldShowName(false)
                    // Avatar and name always come from sendingUser, even for outgoing notes; a
                    // null fullName becomes an empty name.
                    bubbleView.setAvatar(user.avatarId)
                    bubbleView.setMessage(note.note.content)
                    bubbleView.setName(user.fullName ?: "")
                    return
                }
                else -> {}
            }
        }
        // notes group header
        val headerTextView = holder.itemView as TextView
        // Headers show their date with both date and time, uppercased with Locale.ROOT so the
        // result does not depend on the device locale.
        headerTextView.setText(
            DateUtils.formatDateTime(
                context,
                note.header.date.time,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME
            ).uppercase(Locale.ROOT)
        )
    }

    override fun getItemCount(): Int {
        return hpNotesWithUser.size()
    }

    override fun getItemViewType(position: Int): Int {
        val item = hpNotesWithUser.get(position) as Annotation
        return item.kind.ordinal
    }

    override fun getItemId(position: Int): Long {
        val item = hpNotesWithUser.get(position)
        // Derived from the hash of the item's id, so an item keeps the same id while its id string
        // is unchanged.
        return item.getId().hashCode().toLong()
    }

    companion object

    /**
     * The second constructor argument becomes the holder's itemView, which onBindViewHolder casts
     * back.
     */
    class FacemailViewHolder internal constructor(
        itemView: FacemailNoteCellView,
        cellView: View
    ) : RecyclerView.ViewHolder(cellView)

    class MessageViewHolder internal constructor(
        itemView: View,
        messageView: View
    ) : RecyclerView.ViewHolder(messageView)

    class HeaderViewHolder internal constructor(itemView: View, headerView: View) :
        RecyclerView.ViewHolder(headerView)

}
