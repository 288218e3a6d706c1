/*
 * A Realm transaction that finds or creates the RealmUserRelevance keyed by userName. It copies
 * onto it the score, the reason's numeric value as priority, the address book name and the
 * unwrapped Facebook name from the proto, then returns the Realm object.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmUserRelevance;

import party.stella.proto.api.UserRelevance;

public class UserRelevanceTransaction extends RealmTransaction {
    public final UserRelevance relevance;
    public final String userName;

    public UserRelevanceTransaction(UserRelevance relevance, String userName) {
        this.relevance = relevance;
        this.userName = userName;
    }

    @Override
    public Object execute(Realm realm) {
        RealmUserRelevance realmUserRelevance = findOrCreate(RealmUserRelevance.keyDescription, this.userName);
        realmUserRelevance.setRelevanceScore(this.relevance.getScore());
        // The reason is stored as its numeric enum value, not as the enum itself.
        realmUserRelevance.setPriority(this.relevance.getReasonValue());
        realmUserRelevance.setAddressBookName(this.relevance.getAddressBookName());
        realmUserRelevance.setFacebookName(this.relevance.getFacebookName().getValue());
        return realmUserRelevance;
    }
}
