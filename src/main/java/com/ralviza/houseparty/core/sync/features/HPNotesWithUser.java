/*
 * Builds the conversation list with one user. queryNotes loads the notes that user sent or
 * received, newest first, along with the user's public record. buildSections turns those notes
 * into note items, with date headers if requested. onRealmReady runs the query, attaches
 * notesListener to the notes and userListener to the user when one was found, and publishes the
 * built list; onStop removes all listeners from both. loadFromRealm repeats the query and the
 * build without attaching listeners. Both paths overwrite the notes and user fields.
 */
package com.ralviza.houseparty.core.sync.features;

import io.realm.RealmResults;

import io.realm.RealmObject;

import io.realm.Realm;

import com.ralviza.houseparty.core.sync.realm.FeatureDispatcher;
import com.ralviza.houseparty.core.sync.realm.RealmNote;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;

import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import unnamed.Annotation;
import unnamed.FeatureHost;
import unnamed.GeneralUtils;
import unnamed.HPClientConfigurationRealmSync;
import unnamed.ModelBinder;
import unnamed.NoteModel;
import unnamed.NotesResultsCallback;
import unnamed.NotesUserUpdateHandler;
import unnamed.ObservableList;
import unnamed.PublicUserFields;
import unnamed.RealmNoteFields;
import io.realm.RealmChangeListener;
import unnamed.SortOrder;

public class HPNotesWithUser extends ObservableList<Annotation> {
    public final String userId;
    public final String selfId;
    /**
     * When false, buildSections emits only note items and no headers.
     */
    public final boolean showHeaders;
    /**
     * Chooses the header rule. When true, a header goes in on a change of calendar day. When
     * false, it goes in on a gap of more than one hour between neighbouring notes.
     */
    public final boolean groupByDay;

    public RealmResults<RealmNote> notes;
    /**
     * Null when no public user has the id userId, since findFirst returns null when nothing
     * matches.
     */
    public RealmPublicUser user;

    public final RealmChangeListener<RealmResults<RealmNote>> notesListener = new NotesResultsCallback(this);
    public final RealmChangeListener<RealmPublicUser> userListener = new NotesUserUpdateHandler(this);

    public HPNotesWithUser(final FeatureDispatcher dispatcher,
                           final FeatureHost featureHost,
                           final String userId,
                           final String selfId,
                           final boolean showHeaders,
                           final boolean groupByDay) {
        super(dispatcher, featureHost);

        this.userId = userId;
        this.selfId = selfId;
        this.showHeaders = showHeaders;
        this.groupByDay = groupByDay;

        initialize();
    }

    public final void queryNotes(Realm realm) {
        if (realm == null) {
            throw new IllegalStateException("Attempting realm query with uninitialized realm.");
        }

        final String id = userId;
        final ModelBinder.Builder modelBinder = ModelBinder.builderFor(realm);
        modelBinder.realm.checkIfValid();

        // Notes sent by or to the user
        final RealmQuery<RealmNote> inboundQuery = new RealmQuery<>(modelBinder.realm, RealmNote.class);
        inboundQuery.beginGroup();
        RealmNoteFields.senderIdColumn.equalTo(inboundQuery, id);
        inboundQuery.realm.checkIfValid();
        inboundQuery.or();
        RealmNoteFields.recipientIdColumn.equalTo(inboundQuery, id);
        inboundQuery.endGroup();
        RealmNoteFields.sentAtColumn.applySort(inboundQuery, SortOrder.DESCENDING);
        notes = inboundQuery.findAll();

        final String id1 = userId;
        final ModelBinder.Builder modelBinder1 = ModelBinder.builderFor(realm);
        final RealmQuery<RealmPublicUser> query =
                GeneralUtils.newRealmQuery(modelBinder1.realm, modelBinder1.realm, RealmPublicUser.class);
        PublicUserFields.idField.equalTo(query, id1);
        user = query.findFirst();
    }

