/*
 * Wraps a CategoryPickerListener cell created by KaraokeCategoryAdapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class KaraokeCategoryViewHolder(
    v: CategoryPickerListener
) : RecyclerView.ViewHolder(v)
