package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

import java.util.List;

/**
 * Picks the phone number to invite a contact at: a contact with one number is invited at once,
 * one with several gets a list of them to choose from.
 */
public final class ContactInviteDialog {

    public interface Listener {
        void onPhoneNumberSelected(String phoneNumber);
    }

    private ContactInviteDialog() {
    }

    public static void show(Context context, ContactModel contact, Listener listener) {
        List<String> numbers = contact.phoneNumbers;
        if (numbers == null || numbers.isEmpty()) {
            return;
        }
        if (numbers.size() == 1) {
            listener.onPhoneNumberSelected(numbers.get(0));
            return;
        }
        String[] items = numbers.toArray(new String[0]);
        new AlertDialog.Builder(context)
                .setTitle(contact.nameInPhone)
                .setItems(items, (dialog, which) -> listener.onPhoneNumberSelected(items[which]))
                .show();
    }
}
