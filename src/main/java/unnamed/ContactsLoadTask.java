/*
 * Reads the device's phone-number contacts on a background thread and hands the list to the
 * callback on the main thread. Each row's number is normalized, first from a cache held by the
 * store and otherwise by formatting it against the SIM country. Numbers are grouped under their
 * contact ID, and each normalized number is kept only once. The store's normalized-number map is
 * then replaced with the lookups made in this pass.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ContactsLoadTask extends AsyncTask<Void, Void, Void> {
  public static final String TAG = ContactsLoadTask.class.getSimpleName();

  /**
   * Must be an AppPreferences at run time, because queryContacts casts it to that type.
   */
  public final LegacyMarker cacheStore;
  public SyncCallback3<List<Contact>> callback;
  public Context context;
  /**
   * Starts empty, so the callback still gets an empty list when permission is missing or the query
   * returns no cursor.
   */
  public List<Contact> contacts = new ArrayList<>();

  public ContactsLoadTask(final LegacyMarker unboxingCacheStore, final Context context,
      final SyncCallback3<List<Contact>> callback) {
    this.cacheStore = unboxingCacheStore;
    this.context = context;
    this.callback = callback;
  }

  @Override
  public Void doInBackground(final Void... unused) {
    // Without contacts permission, no query runs and contacts stays an empty list.
    if (!CheckPermissionsHelper.isContactsPermissionGranted(context)) {
      return null;
    }

    contacts = queryContacts(context, cacheStore);
    return null;
  }

  @Override
  public void onPostExecute(final Void AVeryLongUnusedVariableNameThatIsTooLongToShow) {
    super.onPostExecute(AVeryLongUnusedVariableNameThatIsTooLongToShow);
    // The callback is skipped only on cancellation; an empty result is still delivered as a
    // success.
    if (isCancelled()) {
      Logger3.log(TAG, "Task cancelled, not calling success.");
    } else {
      callback.onSuccess(contacts);
    }
  }

  private static List<Contact> queryContacts(
      final Context context,
      final LegacyMarker cacheStore
  ) {
    // Contacts are listed in order of first appearance, which follows the CONTACT_ID sort order of
    // the query.
    final ArrayList<Contact> contacts     = new ArrayList<>();
    // Holds every normalized number already assigned, so a number is kept for the first contact
    // that has it.
    final HashSet<String>    phoneNumbers = new HashSet<>();
    final HashMap<String, Contact> contactMap = new HashMap<>();

    final Uri            queryUri  = ContactsContract.Data.CONTENT_URI;
    final String[]       projection       = null;
    final String[]       selectionParams  = {ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE};
    final String         selection        = ContactsContract.Contacts.HAS_PHONE_NUMBER + "!=0 AND (" +
        ContactsContract.Data.MIMETYPE + "=?)";
    final String         sortOrder        = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
    final ContentResolver contentResolver = context.getContentResolver();

    try (
        final Cursor cursor = contentResolver.query(
            queryUri, projection, selection, selectionParams, sortOrder)) {
      // A null cursor returns an empty list and leaves the cached numbers untouched.
      if (cursor != null) {
        final HashMap<String, String> normalizedNumbers   =
            (HashMap<String, String>) ((AppPreferences) cacheStore).getNormalizedPhoneNumbers();
        // Collects a display-string-to-result entry for every phone row with a contact ID seen in
        // this pass, including rows whose result is empty.
        final HashMap<String, String> lookupNumberResults = new HashMap<>(normalizedNumbers.size());

        final int contactIDIndex        = cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID);
        final int phoneNumberIndex      = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
        final int contactNameIndex      = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        final int phoneMimeIndex        = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.MIMETYPE);

        // The uppercased SIM country ISO code is the region used to normalize numbers that lack a
        // country prefix.
        final String countryCode =
            ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                .getSimCountryIso().toUpperCase();

        final ParseOptions options = new ParseOptions();
        // The same options and builder are reused for every call to normalizePhoneNumber.
        final StringBuilder phoneNumberBuilder = new StringBuilder(20);

        while (cursor.moveToNext()) {
          if (!cursor.getString(phoneMimeIndex).equals(
              ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
            continue;
          }

          String contactID = cursor.getString(contactIDIndex);
          if (TextUtils.isEmpty(contactID)) {
            continue;
          }

          String phoneDisplayNumber = cursor.getString(phoneNumberIndex);
          // The cache is keyed by the raw display string, so the same number written differently
          // is normalized again.
          String formattedNumber = normalizedNumbers.get(phoneDisplayNumber);
          if (formattedNumber == null) {
            formattedNumber = PhoneNumberFormatter.normalizePhoneNumber(cursor.getString(phoneNumberIndex),
                countryCode, options, phoneNumberBuilder, false);
          }
          // This is recorded before the empty check, so numbers that fail normalization are cached
          // too.
          lookupNumberResults.put(phoneDisplayNumber, formattedNumber);

          if (TextUtils.isEmpty(formattedNumber)) {
            continue;
          }

          String contactName = cursor.getString(contactNameIndex);
          if (TextUtils.isEmpty(contactName)) {
            contactName = "";
          } else {
            contactName = contactName.trim();
          }

          // Example: rows (7, A), (7, B) and (9, A) give contact 7 the numbers [A, B]. Contact 9
          // is never created, because A is already taken and this check runs before the map
          // insert.
          if (phoneNumbers.contains(formattedNumber)) {
            continue;
          }
          Contact contact;
          if (!contactMap.containsKey(contactID)) {
            contact = new Contact();
            contact.id = contactID;
            contact.nameInPhone = contactName;
            contact.phoneNumbers = new ArrayList<>();
            contactMap.put(contactID, contact);
            contacts.add(contact);
          }
          // Either way, contact is the single entry for this contact ID.
          contact = contactMap.get(contactID);
          contact.phoneNumbers.add(formattedNumber);
          phoneNumbers.add(formattedNumber);
        }

        // Store the cached numbers, then replace them with the results of this pass.
        final AppPreferences store = (AppPreferences) cacheStore;
        final String cachedJson = store.gson.toJson(store.normalizedPhoneNumbers);
        store.getEditor().putString("NORMALIZED_PHONE_NUMBERS", cachedJson);
        // Display strings not seen in this pass drop out of the in-memory cache.
        store.normalizedPhoneNumbers = new HashMap<>(lookupNumberResults);
        store.commitPending();
      }
    }

    return contacts;
  }
}
