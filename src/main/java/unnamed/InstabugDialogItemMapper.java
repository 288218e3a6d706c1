/*
 * Converts a PluginPromptOption and its nested sub-options into a tree of InstabugDialogItem
 * objects, linking each child to its parent, through a lazily created shared mapper.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;

import java.util.ArrayList;

public class InstabugDialogItemMapper {

    public static InstabugDialogItemMapper instance;

    /**
     * Synchronized so that concurrent first calls through here create only one mapper.
     */
    public static synchronized InstabugDialogItemMapper getInstance() {
        if (instance == null) {
            instance = new InstabugDialogItemMapper();
        }
        return instance;
    }

    public InstabugDialogItem buildItem(PluginPromptOption item, @Nullable InstabugDialogItem parent) {

        InstabugDialogItem dialogItem;

        // Order -1 selects the DialogItem subclass and keeps -1; any other order uses the base
        // item with the option's own order.
        if (item.getOrder() == -1) {
            dialogItem = new DialogItem();
            dialogItem.setOrder(-1);
        } else {
            dialogItem = new InstabugDialogItem();
            dialogItem.setOrder(item.getOrder());
        }

        dialogItem.setResDrawable(item.getIcon());
        dialogItem.setTitle(item.getTitle());
        dialogItem.setDescription(item.getDescription());
        dialogItem.setBadge(item.getNotificationCount());
        dialogItem.setInitialScreenshotRequired(item.isInitialScreenshotRequired());
        dialogItem.setParent(parent);

        ArrayList<PluginPromptOption> subList = item.getSubOptions();
        ArrayList<InstabugDialogItem> subItems = new ArrayList<>();

        // A null list counts as empty and null entries are skipped; each child is built
        // recursively with this item as its parent.
        for (int i = 0; i < (subList != null ? subList.size() : 0); i++) {
            if (subList.get(i) != null)
                subItems.add(buildItem(subList.get(i), dialogItem));
        }
        dialogItem.setSubItems(subItems);
        dialogItem.setIdentifier(item.getPromptOptionIdentifier());
        return dialogItem;
    }

}
