/*
 * Holds one inbox note row. The constructor builds a NoteCellView with the given layout params and
 * click listener. bind fills that view from a note item's conversation: picture, name and message
 * preview chosen by the conversation type, colours for the unread state, picture rings for the
 * interactive state, and a relative sent time. bind ignores rows of any other kind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;
import com.ralviza.houseparty.ui.user_sheet.ProfilePictureIndicatorView;

import java.text.DateFormat;
import java.util.Date;

public final class NoteCellHolder extends BaseViewHolder {

    public final NoteCellView cellView;

    public NoteCellHolder(Context context, RecyclerView.LayoutParams layoutParams, NoteCellView.NoteCellClickListener clickListener) {
        // The public constructor builds the cell first so the private one can pass it to the base
        // holder with CellType.NOTE.
        this(createCellView(context, layoutParams, clickListener));
    }

    private NoteCellHolder(NoteCellView cellView) {
        super(cellView, CellType.NOTE);
        this.cellView = cellView;
    }

    private static NoteCellView createCellView(Context context, RecyclerView.LayoutParams layoutParams, NoteCellView.NoteCellClickListener clickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(layoutParams, "layoutParams");

        NoteCellView cellView = new NoteCellView(context);
        cellView.setLayoutParams(layoutParams);
        cellView.clickListener = clickListener;
        CellType cellType = CellType.NOTE;
        // These checks run on values just created here, so they cannot fail.
        Intrinsics.checkNotNullParameter(cellView, "cellView");
        Intrinsics.checkNotNullParameter(cellType, "cellType");
        return cellView;
    }

    @Override
    public void bind(InboxRow viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // For any other row type the cell keeps whatever it showed before.
        if (viewModel instanceof InboxRow.NoteItem) {
            Conversation conversationModel = ((InboxRow.NoteItem) viewModel).conversationModel;
            NoteCellView cell = this.cellView;
            cell.conversation = conversationModel;
            PublicUserModel user = conversationModel.user;
            boolean active;
            // The action is enabled only while the conversation is interactive (someone in it is
            // online). The same flag picks the picture ring background below.
            if (conversationModel.isInteractive()) {
                active = true;
            } else {
                active = false;
            }
            cell.actionView.setEnabled(active);
            // Ordinal 0 fills from the conversation user and ordinal 1 from the house. Any other
            // ordinal leaves the picture, name and message text unchanged, though colours, rings
            // and time are still updated.
            int ordinal = conversationModel.type.ordinal();
            int sentFacemailText = R.string.you_sent_a_facemail;
            Drawable emptyDrawable = null;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    HouseModel house = conversationModel.house;
                    cell.profilePicture.setUsers(house.getMembers(), null);
                    cell.nameView.setText(house.getDisplayName());
                    // For a facemail, "left you" is shown when someone else sent it and "you sent"
                    // when you did. Otherwise the last message content is shown.
                    String content = conversationModel.isFacemail
                            ? cell.getContext().getString(!conversationModel.sender.isSelf ? R.string.left_you_a_facemail : sentFacemailText)
                            : conversationModel.lastMessageContent;
                    // House rows prefix the sender's full name to the content using the
                    // name_colon_content format.
                    cell.messageView.setText(cell.getContext().getString(R.string.name_colon_content,
                            conversationModel.sender.fullName, content));
                }
            } else {
                ProfilePictureIndicatorView profilePicture = cell.profilePicture;
                // Single-user rows show only the conversation user's avatar.
                profilePicture.setSinglePicture(user.avatarId, null);
                cell.nameView.setText(conversationModel.user.fullName);
                String content = conversationModel.isFacemail
                        ? cell.getResources().getString(!conversationModel.sender.isSelf ? R.string.left_you_a_facemail : sentFacemailText)
                        : conversationModel.lastMessageContent;
                cell.messageView.setText(content);
            }
            // A new drawable is made on each bind, so recycled cells never share a background.
            ColorDrawable background = new ColorDrawable();
            cell.profilePicture.setVisibility(View.VISIBLE);
            cell.timeView.setTextColor(ContextCompat.getColor(cell.getContext(), R.color.grey15));
            cell.chevronView.setColorFilter(ContextCompat.getColor(cell.getContext(), R.color.black));
            cell.nameView.setTextColor(ContextCompat.getColor(cell.getContext(), R.color.black));
            // Unread rows get a grey05 background and notes_blue text. Read rows get white and
            // grey40.
            boolean unread = conversationModel.hasUnreadContent;
            background.setColor(ContextCompat.getColor(cell.getContext(), unread ? R.color.grey05 : R.color.white));
            cell.messageView.setTextColor(ContextCompat.getColor(cell.getContext(), unread ? R.color.notes_blue : R.color.grey40));
            ProfilePictureIndicatorView indicatorView = cell.profilePicture;
            Drawable circleBackground = DrawableUtils.getDrawable(indicatorView.getContext(),
                    active ? R.drawable.circle_background_invite_blue : R.drawable.circle_white_background);
            // The primary picture gets a ring only when the conversation is active. The upper and
            // lower pictures always get the drawable chosen by active, which is white when
            // inactive.
            indicatorView.primaryPicture.setBackground(active ? circleBackground : emptyDrawable);
            indicatorView.upperPicture.setBackground(circleBackground);
            indicatorView.lowerPicture.setBackground(circleBackground);
            Date date = conversationModel.sentAt;
            TextView timeView = cell.timeView;
            Context context = cell.getContext();
            long time = date.getTime();
            // Relative time since the note was sent, in seconds
            long elapsedSeconds = (System.currentTimeMillis() - time) / 1000L;
            // For example, 59 s shows now, 125 s shows 2 plus the minutes suffix, and 7200 s shows
            // 2 plus the hours suffix. Up to 604800 s (seven days, inclusive) shows the weekday
            // from "EEE". Anything older uses the SHORT date style, style 3.
            timeView.setText(elapsedSeconds < 60L ? context.getString(R.string.now)
                    : elapsedSeconds < 3600L ? elapsedSeconds / 60L + context.getString(R.string.minutes_abbreviated)
                    : elapsedSeconds < 86400L ? elapsedSeconds / 60L / 60L + context.getString(R.string.hours_abbreviated)
                    : elapsedSeconds <= 604800L ? DateFormats.formatDate(date, "EEE") : DateFormat.getDateInstance(3).format(date));
            // The background goes on contentView, not on the cell itself.
            cell.contentView.setBackground(background);

        }
    }
}
