package unnamed;

import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.SuggestedUserModel;

import java.util.Objects;

/**
 * One card of the horizontal suggestions: a suggested user or a contact. Each is built with an id
 * and a defaults mask in which bit 2 means "no id given": the id is then that of the user or contact.
 */
public abstract class SuggestionItem extends IdentifiedBase {

    public static final class UserItem extends SuggestionItem {
        public final SuggestedUserModel user;
        public final String id;

        public UserItem(SuggestedUserModel user, String id, int defaults) {
            this.user = user;
            this.id = (defaults & 2) != 0 ? user.getId() : id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof UserItem && Objects.equals(((UserItem) o).user, user) && Objects.equals(((UserItem) o).id, id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(user, id);
        }
    }

    public static final class ContactItem extends SuggestionItem {
        public final ContactModel contact;
        public final String id;

        public ContactItem(ContactModel contact, String id, int defaults) {
            this.contact = contact;
            this.id = (defaults & 2) != 0 ? contact.getId() : id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ContactItem && Objects.equals(((ContactItem) o).contact, contact) && Objects.equals(((ContactItem) o).id, id);
        }

        @Override
        public int hashCode() {
            return Objects.hash(contact, id);
        }
    }
}
