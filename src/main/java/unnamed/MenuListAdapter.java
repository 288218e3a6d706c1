/*
 * Builds each row from the platform simple_list_item_1 TextView and reuses recycled rows. A row's
 * first-use text colours are saved in its tag, so a recycled row can drop the previous item's
 * colour and icon.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.List;

/** The rows of a dialog menu: a text with an optional start icon and text colour. */
public final class MenuListAdapter extends BaseAdapter {

    /**
     * Icon and colour are resource ids; null means none, and the shorter constructors pass null
     * for what they omit.
     */
    public static final class Item {
        public final String text;
        @Nullable public final Integer iconRes;
        @Nullable public final Integer colorRes;

        public Item(String text) {
            this(text, null, null);
        }

        public Item(String text, @Nullable Integer iconRes) {
            this(text, iconRes, null);
        }

        public Item(String text, @Nullable Integer iconRes, @Nullable Integer colorRes) {
            this.text = text;
            this.iconRes = iconRes;
            this.colorRes = colorRes;
        }
    }

    public final Context context;
    public final List<Item> items;

    public MenuListAdapter(Context context, List<Item> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view that is not a TextView is discarded and a fresh row is inflated without
        // a parent.
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) View.inflate(context, android.R.layout.simple_list_item_1, null);
        // The tag is set once per view, before any item colour is applied, so it keeps the theme
        // colours; without it a row reused from a coloured item would stay coloured.
        if (view.getTag() == null) {
            view.setTag(view.getTextColors());
        }
        Item item = items.get(position);
        view.setText(item.text);
        // 12 dp in device pixels between the icon and the text.
        int padding = (int) UiUtils.dpToPx(context, 12.0F);
        view.setCompoundDrawablePadding(padding);
        // Passing 0 clears the start icon, so a reused row does not keep the previous item's icon.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes != null ? item.iconRes : 0, 0, 0, 0);
        if (item.colorRes != null) {
            view.setTextColor(ContextCompat.getColor(context, item.colorRes));
        } else {
            view.setTextColor((ColorStateList) view.getTag());
        }
        return view;
    }
}
