package unnamed;

import android.text.TextUtils;

import com.google.common.base.Joiner;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.viewmodels.ContactModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.regex.Pattern;

/**
 * Holds the current search query and matches contacts and users against it.
 */
public class ContactSearchViewModel extends GameStateHolder<SearchQuery> {
    public Pattern delimiterPattern;
    public String query = "";

    public ContactSearchViewModel(FeatureDispatcher dispatcher) {
        super(dispatcher, new SearchQuery(""));
    }

    @Override
    public void reset() {
        setQuery("");
    }

    /**
     * Determines if the current search filter is contained, case insensitive, in the contact's name
     * or in its user's name or username.
     *
     * @param contact The contact which should be compared to the current search filter.
     * @return TRUE if the search filter string matches, FALSE otherwise.
     */
    public boolean matchesContact(ContactModel contact) {
        String filter = getState().text;
        if (TextUtils.isEmpty(filter)) {
            return true;
        }
        if (contact.nameInPhone.toLowerCase().contains(filter.toLowerCase())) {
            return true;
        }
        PublicUserModel publicUser = contact.publicUser;
        if (publicUser != null) {
            return matchesUser(publicUser);
        }
        return false;
    }

    /**
     * Determines if the current search filter is contained, case insensitive, in a user's name or
     * username.
     *
     * @param publicUser The user which should be compared to the current search filter.
     * @return TRUE if the search filter string matches, FALSE otherwise.
     */
    public boolean matchesUser(PublicUserModel publicUser) {
        String filter = getState().text;
        if (TextUtils.isEmpty(filter)) {
            return true;
        }

        return publicUser.fullName.toLowerCase().contains(filter.toLowerCase())
                || publicUser.username.toLowerCase().contains(filter.toLowerCase());
    }

    /**
     * Sets the characters that are stripped from the start of a query.
     */
    public void setDelimiters(Character... delimiters) {
        delimiterPattern = Pattern.compile(Utils.newStringBuilder("^[").append(Joiner.on(",").join(delimiters)).append("]*").toString());
    }

    public void setQuery(String query) {
        this.query = query != null ? query : "";

        if (delimiterPattern != null && !TextUtils.isEmpty(query)) {
            setState(new SearchQuery(delimiterPattern.matcher(query).replaceFirst("")));
        } else {
            setState(new SearchQuery(query));
        }
    }
}
