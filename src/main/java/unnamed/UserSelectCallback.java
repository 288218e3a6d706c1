/*
 * Forwards a selection from a SelectableList to the chat fragment's data manager. Each selected
 * item goes to selection.select as a PublicUserModel.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

public final class UserSelectCallback implements SelectableList.OnItemSelectedListener {

    public final ChatFragment controller;
    public UserSelectCallback(ChatFragment chatFragment) {
        controller = chatFragment;
    }

    @Override
    public final void onChanged(Object item) {
        BaseFragment fragment = controller;
        // An item that is not a PublicUserModel throws ClassCastException.
        PublicUserModel user = (PublicUserModel) item;
        fragment.getDataManager().selection.select(user);
    }

}
