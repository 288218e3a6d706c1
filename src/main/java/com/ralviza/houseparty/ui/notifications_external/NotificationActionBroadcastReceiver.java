/*
 * Handles the buttons and inline replies on app notifications. createActionIntent tags a broadcast
 * with an ActionType and the id of the notification to dismiss. buildRemoteInput supplies the
 * reply field, whose text arrives under the same key. onReceive gets the sync client, reads the
 * target user or house and any typed text, and runs the action. It then cancels the notification
 * with that collapse key. Each branch but MUTE checks its own input and silently does nothing when
 * that input is missing; the cancel runs regardless.
 */
package com.ralviza.houseparty.ui.notifications_external;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.RemoteInput;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.commands.SyncError;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import unnamed.ActivityAnalytics;
import unnamed.HPAnalytics;
import unnamed.AppComponentHolder;
import unnamed.ObservableList;
import unnamed.HouseSubscription;
import unnamed.RelationshipAction;
import unnamed.HousePartyApi;
import unnamed.HousePartyClient;
import unnamed.SyncCallback3;
import unnamed.HpFeatureRegistry;

public class NotificationActionBroadcastReceiver extends BroadcastReceiver {
    /**
     * This is the same value onReceive falls back to when COLLAPSE_KEY is absent, so notification
     * id 0 is then the one cancelled.
     */
    public static final int DEFAULT_COLLAPSE_KEY = 0;
    // Read when a broadcast arrives (after the Application's onCreate made it), not at construction.
    public HousePartyApi syncManager;

    /**
     * onReceive branches on ordinals, so the order matters: NOTE_REPLY 0, PASS_NOTE 1, MUTE 2,
     * MUTE_USER 3, HOUSEMESSAGE_REPLY 4. Reordering or inserting constants changes which branch
     * runs.
     */
    public enum ActionType {
        NOTE_REPLY,
        PASS_NOTE,
        MUTE,
        MUTE_USER,
        HOUSEMESSAGE_REPLY
    }

    /**
     * Only the action type and collapse key are set here. MUTE_USER and the note actions also need
     * TARGET_USER_KEY, and HOUSEMESSAGE_REPLY needs TARGET_HOUSE_ID_KEY; both must be added to the
     * returned intent.
     */
    public static Intent createActionIntent(Context context, ActionType actionType, int collapseKey) {
        Intent intent = new Intent(context, NotificationActionBroadcastReceiver.class);
        intent.setAction("com.ralviza.houseparty.NOTIFICATION_ACTION_BROADCAST");
        intent.putExtra("COLLAPSE_KEY", collapseKey);
        intent.putExtra("ACTION_TYPE_KEY", actionType);
        return intent;
    }

    /**
     * The key given to the builder is the one onReceive reads the typed reply from, so the two
     * must stay equal.
     */
    public static RemoteInput buildRemoteInput(Context context) {
        String string = context.getString(R.string.note_notification_placeholder);
        RemoteInput.Builder builder = new RemoteInput.Builder("REMOTE_INPUT_RESULT_PASS_NOTE_KEY");
        builder.setLabel(string);
        return builder.build();
    }

    /**
     * With a null user or note it does nothing. The note is always stored as the user's pass note,
     * but it is sent only when shouldSend is true. The analytics event is tracked in both cases,
     * with the note length, the size of the notes list with that user, and whether the user is in
     * the current room.
     */
    public void passNote(final PublicUserModel publicUserModel, String note, boolean shouldSend) {
        if (publicUserModel != null && note != null) {
            this.syncManager.setPassNote(publicUserModel.id, note);
            if (shouldSend) {
                this.syncManager.sendNote(new SyncCallback3<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // The pending note is cleared only after a successful send; on error it
                        // stays stored.
                        NotificationActionBroadcastReceiver.this.syncManager.clearPendingNote(publicUserModel.id);
                    }

                    @Override
                    public void onError(SyncError syncError) {
                    }
                });
            }
            ObservableList notesWithUser = this.syncManager.getFeatures().createNotesWithUser(publicUserModel.id, false, false);
            ActivityAnalytics analytics = this.syncManager.getAnalytics();
            ((HPAnalytics) analytics).trackNoteSentForUser("external", null, publicUserModel, note.length(), notesWithUser.size(), publicUserModel.isInSameRoom(this.syncManager.getFeatures().currentRoom), publicUserModel.isStreakWarning());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fetched on each broadcast before anything else, because passNote and its send callback
        // read this field.
        this.syncManager = AppComponentHolder.getInstance();
        ActionType actionType = (ActionType) intent.getSerializableExtra("ACTION_TYPE_KEY");
        PublicUserModel publicUserModel = (PublicUserModel) intent.getParcelableExtra("TARGET_USER_KEY");
        Bundle resultsFromIntent = RemoteInput.getResultsFromIntent(intent);
        String note;
        CharSequence charSequence;
        // This is the text typed into the notification's reply field; it stays null when the
        // action had no inline reply.
        if (resultsFromIntent != null
                && (charSequence = resultsFromIntent.getCharSequence("REMOTE_INPUT_RESULT_PASS_NOTE_KEY")) != null) {
            note = charSequence.toString();
        } else {
            note = null;
        }
        int intExtra = intent.getIntExtra("COLLAPSE_KEY", 0);
        // Ordinal 0 (NOTE_REPLY) stores and sends the note, and 1 (PASS_NOTE) only stores it.
        // Ordinal 2 (MUTE) snoozes, 3 (MUTE_USER) disables notifications from the target user, and
        // 4 (HOUSEMESSAGE_REPLY) replies to a house.
        int ordinal = actionType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            String stringExtra = intent.getStringExtra("TARGET_HOUSE_ID_KEY");
                            // An empty house id or no typed text skips the reply, but the
                            // notification is still cancelled afterwards.
                            if (!TextUtils.isEmpty(stringExtra) && note != null) {
                                HpFeatureRegistry syncFeatures = this.syncManager.getFeatures();
                                HouseSubscription featureState = syncFeatures.createSessionList(stringExtra);
                                this.syncManager.sendHouseNote(stringExtra, note, null);
                                // After replying, the house is marked read.
                                this.syncManager.markHouseRead(stringExtra);
                                ActivityAnalytics analytics = this.syncManager.getAnalytics();
                                int membershipCount = featureState.membershipCount;
                                int length = note.length();
                                boolean matchesFilter = featureState.matchesFilter(this.syncManager.getFeatures().currentRoom);
                                // A house has no streak to warn about.
                                boolean flagValue = false;
                                ((HPAnalytics) analytics).trackNoteSent("external", stringExtra, membershipCount, length, matchesFilter, flagValue);
                            }
                        }
                    } else if (publicUserModel != null) {
                        this.syncManager.changeRelationship(publicUserModel, RelationshipAction.NOTIFICATIONS_DISABLE, "external", null);
                    }
                } else {
                    // Mutes every notification, with no end time.
                    this.syncManager.snooze(null, true, null);
                }
            } else {
                passNote(publicUserModel, note, false);
            }
        } else {
            passNote(publicUserModel, note, true);
        }
        ((HousePartyClient) this.syncManager).callManager.notificationManager.cancel(intExtra);
    }
}
