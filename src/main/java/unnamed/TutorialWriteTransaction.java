/*
 * Finds or creates the stored tutorial activity by the model's tutorialId, copies its action and
 * close times onto it, and returns it.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmGeneralActivityTutorial;

public class TutorialWriteTransaction extends RealmTransaction<Object> {
    public ActivityTutorialModel params;

    public TutorialWriteTransaction(ActivityTutorialModel params) { this.params = params; }

    @Override
    public Object execute(Realm realm) {
        // params is public and not final, so execute uses whatever model it holds at run time.
        RealmGeneralActivityTutorial activity = this.findOrCreate(RealmGeneralActivityTutorial.KEY_DESCRIPTION, this.params.tutorialId);
        activity.setActionAt(this.params.actionAt);
        activity.setCloseAt(this.params.closeAt);
        return activity; }
}
