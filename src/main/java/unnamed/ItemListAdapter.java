/*
 * Supplies rows for a list of InstabugDialogItem entries, each with a title, an optional
 * description and an optional icon tinted with Instabug's primary color. Rows are recycled through
 * an ItemViewHolder kept in the view's tag. The holder records the title and description margins
 * from the freshly inflated layout. getView clears those margins for rows without an icon and puts
 * them back when a recycled row shows an icon again.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.library.Instabug;
import com.instabug.library.R;
import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;

import java.util.ArrayList;

public class ItemListAdapter extends BaseAdapter {

    /**
     * Read by every adapter method; a position outside its size makes get throw
     * IndexOutOfBoundsException.
     */
    public ArrayList<InstabugDialogItem> content = new ArrayList<>();

    @Override
    public int getCount() {
        return content.size();
    }

    @Override
    public Object getItem(int position) {
        return content.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when content is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Only a new row gets a holder; a recycled view must come from this adapter so that its
        // tag is an ItemViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ib_dialog_list_item, parent, false);


            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = ((ItemViewHolder) convertView.getTag());
        }

        InstabugDialogItem item = content.get(position);

        holder.title.setText(item.getTitle());
        // An empty or null description is hidden with GONE, so it takes no space.
        if (TextUtils.isEmpty(item.getDescription())) {
            holder.description.setVisibility(View.GONE);
        } else {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(item.getDescription());
        }
        // A resource id of 0 means the item has no icon.
        if (item.getResDrawable() != 0) {
            holder.icon.setImageResource(item.getResDrawable());
            holder.icon.setVisibility(View.VISIBLE);
            // SRC_IN keeps the icon's shape and replaces its colors with the primary color.
            holder.icon.getDrawable().setColorFilter(Instabug.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
            restoreMargins(holder.title, holder.titleMargins);
            restoreMargins(holder.description, holder.descriptionMargins);
        } else {
            holder.icon.setVisibility(View.GONE);
            // With no icon, the margins are cleared so the text starts at the row's edge. A
            // recycled row that later gets an icon gets its inflated margins back.
            if (holder.title.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) holder.title.getLayoutParams()).setMargins(0, 0, 0, 0);
                holder.title.requestLayout();
            }

            if (holder.description.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) holder.description.getLayoutParams()).setMargins(0, 4, 0, 0);
                holder.description.requestLayout();
            }
        }
        return convertView;
    }

    /**
     * Returns the left, top, right and bottom margins in that order, or null when the layout
     * params carry no margins, in which case restoreMargins does nothing.
     */
    private static int[] readMargins(View view) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return null;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin};
    }

    private static void restoreMargins(View view, int[] margins) {
        if (margins != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(margins[0], margins[1], margins[2], margins[3]);
            view.requestLayout();
        }
    }

    public static class ItemViewHolder {

        public ImageView icon;
        public TextView title;
        public TextView description;
        final int[] titleMargins;
        final int[] descriptionMargins;

        /**
         * Created only at inflation, before getView touches any margins, so the saved arrays hold
         * the layout's own values.
         */
        public ItemViewHolder(View view) {
            icon = view.findViewById(R.id.instabug_prompt_option_icon);
            title = view.findViewById(R.id.instabug_prompt_option_title);
            description = view.findViewById(R.id.instabug_prompt_option_description);
            titleMargins = readMargins(title);
            descriptionMargins = readMargins(description);
        }
    }
}
