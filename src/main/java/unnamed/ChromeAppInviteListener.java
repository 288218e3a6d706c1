package unnamed;

import android.widget.EditText;

/**
 * OK on the tutorial's invite-to-the-Chrome-app dialog: the server mails the invite to the address typed in the
 * dialog (EmailRequest, POST /me/send_chrome_invite_email); ContactsErrorCallback shows a failure or records the
 * tutorial as done.
 */
public final class ChromeAppInviteListener implements Runnable {
    public final ActivitySearchFragment.TutorialListenerImpl listener;
    public final EditText editText;

    public ChromeAppInviteListener(ActivitySearchFragment.TutorialListenerImpl listener, EditText editText) {
        this.listener = listener;
        this.editText = editText;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        listener.fragment.session.client.dataManager.execute(new EmailRequest(editText.getText().toString().trim()), new ContactsErrorCallback(listener));
    }
}
