/*
 * List adapter that renders each BugReportField as a key/value row. getView inflates a row only
 * when no recycled view is offered and keeps its two text views in a holder stored as the view's
 * tag. Each call rewrites both texts, so a recycled row never shows stale data.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.instabug.library.R;

import java.util.ArrayList;

/**
 * Adapter that displays disclaimer key/value items.
 */
public class DisclaimerAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<BugReportField> items;

    public DisclaimerAdapter(Context ctx, ArrayList<BugReportField> views) {
        this.context = ctx;
        this.items = views;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // The position doubles as the id, so ids shift whenever the list contents change.
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        View rowView = convertView;
        BugReportField item = items.get(pos);


        DisclaimerViewHolder viewHolder;

        // reuse views
        if (rowView == null) {
            // Passing the parent with attach set to false gives the row the parent's layout
            // parameters while leaving it to the ListView to attach it.
            rowView = LayoutInflater.from(context).inflate(R.layout.instabug_lyt_item_disclaimer, parent, false);
            // configure view holder
            viewHolder = new DisclaimerViewHolder();
            viewHolder.keyView = rowView.findViewById(R.id.tvKey);
            viewHolder.valueView = rowView.findViewById(R.id.tvValue);

            // Storing the holder in the tag lets recycled rows skip the findViewById lookups.
            rowView.setTag(viewHolder);
        }

        // fill data
        else {
            // A recycled view is expected to carry the holder set above; a view from another
            // source would fail this cast.
            viewHolder = (DisclaimerViewHolder) rowView.getTag();
        }

        CharSequence key = item.label;
        String value;
        // Short items show the label and the value's string form; long items show only an
        // underlined label.
        if (!item.isLong) {
            value = String.valueOf(item.value);
        } else {
            SpannableString spanned = new SpannableString(key);
            // The span covers the whole label, from index 0 to its length.
            spanned.setSpan(new UnderlineSpan(), 0, spanned.length(), 0);
            key = spanned;
            // The empty string clears any value a recycled row still holds from an earlier item.
            value = "";
        }
        viewHolder.keyView.setText(key);
        viewHolder.valueView.setText(value);

        return rowView;
    }

    @SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
    public static class DisclaimerViewHolder {
        public TextView keyView;
        public TextView valueView;
    }
}
