package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.herzick.houseparty.R;

/**
 * OK on the tutorial's invite-to-the-Chrome-app dialog: opens the mail app with an invite addressed
 * to the email typed in the dialog.
 */
public final class ChromeAppInviteListener implements Runnable {
    public final ActivitySearchFragment.TutorialListenerImpl listener;
    public final EditText editText;

    public ChromeAppInviteListener(ActivitySearchFragment.TutorialListenerImpl listener, EditText editText) {
        this.listener = listener;
        this.editText = editText;
    }

    @Override
    public void run() {
        Activity activity = listener.fragment.requireActivity();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + editText.getText().toString().trim()));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.tutorial_invite_to_chrome_app_alert_title));
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.invite_sms_body));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
