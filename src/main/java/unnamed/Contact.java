/*
 * Plain contact value holding an id, the name stored on the phone and a list of phone numbers.
 * Equality and hashing cover all three fields, and any of them may be null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

/**
 * Contact model
 */

public class Contact {
  public String id;
  public String nameInPhone;
  public List<String> phoneNumbers;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Contact)) {
      return false;
    }

    Contact contact = (Contact) o;

    // These comparisons handle null: two null ids match, but a null id and a non-null id do not.
    if (id != null? !id.equals(contact.id) : contact.id != null) {
      return false;
    }
    if (nameInPhone != null? !nameInPhone.equals(contact.nameInPhone) : contact.nameInPhone != null) {
      return false;
    }
    return phoneNumbers!=null?phoneNumbers.equals(contact.phoneNumbers):contact.phoneNumbers==null;
  }

  @Override
  public int hashCode() {
    int result = id != null? id.hashCode() : 0;
    result = 31 * result + (nameInPhone != null? nameInPhone.hashCode() : 0);
    result = 31 * result + (phoneNumbers != null? phoneNumbers.hashCode() : 0);
    return result;
  }

  /**
   * The phone numbers are joined with commas, so ["1","2"] prints 1,2, and a null list prints
   * null.
   */
  @Override
  public String toString() {
    return "Contact{" +
        "id='" + id + '\'' +
        "phoneNumber='" + (phoneNumbers != null? TextUtils.join(",",phoneNumbers) : null) + '\'' +
        ", nameInPhone='" + nameInPhone + '}';
  }
}
