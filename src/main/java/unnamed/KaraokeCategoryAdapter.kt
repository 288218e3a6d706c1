/*
 * Lists karaoke categories as full-width CategoryPickerListener cells whose height and bottom
 * margin come from dimension resources. Each cell shows the category name and cover image and
 * reports clicks to the adapter's shared listener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.game_models.KaraokeCategoryModel

class KaraokeCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var listener: CategoryPickerListener.OnCategoryClickListener? = null
    @JvmField
    var items: List<KaraokeCategoryModel> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = CategoryPickerListener(parent.context, null, 0, 6)
        val layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewExtensions.dimenPx(parent.context, R.dimen.karaoke_category_cell_height)
        )
        layoutParams.bottomMargin = ViewExtensions.dimenPx(parent.context, R.dimen.karaoke_category_cell_margin)
        v.layoutParams = layoutParams
        return KaraokeCategoryViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = holder.itemView as CategoryPickerListener
        // Set on every bind, so a recycled cell uses the listener assigned most recently, even one
        // assigned after the cell was created.
        cell.listener = listener
        val category = items[position]
        // When the cell already holds an equal model, for example when the same position is bound
        // again, the name and image are not set again, which avoids reloading the cover.
        if (cell.model != category) {
            cell.model = category
            cell.binding.karaokeCategoryName.text = category.name
            ImageLoader(cell.binding.coverImageView).load(category.imageUrl, R.mipmap.default_karaoke_title_icon)
        }
    }
}
