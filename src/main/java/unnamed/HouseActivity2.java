/*
 * Turns one stored house history record into a display item: the constructor reads the record's
 * fields once, kindOf picks the kind from whichever payload is set, and the payload for that kind
 * supplies actor, subjects and, for a rename, the new name. buildActivityText then turns actor,
 * kind and subjects into a caption. The NoteView getters expose the id, the sent time, the
 * facemail and the direction, so the item can be handled like a chat note.
 */
package unnamed;

import android.content.Context;

import com.herzick.houseparty.R;
import com.ralviza.houseparty.core.sync.realm.RealmHouseItem;
import com.ralviza.houseparty.core.sync.realm.RealmPublicUser;
import com.ralviza.houseparty.core.sync.viewmodels.FacemailModel;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.ArrayList;
import java.util.List;

import java.util.Date;

/**
 * One item of a house's history (a message, greet, call, ...), read once from its RealmHouseItem, so
 * later changes to that record do not show here. A message item is a note of the house chat.
 */
public class HouseActivity2 extends IdentifiedBase implements NoteView {
    /** Which payload the item carries, in the order of HouseItem's payload fields. */
    public enum SubtitleKind {
        /**
         * kindOf tests the payloads in this same order, so a record carrying more than one payload
         * takes the kind listed earliest here.
         */
        MESSAGE, ADD, REMOVE, CREATE, RENAME, IMAGE_UPDATE, INVITE_ACCEPT, GREET, LAST_TOGETHER, CALL, INVITE, FACEMAIL_WATCHED
    }

    public final String id;
    public final String houseId;
    public final Date createdAt;
    /** Up to when the house's history is synced once this item is stored (HouseItemsSyncCommand keeps it per house). */
    public final Date syncDate;
    /**
     * These come from the record's sequence and count, not from its timestamp; the NoteView
     * sent-at getters return exactly these two values.
     */
    public final long createdAtSeconds;
    public final int createdAtNanos;
    public final SubtitleKind kind;
    public final HouseMessageModel message;
    public final HouseGreetModel greet;
    public final String senderId;
    public final boolean isOutgoing;
    /** The message ends a run of messages from one sender / starts such a run. */
    public final boolean isLastInChain;
    public final boolean startsChain;
    /** Who did what the item tells (adder, leaver or remover, creator, renamer, greeter, caller, inviter, watcher). */
    public final PublicUserModel actor;
    /** Whom it was done to (added users, removed user, invitee, the facemail's sender, the members together). */
    public final List<PublicUserModel> subjects = new ArrayList<>();
    /** The house's new name, for a rename. */
    public final String newName;

