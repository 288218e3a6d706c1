/*
 * Shows the features of one Question as RecyclerView rows, one row per entry in data.features.
 * onCreateViewHolder inflates the announcement item layout into an AnnouncementViewHolder, which
 * finds its title, description and image views once. onBindViewHolder then fills those views from
 * getAnnouncement(position). Icons are looked up in the announcement asset cache by question id
 * and feature id. A star placeholder is used when no icon is cached, and the icon is hidden when
 * the question is marked required.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.instabug.library.util.BitmapUtils;
import com.instabug.survey.R;
import com.instabug.survey.announcements.cache.AnnouncementCacheManager;

import java.util.ArrayList;

public class AnnouncementsAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    public Question data;

    /**
     * ViewHolder class
     */
    public class AnnouncementViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public ImageView imageView;

        public AnnouncementViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView
                    .findViewById(R.id.new_feature_title);
            descriptionView = itemView
                    .findViewById(R.id.new_feature_description);
            imageView = itemView
                    .findViewById(R.id.new_feature_img);
        }
    }

    public AnnouncementsAdapter(Activity activity, Question data) {
        inflater = LayoutInflater.from(activity);
        this.data = data;
    }

    /**
     * @param position position of the feature in the list
     * @return announcement if found or , null if not found
     */
    @Nullable
    public final TitledIconItem getAnnouncement(int position) {
        // Reads data without a null check, unlike getItemCount, so data must be set. A position
        // outside the list throws IndexOutOfBoundsException rather than returning null.
        ArrayList<TitledIconItem> features = data.features;
        if (features != null) {
            return features.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // A null question or a null feature list gives an empty list instead of failing.
        if (data != null && data.features != null) {
            return data.features.size();
        } else return 0;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so a feature's id changes when rows before it are inserted
        // or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        AnnouncementViewHolder viewHolder = (AnnouncementViewHolder) holder;

        if (getAnnouncement(position) != null) {

            // A missing title or description is shown as empty text, so a recycled holder does not
            // keep the previous row's text.
            viewHolder.titleView.setText(getAnnouncement(position).title != null ? getAnnouncement(position).title : "");
            viewHolder.descriptionView.setText(getAnnouncement(position).description != null ? getAnnouncement(position).description : "");

            if (data != null) {
                // When required is set, the icon is hidden and no asset lookup is made.
                if (data.required) {
                    viewHolder.imageView.setVisibility(View.GONE);
                } else {
                    String iconUrl = AnnouncementCacheManager.getAnnouncementAsset(data.id, getAnnouncement(position).id);
                    // A null asset path means nothing is cached for this feature, so the star is
                    // shown directly. Otherwise the bitmap load uses the same star as its
                    // fallback.
                    if (iconUrl != null) {
                        BitmapUtils.loadBitmapWithFallback(iconUrl, viewHolder.imageView, R.drawable.ibg_survey_ic_star_icon_placholder);
                    } else {
                        viewHolder.imageView.setImageResource(R.drawable.ibg_survey_ic_star_icon_placholder);
                    }
                }
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnnouncementViewHolder(
                inflater.inflate(R.layout.instabug_announcement_new_feature_item, parent, false));
    }

}