    /**
     * Counts calendar days in the system default zone, cutting both dates to the start of their
     * local day first. Example: 23:30 on one day and 00:10 on the next give 1, while 00:10 and
     * 23:30 on the same day give 0. The result is negative when d2 falls on an earlier day.
     */
    public static long daysBetween(Date d1, Date d2) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDateTime localDate1 = d1.toInstant()
                .atZone(zone).toLocalDate().atStartOfDay();
        LocalDateTime localDate2 = d2.toInstant()
                .atZone(zone).toLocalDate().atStartOfDay();
        return ChronoUnit.DAYS.between(localDate1, localDate2);
    }

    public final List<Annotation> buildSections(RealmResults<RealmNote> notes) {
        List<Annotation> models = new ArrayList<>();
        Date lastItemSentAt = null;
        Date firstItemSentAt = null;
        // Day offset of the current group from the newest note; the starting 0 is the newest
        // note's own day.
        long dayLastItemAt = 0;

        if (notes.isValid()) {
            OsResults.a iter = notes.new ResultsIterator();
            while (iter.hasNext()) {
                RealmNote note = (RealmNote) iter.next();

                // Set from the first note even when the facemail check then skips that note, so
                // day offsets are always measured from the newest note.
                if (firstItemSentAt == null) {
                    firstItemSentAt = note.getSentAt();
                }

                // Ignore notes we can't show
                if (!HPClientConfigurationRealmSync.getConfiguration().enableFacemail && (note.getFacemail() != null)) { continue; }

                // Does this note deserve a header?
                if (showHeaders) {
                    Date sentAt = note.getSentAt();
                    if (groupByDay) {
                        if (lastItemSentAt != null) {
                            // Notes arrive newest first, so offsets are 0 or negative, e.g. -2 for
                            // a note dated two calendar days before the newest one.
                            long dayThisItemAt = daysBetween(firstItemSentAt, sentAt);
                            if (dayThisItemAt != dayLastItemAt) {
                                // The header carries the previous note's time and closes the group
                                // that just ended, so each header comes after the notes it dates.
                                models.add(Annotation.ofDate(lastItemSentAt));
                                dayLastItemAt = dayThisItemAt;
                            }
                        }
                    } else if ((lastItemSentAt != null) && (lastItemSentAt.getTime() - sentAt.getTime() > 60 * 60 * 1000)) {
                        // Example: a previous note at 15:00 and this one at 13:30 are 90 minutes
                        // apart, more than the 3,600,000 ms limit, so a header for 15:00 goes in
                        // before this note.
                        models.add(Annotation.ofDate(lastItemSentAt));
                    }
                }

                // True for the first note after each header; false for the first item of the list
                // and for notes that follow other notes.
                boolean previousIsHeader = (models.size() > 0) && (models.get(models.size() - 1).header != null);
                models.add(new Annotation(new NoteModel(note, selfId, previousIsHeader), null));

                // Track our state
                lastItemSentAt = note.getSentAt();
            }

            // Also add a final header if necessary
            if (showHeaders && (models.size() > 0) && (lastItemSentAt != null)) {
                // Closes the oldest group, which no later note would end. If every note was
                // skipped, models is empty and no header is added.
                models.add(Annotation.ofDate(lastItemSentAt));
            }
        }

        return models;
    }

    @Override
    public void onStop() {
        // Assumes queryNotes has set notes; user may be null, so it is checked first.
        notes.removeAllChangeListeners();
        RealmPublicUser publicUser = user;
        if (publicUser != null) {
            RealmObject.removeAllChangeListeners(publicUser);
        }
    }

    @Override
    public void onRealmReady(Realm realm) {
        queryNotes(realm);
        // Listeners are attached only after queryNotes has replaced the fields they watch.
        notes.addChangeListener(notesListener);
        RealmPublicUser publicUser = user;
        if (publicUser != null) {
            RealmChangeListener<RealmPublicUser> listener = userListener;
            RealmObject.addChangeListener(publicUser, listener);
        }

        setItems(buildSections(notes), true);
    }

    @Override
    public List<Annotation> loadFromRealm(Realm realm) {
        // A one-off load: the notes and user fields are refreshed, but no listener is attached.
        queryNotes(realm);
        return buildSections(notes);
    }
}