    public HouseActivity2(ModelFactory modelFactory, RealmHouseItem item, boolean isLastInChain, boolean startsChain) {
        this.id = item.getName();
        this.createdAt = item.getTimestamp();
        // The sync date is the item's own timestamp.
        this.syncDate = createdAt;
        this.createdAtSeconds = item.getSequence();
        this.createdAtNanos = item.count();
        this.kind = kindOf(item);
        // The message model is built with both boolean flags false; the greet model is given the
        // item's timestamp.
        this.message = item.message() != null ? new HouseMessageModel(modelFactory, item.message(), false, false) : null;
        this.greet = item.greet() != null ? new HouseGreetModel(modelFactory, item.greet(), createdAt) : null;
        // Prefers the message's house id, then the greet's, and uses the record's own house id
        // only when neither payload is present.
        this.houseId = message != null ? message.houseId : greet != null ? greet.houseId : item.getHouseId();
        this.senderId = message != null ? message.senderId : null;
        // True only when there is a message sender and it equals the factory's userId, so
        // non-message items are never outgoing.
        this.isOutgoing = senderId != null && senderId.equals(modelFactory.userId);
        this.isLastInChain = isLastInChain;
        this.startsChain = startsChain;
        RealmPublicUser actorUser = null;
        final List<RealmPublicUser> subjectUsers = new ArrayList<>();
        String renamedTo = null;
        // A record with no known payload keeps a null kind, so it ends up with no actor, no
        // subjects and no new name.
        if (kind != null) {
            switch (kind) {
                case ADD:
                    actorUser = item.add().invitingUser;
                    if (item.add().joiningUsers != null) {
                        subjectUsers.addAll(item.add().joiningUsers);
                    }
                    break;
                case REMOVE:
                    // A user removed by someone else names the remover; one who left names only themselves.
                    if (item.remove().kickingUser != null && !item.remove().kickingUserId.equals(item.remove().leavingId)) {
                        actorUser = item.remove().kickingUser;
                        subjectUsers.add(item.remove().leavingUser);
                    } else {
                        // The self-leave case leaves subjects empty; buildActivityText reads an
                        // empty REMOVE as left rather than removed.
                        actorUser = item.remove().leavingUser;
                    }
                    break;
                case CREATE:
                    actorUser = item.create().creatorUser;
                    break;
                case RENAME:
                    actorUser = item.rename().updatingUser;
                    renamedTo = item.rename().newName;
                    break;
                case IMAGE_UPDATE:
                    actorUser = item.imageUpdate().updatingUser;
                    break;
                case INVITE_ACCEPT:
                    actorUser = item.accept().invitee;
                    break;
                case LAST_TOGETHER:
                    // A membership snapshot has no actor; its members are the subjects, and the
                    // caption is only their names.
                    if (item.membershipSnapshot().members != null) {
                        subjectUsers.addAll(item.membershipSnapshot().members);
                    }
                    break;
                case CALL:
                    actorUser = item.call().callingUser;
                    break;
                case INVITE:
                    actorUser = item.invite().inviter;
                    // This may add a null invitee; the loop below drops null users before building
                    // models.
                    subjectUsers.add(item.invite().invitee);
                    break;
                case FACEMAIL_WATCHED:
                    actorUser = item.facemailWatched().watchingUser;
                    subjectUsers.add(item.facemailWatched().sendingUser);
                    break;
                default:
                    break;
            }
        }
        // GREET has no case in the switch, so its actor comes from the greet model's sender, not
        // from a stored user.
        this.actor = kind == SubtitleKind.GREET && greet != null ? greet.sender
                : actorUser != null ? modelFactory.buildUserModel(actorUser) : null;
        // Null users are skipped, so subjects can be shorter than the payload's list: an invite
        // whose invitee is null yields an empty list.
        for (RealmPublicUser user : subjectUsers) {
            if (user != null) {
                subjects.add(modelFactory.buildUserModel(user));
            }
        }
        // Stays null for every kind except RENAME.
        this.newName = renamedTo;
    }

