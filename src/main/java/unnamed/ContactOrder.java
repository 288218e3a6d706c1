package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

import java.util.Comparator;

/** Orders of the contact lists. */
public final class ContactOrder {
    /** By the contact's name in the phone's address book, ignoring case. */
    public static final Comparator<ContactModel> BY_NAME = (a, b) -> a.nameInPhone.compareToIgnoreCase(b.nameInPhone);

    private ContactOrder() {
    }
}
