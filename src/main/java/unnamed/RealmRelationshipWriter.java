/*
 * A Realm transaction that stores one status value for a named relationship, creating the record
 * if none exists.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmRelationshipInfo;

public class RealmRelationshipWriter extends RealmTransaction<Object>
{
    public String relationshipName;
    public int relationshipValue;

    public RealmRelationshipWriter(String relationshipName, int relationshipValue)
    {
        this.relationshipName = relationshipName;
        this.relationshipValue = relationshipValue;
    }

    @Override
    public Object execute(Realm realm)
    {
        // Looks up the record by relationshipName as its primary key and sets its status; the
        // transaction returns null.
        RealmRelationshipInfo relationshipInfo = findOrCreate(RealmRelationshipInfo.PRIMARY_KEY_DESCRIPTION, relationshipName);
        relationshipInfo.setStatusValue(relationshipValue);
        return null;
    }
}
