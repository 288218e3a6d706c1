/*
 * View contract for a fragment that reports whether replies exist and shows or hides a list of
 * chat items.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

import java.util.ArrayList;

public interface RepliesView extends BaseContract.View<Fragment> {
    boolean hasReplies();

    void hideReplies();

    void showReplies(ArrayList<ChatItem> arrayList);
}
