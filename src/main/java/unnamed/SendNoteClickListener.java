/*
 * On click, passes the note text to the chat input's listener, then empties the field. The field
 * is cleared even when no listener is set, so the text is then discarded.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.ui.user_sheet.ChatInputView;

public final class SendNoteClickListener implements View.OnClickListener
{
    public final ChatInputView chatInput;

    @Override
    public final void onClick(View view) {
        ChatInputView chatInput = this.chatInput;
        ChatInputView.Listener listener = chatInput.listener;

        if (listener != null) {
            listener.onTextNoteSent(chatInput.notesInput.getText().toString());
        }

        chatInput.notesInput.setText("");
    }

    public SendNoteClickListener(ChatInputView chatInput)
    {
        this.chatInput = chatInput;
    }
}
