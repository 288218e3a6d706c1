/*
 * Realm transaction that finds or creates the facemail row keyed by facemailId. It copies the
 * media id, media URL, thumbnail and watched flag from the proto onto that row and returns it.
 */
package unnamed;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.RealmFacemail;

import party.stella.proto.api.Facemail;

/**
 * RealmTransaction that updates the stored facemail with the given id from its proto.
 */
public class FacemailSyncTask extends RealmTransaction<RealmFacemail> {
    public final Facemail facemail;
    public final String facemailId;

    public FacemailSyncTask(Facemail facemail, String facemailId) {
        this.facemail = facemail;
        this.facemailId = facemailId;
    }

	@Override
	public RealmFacemail execute(final Realm realm) {
		// The lookup uses the key field named by RealmFacemail.KEY_DESCRIPTION; the realm argument
		// is not used directly.
		final RealmFacemail realmFacemail = findOrCreate(RealmFacemail.KEY_DESCRIPTION, facemailId);
		realmFacemail.setMediaId(facemail.getMediaId());
		realmFacemail.setMediaUrl(facemail.getMediaUrl());
		realmFacemail.setThumbnail(facemail.getThumbnail());
		realmFacemail.setWatched(facemail.getWatched());
		return realmFacemail;
	}
}
