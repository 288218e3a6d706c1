/*
 * Diff rules for ItemModel lists: two items are the same entry when their ids are equal, and
 * unchanged when the whole models are equal. Both checks reject null arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemModelDiffCallback extends DiffUtil.ItemCallback<ItemModel> {
  @Override
  public boolean areContentsTheSame(ItemModel oldItem, ItemModel newItem) {
    Intrinsics.requireNotNullParam(oldItem, "oldItem");
    Intrinsics.requireNotNullParam(newItem, "newItem");
    return Intrinsics.areEqualValues(oldItem, newItem);
  }

  @Override
  public boolean areItemsTheSame(ItemModel oldItem, ItemModel newItem) {
    Intrinsics.requireNotNullParam(oldItem, "oldItem");
    Intrinsics.requireNotNullParam(newItem, "newItem");
    return Intrinsics.areEqualValues(oldItem.id, newItem.id);
  }
}
