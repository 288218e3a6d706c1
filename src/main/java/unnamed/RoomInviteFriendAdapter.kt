package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel

class RoomInviteFriendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var users: List<PublicUserModel?> = ArrayList()
    @JvmField var selectedUsers = HashSet<PublicUserModel>()
    @JvmField var selectListener: FriendSelectCell.FriendSelectListener? = null

    override fun getItemCount(): Int = users.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder wraps a FriendSelectView, which holds because
        // onCreateViewHolder always builds one.
        val view = holder.itemView as FriendSelectCell
        view.listener = selectListener
        val user = users[position]
        // A null entry still takes a row and is counted, but that row is left unbound and is
        // hidden so it does not show whatever a recycled view last showed.
        if (user != null) {
            view.visibility = View.VISIBLE
            view.bind(user, selectedUsers.contains(user), true)
        } else {
            view.visibility = View.INVISIBLE
            Logger3.warn("RoomInviteFriendSelectCell", "PublicUserModel is null")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = FriendSelectCell(context)
        return RoomInviteFriendViewHolder(view, view)
    }

    class RoomInviteFriendViewHolder(cell: FriendSelectCell, view: View) : RecyclerView.ViewHolder(view)
}
