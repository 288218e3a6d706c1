/*
 * Handles a prompt-option invocation by opening the dialog activity and then, when replies are
 * enabled and at least one valid cached chat exists, also showing the chat list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.instabug.chat.ChatsDelegate;
import com.instabug.chat.cache.ChatsCacheManager;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;

public final class ChatInvocationListener implements PluginPromptOption.OnInvocationListener {

    public final Context context;

    public ChatInvocationListener(Context context) {
        this.context = context;
    }

    @Override
    public void onInvoke(@Nullable Uri annotationUri, String... extraFiles) {
        Intent intent = InstabugDialogActivity.getIntent(context, null, null, null, true);
        context.startActivity(intent);
        // With an empty valid-chat cache only the dialog opens; both conditions are checked again
        // on every invocation.
        if (BugReportingUtils.isRepliesEnabled() && ChatsCacheManager.getValidChats().size() > 0) {
            ChatsDelegate.showChats();
        }
    }
}
