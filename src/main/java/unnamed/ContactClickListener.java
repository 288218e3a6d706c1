/*
 * Debounced click handler for a contact cell that passes the click on to the cell's listener with
 * the cell's contact, reading both at click time; nothing happens if either is null.
 */
package unnamed;

import android.view.View;

import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

public final class ContactClickListener extends DebouncedClickListener2 {
    public final ContactCell holder;

    public ContactClickListener(ContactCell contactCell) {
        super(1500L);
        this.holder = contactCell;
    }

    @Override
    public void onDebouncedClick(View view) {
        ContactCell.ContactListener contactListener;
        ContactModel contact = this.holder.contact;
        if (contact != null && (contactListener = this.holder.listener) != null) {
            contactListener.onContactClicked(contact);
        }
    }
}
