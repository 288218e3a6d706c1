/*
 * Feeds a RecyclerView from a house history, using each entry's type ordinal as the view type.
 * onCreateViewHolder maps that ordinal to one of four cell classes and wires the adapter's
 * listeners into them. onBindViewHolder reads the entry at the position again and fills the cell
 * by casting holder.itemView to the class chosen for the same ordinal, so the two switches must
 * stay in step. houseHistory must be assigned before the adapter is queried, because getItemCount
 * dereferences it. Ordinals outside 0 to 3 produce a null holder and bind nothing.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralviza.houseparty.core.sync.features.HPHouseHistory;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.Date;

public class HouseHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until the caller assigns it; getItemCount, getItemViewType and onBindViewHolder all
     * read it without a null check.
     */
    public HPHouseHistory houseHistory;

    /**
     * This listener and itemListener are copied into cells only when the cells are created, so
     * reassigning them later leaves existing cells unchanged.
     */
    public HouseFeedCellView.HouseFeedCellListener cellListener;
    public FacemailNoteCellView.OnNoteClickListener itemListener;
    public Context context;

    public HouseHistoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return houseHistory.size();
    }

    @Override
    public int getItemViewType(int position) {
        return houseHistory.get(position).type.ordinal();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HouseActivityModel activityModel = houseHistory.get(position);
        // Switching on the same ordinal that getItemViewType returned means the holder's view was
        // created by the matching case in onCreateViewHolder, which keeps each cast below valid.
        switch (activityModel.type.ordinal()) {
            case 0: {
                HouseFeedCellView cell1 = (HouseFeedCellView) holder.itemView;
                HouseActivity2 activity = activityModel.activity;
                cell1.activityType = activity.type;
                cell1.richTextView.setVisibility(View.GONE);
                int typeOrdinal = cell1.activityType.ordinal();
                // Types 7 and 9 show a user layout, the others a formatted rich text
                if (typeOrdinal != 7 && typeOrdinal != 9) {
                    // On the rich-text path the formatter gets true and the cell's link listener,
                    // and LinkMovementMethod is set below so that clickable spans in the text
                    // respond to taps.
                    SpannableStringBuilder text = ActivityTextFormatter.format(cell1.getContext(), activity, true, cell1.linkListener);
                    // The user layouts are hidden even when the text is null.
                    cell1.otherUserLayout.setVisibility(View.GONE);
                    cell1.currentUserLayout.setVisibility(View.GONE);
                    if (text != null) {
                        cell1.richTextView.setVisibility(View.VISIBLE);
                        cell1.richTextView.setMovementMethod(LinkMovementMethod.getInstance());
                        cell1.richTextView.setText(text, TextView.BufferType.SPANNABLE);
                    }
                } else {
                    // The event's user takes precedence over the visit's; when neither is present,
                    // cell1.user keeps whatever value the recycled cell already held.
                    HouseActivityEvent event = activity.event;
                    if (event != null) {
                        cell1.user = event.user;
                    } else {
                        HouseActivityVisit visit = activity.visit;
                        if (visit != null) {
                            cell1.user = visit.user;
                        }
                    }
                    PublicUserModel user = cell1.user;
                    // Here the formatter gets false and no link listener, and its result is
                    // flattened to a plain String because it goes into ordinary message text
                    // views.
                    String text = ActivityTextFormatter.format(cell1.getContext(), activity, false, null).toString();
                    // Binding branches on isSelf twice: the first branch fills the name and avatar
                    // of the matching layout, and the second sets visibility so that only that
                    // layout is shown.
                    if (user.isSelf) {
                        cell1.currentUserNameTextView.setText(user.fullName);
                        cell1.currentUserAvatarView.bindAvatar(user.avatar, null, true);
                    } else {
                        cell1.avatarView.bindAvatar(user.avatar, null, true);
                        cell1.nameTextView.setText(user.fullName);
                    }
                    if (user.isSelf) {
                        cell1.richTextView.setVisibility(View.GONE);
                        cell1.otherUserLayout.setVisibility(View.GONE);
                        cell1.currentUserLayout.setVisibility(View.VISIBLE);
                        cell1.currentUserMessageTextView.setVisibility(View.VISIBLE);
                        cell1.currentUserMessageTextView.setText(text);
                    } else {
                        cell1.richTextView.setVisibility(View.GONE);
                        cell1.otherUserLayout.setVisibility(View.VISIBLE);
                        cell1.currentUserLayout.setVisibility(View.GONE);
                        cell1.messageTextView.setVisibility(View.VISIBLE);
                        cell1.messageBackground.setVisibility(View.VISIBLE);
                        cell1.messageTextView.setText(text);
                        // Only the other-user layout gets a say-hi target; a row for the current
                        // user never sets one.
                        cell1.sayHiController.setUser(user);
                    }
                }
                break;
            }

            case 1: {
                HouseFeedMessageCell messageCell = (HouseFeedMessageCell) holder.itemView;
                HouseMessageModel message = activityModel.activity.message;
                PublicUserModel user = message.user;
                messageCell.nameTextView.setText(user.fullName);
                messageCell.bubbleView.showMessage(message.text, user.isSelf);
                // Own messages align the name to the end and show ownAvatarView, while others
                // align it to the start and show otherAvatarView. The unused avatar is made
                // INVISIBLE rather than GONE, so it keeps its space and the row does not shift
                // between the two cases.
                if (user.isSelf) {
                    messageCell.nameTextView.setGravity(Gravity.END);
                    messageCell.ownAvatarView.bindAvatar(user.avatar, null, true);
                    messageCell.ownAvatarView.setVisibility(View.VISIBLE);
                    messageCell.otherAvatarView.setVisibility(View.INVISIBLE);
                } else {
                    messageCell.nameTextView.setGravity(Gravity.START);
                    messageCell.otherAvatarView.bindAvatar(user.avatar, null, true);
                    messageCell.otherAvatarView.setVisibility(View.VISIBLE);
                    messageCell.ownAvatarView.setVisibility(View.INVISIBLE);
                }

                break;
            }

            case 2: {
                FacemailNoteCellView notePreview = (FacemailNoteCellView) holder.itemView;
                notePreview.bindNote(activityModel.activity, null);

                break;
            }
            case 3: {
                DateHeaderView dateHeader = (DateHeaderView) holder.itemView;
                Date date = activityModel.date;
                // The date is formatted with LONG_DATE_PATTERN, and visibility is forced to
                // VISIBLE on every bind.
                dateHeader.dateTextView.setText(DateFormats.formatDate(date, DateFormats.LONG_DATE_PATTERN));
                dateHeader.setVisibility(View.VISIBLE);

                break;
            }
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type from getItemViewType is converted back through ActivityType.from before
        // switching on its ordinal; the case numbers here match those in onBindViewHolder.
        switch (HouseActivityModel.ActivityType.from(viewType).ordinal()) {
            case 0: {
                HouseFeedCellView houseFeedCellView = new HouseFeedCellView(context);
                houseFeedCellView.listener = cellListener;
                // Each case wraps its cell in an anonymous subclass because
                // RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(houseFeedCellView) {
                };
            }
            case 1: {
                HouseFeedMessageCell messageCell = new HouseFeedMessageCell(context);
                return new RecyclerView.ViewHolder(messageCell) {
                };
            }

            case 2: {
                FacemailNoteCellView noteCellView = new FacemailNoteCellView(context);
                noteCellView.noteClickListener = itemListener;
                // Only the note cell gets explicit layout params: the full parent width, with a
                // height that wraps its content.
                noteCellView.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                return new RecyclerView.ViewHolder(noteCellView) {
                };
            }

            case 3: {
                DateHeaderView dateHeader = new DateHeaderView(context);
                return new RecyclerView.ViewHolder(dateHeader) {
                };
            }
        }

        // Reached only for an ordinal outside 0 to 3, in which case no holder is returned.
        return null;
    }
}
