/*
 * Shows a list of participant actions as RecyclerView rows, each an ActionItemView with an icon, a
 * title, an optional live indicator and an optional divider. The items list drives both
 * getItemCount and onBindViewHolder, so after replacing it the adapter must be told of the change
 * for the rows to match. Each bound row gets a click listener built from this adapter and the
 * row's position. The OnActionSelectedListener held here takes the current user and the chosen
 * action.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;

public final class ActionListAdapter extends AttachAwareAdapter {
    public final Context context;
    /**
     * The constructor does not set this, so it stays null until assigned from outside.
     */
    public PublicUserModel currentUser;
    public List<? extends ParticipantAction> items;
    public final OnActionSelectedListener listener;

    public interface OnActionSelectedListener {
        void onActionSelected(PublicUserModel publicUserModel, ParticipantAction participantAction);
    }

    public ActionListAdapter(Context context, OnActionSelectedListener onActionSelectedListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onActionSelectedListener, "listener");
        this.context = context;
        this.listener = onActionSelectedListener;
        this.items = lD1.e;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new ListItemHolder(new ActionItemView(this.context, null, 0, 6));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder across positions; onCreateViewHolder ignores the type and always builds the same
     * view.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ListItemHolder listItemHolder = (ListItemHolder) viewHolder;
        Intrinsics.checkNotNullParameter(listItemHolder, "holder");
        View view = listItemHolder.itemView;
        if (!(view instanceof ActionItemView)) {
            view = null;
        }
        ActionItemView actionItemView = (ActionItemView) view;
        if (actionItemView != null) {
            ParticipantAction participantAction = this.items.get(i);
            // A null entry leaves the row's earlier content in place, but the click listener below
            // is still attached.
            if (participantAction != null) {
                actionItemView.binding.itemIcon.setImageResource(participantAction.getDrawableResource());
                TextView textView = actionItemView.binding.itemName;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.itemName");
                textView.setText(actionItemView.getContext().getString(participantAction.getTitleResource()));
                ImageView imageView = actionItemView.binding.watchLiveIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.watchLiveIcon");
                // 0 is View.VISIBLE and 8 is View.GONE, so the indicator appears only for
                // WATCH_LIVE and VIEW_SCREEN_SHARING and otherwise takes no layout space.
                imageView.setVisibility((participantAction == ParticipantAction.WATCH_LIVE || participantAction == ParticipantAction.VIEW_SCREEN_SHARING) ? 0 : 8);
                TextView textView2 = actionItemView.binding.divider;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.divider");
                textView2.setVisibility(!participantAction.getShowDivider() ? 8 : 0);
            }
        }
        listItemHolder.itemView.setOnClickListener(new ActionClickListener3(this, i));
    }
}
