/*
 * Binds the list of game kinds, read once from the popups delegate's getConversations, to rows
 * that each show an icon and a name. Tapping a row passes its game kind to the delegate's
 * removeConversation. onCreateViewHolder inflates a single cell type that fills the width, and
 * onBindViewHolder casts each holder back to GamePickerViewHolder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.house.HouseActivityPopupsController;

import java.util.List;

public final class GamePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final HouseActivityPopupsController.PopupsControllerDelegate delegate;
    public final List<GameKind> games;

    public GamePickerAdapter(Context context, HouseActivityPopupsController.PopupsControllerDelegate popupsControllerDelegate) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(popupsControllerDelegate, "delegate");
        this.context = context;
        this.delegate = popupsControllerDelegate;
        // The list is read only here; getItemCount and onBindViewHolder both index this same
        // reference.
        this.games = popupsControllerDelegate.getConversations();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.games.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        GameKind gameKind = this.games.get(i);
        // The cast holds because onCreateViewHolder only ever returns GamePickerViewHolder.
        GamePickerViewHolder gamePickerViewHolder = (GamePickerViewHolder) viewHolder;
        AppCompatImageView gameIcon = gamePickerViewHolder.gameIcon;
        Intrinsics.checkNotNullParameter(gameKind, "$this$drawableResource");
        // Icon resource chosen by the game's ordinal
        int ordinal = gameKind.ordinal();
        int drawableRes;
        // Ordinal 12 gets the magic 8 ball icon and ordinals 3 to 9 each get their own icon. Every
        // other ordinal, such as 0 or 10, falls back to the game-over notification drawable, so
        // reordering the GameKind constants changes which icon each game shows.
        if (ordinal != 12) {
            switch (ordinal) {
                case 3:
                    drawableRes = R.drawable.ic_karaoke_icon;
                    break;
                case 4:
                    drawableRes = R.drawable.ic_pick_me_icon;
                    break;
                case 5:
                    drawableRes = R.drawable.ic_uno_temp_icon;
                    break;
                case 6:
                    drawableRes = R.drawable.ic_word_race_icon;
                    break;
                case 7:
                    drawableRes = R.mipmap.heads_up_icon;
                    break;
                case 8:
                    drawableRes = R.drawable.trivia_icon;
                    break;
                case 9:
                    drawableRes = R.drawable.vector_cng_game_icon;
                    break;
                default:
                    drawableRes = R.drawable.ic_qd_game_over_notification;
                    break;
            }
        } else {
            drawableRes = R.drawable.ic_magic_8_ball_icon;
        }
        gameIcon.setImageResource(drawableRes);
        TextView textView = gamePickerViewHolder.gameName;
        Intrinsics.checkNotNullExpressionValue(textView, "holder.gameNameTextView");
        // The name shown comes from ViewExtensions.gameNameOf, not from the enum constant's name.
        textView.setText(ViewExtensions.gameNameOf(gameKind));
        TextView textView2 = gamePickerViewHolder.newLabel;
        Intrinsics.checkNotNullExpressionValue(textView2, "holder.gameIsNewTextView");
        Intrinsics.checkNotNullParameter(gameKind, "$this$isNew");
        // The new label is always hidden, whatever the game.
        textView2.setVisibility(View.GONE);
        // A new listener is set on every bind, and it captures this bind's gameKind, so a recycled
        // row acts on the game it now shows. 1500L is the interval handed to
        // DebouncedClickListener.
        viewHolder.itemView.setOnClickListener(new DebouncedClickListener(1500L) {
            @Override
            public void onDebouncedClick(View view) {
                GamePickerAdapter.this.delegate.removeConversation(gameKind);
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout is inflated with that parent's type of layout params.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.game_picker_cell, viewGroup, false);
        // The inflated params are replaced so that each cell spans the full width of the list and
        // wraps the height of its content.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        inflate.setLayoutParams(layoutParams);
        return new GamePickerViewHolder(inflate);
    }
}
