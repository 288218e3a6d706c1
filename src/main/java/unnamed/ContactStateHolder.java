/*
 * Mutable holder for one contact status, set at construction and changeable through its public
 * field.
 */
package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;

public class ContactStateHolder {
    public ContactModel.ContactStatus state;

    public ContactStateHolder(ContactModel.ContactStatus initial) {
        this.state = initial;
    }
}
