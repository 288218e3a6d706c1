/*
 * Connects the contacts search box to the contacts fragment. Each text change updates the contact
 * filter's query and, while the list shows the empty-search state, the no-results message.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.ui.onboarding.FindFriendsSearchView;

public final class SearchViewListener implements FindFriendsSearchView.SearchListener {
    public final ContactsFragment fragment;

    public SearchViewListener(ContactsFragment contactsFragment) {
        this.fragment = contactsFragment;
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        FindFriendsSearchUtils.onFocusChanged(this, hasFocus);
    }

    @Override
    public final void onTextChanged(Editable editable, String query) {
        // pendingFlag makes the search analytics event fire once, on the first non-empty text,
        // instead of on every keystroke.
        if (!this.fragment.pendingFlag && !TextUtils.isEmpty(editable)) {
            this.fragment.pendingFlag = true;
            ((HPAnalytics) this.fragment.session.getAnalytics()).trackSearch("search_contacts");
        }
        this.fragment.getDataManager().contacts.contactFilter.setQuery(query);
        if (this.fragment.getViewState() == ContactsFragment.ContactsState.SEARCH_EMPTY) {
            this.fragment.noResultsText.setText(this.fragment.getString(R.string.no_results_for, query));
        }
    }
}
