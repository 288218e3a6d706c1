package com.ralviza.houseparty.core.sync.features;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmNote;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import unnamed.FeatureHost;
import unnamed.NoteModel;
import unnamed.ObservableList;

/**
 * The notes one user sent the current user that are still unread, oldest first.
 */
public final class HPUnreadNotesFromUser extends ObservableList<NoteModel> {
    public final String senderId;
    public final String currentUserId;
    public final boolean lastNoteInGroup;
    public RealmResults<RealmNote> notes;
    public final RealmChangeListener<RealmResults<RealmNote>> notesListener = results -> setItems(toNoteModels(results), true);

    public HPUnreadNotesFromUser(FeatureDispatcher dispatcher, FeatureHost host, String senderId, String currentUserId, boolean lastNoteInGroup) {
        super(dispatcher, host);
        this.senderId = senderId;
        this.currentUserId = currentUserId;
        this.lastNoteInGroup = lastNoteInGroup;
        initialize();
    }

    public final RealmResults<RealmNote> queryNotes(Realm realm) {
        return realm.where(RealmNote.class)
                .equalTo("senderId", senderId)
                .equalTo("recipientId", currentUserId)
                .equalTo("isUnread", true)
                .sort("sentAt")
                .findAll();
    }

    public final List<NoteModel> toNoteModels(RealmResults<RealmNote> results) {
        List<NoteModel> models = new ArrayList<>(results.size());
        for (RealmNote note : results) {
            models.add(new NoteModel(note, currentUserId, lastNoteInGroup));
        }
        return models;
    }

    @Override
    public List<NoteModel> loadFromRealm(Realm realm) {
        return toNoteModels(queryNotes(realm));
    }

    @Override
    public void onRealmReady(Realm realm) {
        notes = queryNotes(realm);
        notes.addChangeListener(notesListener);
        setItems(toNoteModels(notes), true);
    }

    @Override
    public void onStop() {
        if (notes != null) {
            notes.removeChangeListener(notesListener);
        }
        release();
    }
}
