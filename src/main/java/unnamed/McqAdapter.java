/*
 * A list adapter that shows a survey's multiple-choice options, one row per option. The row
 * matching the saved answer is highlighted. Rows hold text, a radio-style icon and a container
 * whose background marks the selection. Recycled rows reuse a view holder stored in the view tag.
 * When a listener is given, clicks on the text or icon go to an `ItemClickListener3` built with
 * the adapter, position and option text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.util.DrawableUtils;
import com.instabug.survey.R;

import java.util.ArrayList;

public class McqAdapter extends BaseAdapter {
    public Context context;
    public final LayoutInflater inflater;
    public OnOptionClickListener listener;
    /**
     * -1 means no option matches the survey's answer, so no row is highlighted.
     */
    public int selectedIndex = -1;
    public Survey2 survey;

    public interface OnOptionClickListener {
        void onOptionClick(View view, String str);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Picks the first option equal to the survey's answer. With options ["A","B"] and answer "B",
     * the selected index is 1. A null answer or null options leave it at -1.
     */
    public McqAdapter(Activity activity, Survey2 survey2, OnOptionClickListener onOptionClickListener) {
        this.context = activity;
        this.inflater = LayoutInflater.from(activity);
        this.survey = survey2;
        if (survey2.options != null) {
            for (int i = 0; i < survey2.options.size(); i++) {
                String str = survey2.answer;
                if (str != null && str.equals(survey2.options.get(i))) {
                    this.selectedIndex = i;
                    break;
                }
            }
        }
        this.listener = onOptionClickListener;
    }

    @Override // android.widget.Adapter
    public String getItem(int i) {
        ArrayList<String> arrayList = this.survey.options;
        return arrayList == null ? "null" : arrayList.get(i);
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public int getCount() {
        Survey2 survey2 = this.survey;
        if (survey2 == null || survey2.options == null) {
            return 0;
        }
        return this.survey.options.size();
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is nothing to recycle. Its views are looked up
        // once and cached in the tag; a recycled row gets its holder back from the tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = this.inflater.inflate(R.layout.instabug_survey_mcq_item, (ViewGroup) null);
            viewHolder.container = (LinearLayout) view.findViewById(R.id.mcq_item);
            viewHolder.textView = (TextView) view.findViewById(R.id.survey_optional_answer_textview);
            viewHolder.iconView = (ImageView) view.findViewById(R.id.selector_img);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ArrayList<String> arrayList = this.survey.options;
        if (arrayList != null) {
            viewHolder.textView.setText(arrayList.get(i));
        }
        // Every branch sets all four visuals, because a recycled row may still show another row's
        // selected or unselected styling.
        if (i == this.selectedIndex) {
            // The primary color is tinted with alpha 25 of 255 (about 10% opacity) in the light
            // theme and 50 (about 20%) otherwise, so the highlight stays subtle.
            if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight) {
                DrawableUtils.setColor(viewHolder.container, ColorUtils.setAlphaComponent(Instabug.getPrimaryColor(), 25));
            } else {
                DrawableUtils.setColor(viewHolder.container, ColorUtils.setAlphaComponent(Instabug.getPrimaryColor(), 50));
            }
            viewHolder.textView.setTextColor(AttrResolver.resolveAttributeColor(this.context, R.attr.instabug_survey_mcq_text_color_selected));
            viewHolder.iconView.setColorFilter(Instabug.getPrimaryColor());
            viewHolder.iconView.setImageResource(R.drawable.ibg_survey_ic_mcq_selected);
        } else {
            DrawableUtils.setColor(viewHolder.container, AttrResolver.resolveAttributeColor(this.context, R.attr.instabug_survey_mcq_unselected_bg));
            viewHolder.textView.setTextColor(AttrResolver.resolveAttributeColor(this.context, R.attr.instabug_survey_mcq_text_color));
            viewHolder.iconView.setColorFilter(AttrResolver.resolveAttributeColor(this.context, R.attr.instabug_survey_mcq_radio_icon_color));
            viewHolder.iconView.setImageResource(R.drawable.ibg_survey_ic_mcq_unselected);
        }
        // Listeners are set again on every bind, replacing those from the row's previous position,
        // so a click reports the option now shown.
        if (!(this.listener == null || this.survey.options == null)) {
            viewHolder.textView.setOnClickListener(new ItemClickListener3(this, i, this.survey.options.get(i)));
            viewHolder.iconView.setOnClickListener(new ItemClickListener3(this, i, this.survey.options.get(i)));
        }
        return view;
    }

    public static class ViewHolder {
        @NonNull
        public LinearLayout container;
        @NonNull
        public ImageView iconView;
        @NonNull
        public TextView textView;

        public ViewHolder() {
        }
    }
}
