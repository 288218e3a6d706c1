package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralviza.houseparty.core.sync.realm.RealmConversation;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;

/**
 * The inbox rows' actions for the notes card: the other-requests row opens the suspect requests
 * page, a note row opens its conversation (a user's notes detail, or a house's group chat sheet)
 * on the card's navigation stack.
 */
public final class ViewActionListener implements View.OnClickListener, NoteCellView.NoteCellClickListener {
    public final NotesCardFragment fragment;

    public ViewActionListener(NotesCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.isAddedAndReady()) {
            return;
        }
        ActivityNavigationFragment.Companion.show(fragment.getHostActivity(), ActivityNavigationFragment.NavigationType.SUSPECT_REQUESTS);
    }

    @Override
    public void onNoteClicked(Conversation conversation) {
        if (!fragment.isAddedAndReady()) {
            return;
        }
        if (conversation.type == RealmConversation.Type.USER) {
            NotesCardFragment.openNotesDetail(fragment, conversation.user, "inbox");
            return;
        }
        final Fragment parent = fragment.getParentFragment();
        // Like the notes detail, the group sheet is pushed only on a navigation parent.
        if (parent instanceof ActivityNavigationFragment) {
            final Fragment sheet = GroupChatSheetFragment.newInstance(conversation.house.getId(),
                    new ArrayList<PublicUserModel>(conversation.house.getMembers()), false, "inbox");
            ((ActivityNavigationFragment) parent).addFragment(sheet, true);
        }
    }
}