    /**
     * The caption of a house history item: who did it, what they did and to whom. With linkNames the
     * names are tappable spans that go to callbacks; messages have no caption.
     */
    public static CharSequence buildActivityText(Context context, HouseActivity2 activity, boolean linkNames,
                                                 HouseHistoryListener.HouseHistoryCallbacks callbacks) {
        final android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder();
        // Returns an empty builder, never null, for messages and for records with no known kind.
        if (activity.kind == null || activity.kind == SubtitleKind.MESSAGE) {
            return builder;
        }
        // With linkNames false, the name helpers get a null context; getString below still uses
        // the real one.
        final Context spanContext = linkNames ? context : null;
        // This caption has no actor: it is the snapshot members' names, a space, and the together
        // text.
        if (activity.kind == SubtitleKind.LAST_TOGETHER) {
            UiUtils.appendUserNames(spanContext, builder, activity.subjects, callbacks, false, false);
            return builder.append(' ').append(context.getString(R.string.house_activity_together));
        }
        if (activity.actor != null) {
            UiUtils.appendUserName(spanContext, builder, activity.actor, callbacks);
        } else {
            // Used when no actor could be built, for example a CALL whose callingUser was null.
            builder.append(context.getString(R.string.house_activity_someone));
        }
        builder.append(' ');
        switch (activity.kind) {
            case ADD:
                builder.append(context.getString(R.string.house_activity_added)).append(' ');
                UiUtils.appendUserNames(spanContext, builder, activity.subjects, callbacks, false, false);
                break;
            case REMOVE:
                // Subjects are empty only in the constructor's self-leave branch, for example when
                // kickingUserId equals leavingId.
                if (activity.subjects.isEmpty()) {
                    builder.append(context.getString(R.string.house_activity_left));
                } else {
                    builder.append(context.getString(R.string.house_activity_removed)).append(' ');
                    UiUtils.appendUserNames(spanContext, builder, activity.subjects, callbacks, false, false);
                }
                break;
            case CREATE:
                builder.append(context.getString(R.string.house_activity_created));
                break;
            case RENAME:
                // A null new name is formatted as an empty string rather than the text null.
                builder.append(context.getString(R.string.house_activity_renamed, activity.newName != null ? activity.newName : ""));
                break;
            case IMAGE_UPDATE:
                builder.append(context.getString(R.string.house_activity_image_updated));
                break;
            case INVITE_ACCEPT:
                builder.append(context.getString(R.string.house_activity_joined));
                break;
            case GREET:
                builder.append(context.getString(R.string.house_activity_greeted));
                break;
            case CALL:
                builder.append(context.getString(R.string.house_activity_called));
                break;
            case INVITE:
                builder.append(context.getString(R.string.house_activity_invited)).append(' ');
                UiUtils.appendUserNames(spanContext, builder, activity.subjects, callbacks, false, false);
                break;
            case FACEMAIL_WATCHED:
                builder.append(context.getString(R.string.house_activity_watched_facemail)).append(' ');
                UiUtils.appendUserNames(spanContext, builder, activity.subjects, callbacks, false, false);
                break;
            // MESSAGE and LAST_TOGETHER have already returned above, so they never reach here.
            default:
                break;
        }
        return builder;
    }

    public static HouseActivity2 from(ModelFactory modelFactory, RealmHouseItem item, boolean isLastInChain, boolean startsChain) {
        return new HouseActivity2(modelFactory, item, isLastInChain, startsChain);
    }

    /**
     * Returns null when none of the twelve payloads is set; such items get no caption and no
     * actor.
     */
    public static SubtitleKind kindOf(RealmHouseItem item) {
        if (item.message() != null) return SubtitleKind.MESSAGE;
        if (item.add() != null) return SubtitleKind.ADD;
        if (item.remove() != null) return SubtitleKind.REMOVE;
        if (item.create() != null) return SubtitleKind.CREATE;
        if (item.rename() != null) return SubtitleKind.RENAME;
        if (item.imageUpdate() != null) return SubtitleKind.IMAGE_UPDATE;
        if (item.accept() != null) return SubtitleKind.INVITE_ACCEPT;
        if (item.greet() != null) return SubtitleKind.GREET;
        if (item.membershipSnapshot() != null) return SubtitleKind.LAST_TOGETHER;
        if (item.call() != null) return SubtitleKind.CALL;
        if (item.invite() != null) return SubtitleKind.INVITE;
        return item.facemailWatched() != null ? SubtitleKind.FACEMAIL_WATCHED : null;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getSentAtNanos() {
        // The stored count, not a real sub-second part of the timestamp.
        return createdAtNanos;
    }

    @Override
    public long getSentAtSeconds() {
        // The stored sequence number, not the timestamp's seconds.
        return createdAtSeconds;
    }

    @Override
    public FacemailModel getFacemail() {
        // Only message items can carry a facemail; every other kind returns null.
        return message != null ? message.facemail : null;
    }

    @Override
    public boolean isOutgoing() {
        return isOutgoing;
    }
}
