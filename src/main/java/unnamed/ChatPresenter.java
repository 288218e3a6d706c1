/*
 * Presenter contract for chat entries and their attachments: refreshing, sending and clearing,
 * removing attachments, activity results, attach and detach, and building entries, view models and
 * attachments from chats and URIs.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.instabug.library.core.ui.BaseContract;

import java.util.List;

public interface ChatPresenter extends BaseContract.Presenter  {

    void refresh();
    void sendAll();
    void clearAll();
    void removeAttachment(ChatAttachment attachment);
    void removeById(String id);
    void selectItem(ChatEntry chat);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onAttach();
    void onDetach();
    ChatItem getCurrentState();
    ChatEntry findAttachment(String chatId, String attachmentId);
    List<AudioPlayer2> toViewModels(List<ChatEntry> chats);
    ChatEntry createChatItem(String chatId, ChatAttachment attachment);
    ChatAttachment processUri(Uri uri, String type);
}
