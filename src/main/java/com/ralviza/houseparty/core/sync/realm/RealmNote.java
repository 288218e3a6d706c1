/*
 * Persists a note as a Realm object. fromProto copies a protobuf Note into an existing RealmNote,
 * the getters serve it back through NoteInterface, and migrateSchema brings an older stored Note
 * table up to the current column set. The send time is kept twice, once as a Date and once as raw
 * seconds plus nanos, so the precision the proto carried is not lost. A new instance starts with a
 * random UUID id, which fromProto replaces with the proto's id.
 */
package com.ralviza.houseparty.core.sync.realm;

import io.realm.RealmObject;

import io.realm.DynamicRealm;

import java.util.Date;
import java.util.UUID;

import party.stella.proto.api.Note;

import unnamed.DateFormats;
import io.realm.FieldAttribute;
import unnamed.NoteInterface;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmNote extends RealmObject implements NoteInterface {

  public String id;

  public String senderId;

  public String recipientId;

  public String content;

  public Date sentAt;

  // Epoch seconds
  public long sentAtSeconds;

  // Nanos
  public int sentAtNanos;

  public boolean isUnread;

  public RealmFacemail facemail;

  public RealmNote() {
    this.setId(UUID.randomUUID().toString());
  }

  /**
   * Calls setUnread only when the stored flag differs, so re-applying the same value writes
   * nothing; for example, a note that is already unread and is given true is left untouched.
   */
  public void setUnreadIfChanged(boolean isUnread) {
    boolean shouldPut = false;

    if (isUnread() != isUnread) {
      shouldPut = true;
    }

    if (shouldPut) {
      setUnread(isUnread);
    }
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public boolean isUnread() {
    return isUnread;
  }

  /**
   * Always false; no field backs this getter.
   */
  @Override
  public boolean isHidden() {
    return false;
  }

  @Override
  public RealmFacemail getFacemail() {
    return facemail;
  }

  @Override
  public Date getSentAt() {
    return sentAt;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public String getSenderId() {
    return senderId;
  }

  @Override
  public String getRecipientId() {
    return recipientId;
  }

  @Override
  public int getSentAtNanos() {
    return sentAtNanos;
  }

  @Override
  public long getSentAtSeconds() {
    return sentAtSeconds;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setUnread(boolean unread) {
    isUnread = unread;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setSenderId(String senderId) {
    this.senderId = senderId;
  }

  public void setRecipientId(String recipientId) {
    this.recipientId = recipientId;
  }

  public void setSentAt(Date sentAt) {
    this.sentAt = sentAt;
  }

  public void setFacemail(RealmFacemail facemail) {
    this.facemail = facemail;
  }

  public void setSentAtSeconds(long sentAtSeconds) {
    this.sentAtSeconds = sentAtSeconds;
  }

  public void setSentAtNanos(int sentAtNanos) {
    this.sentAtNanos = sentAtNanos;
  }

  /**
   * Overwrites every scalar field of the target from the proto, including the id set by the
   * constructor, and leaves isUnread and facemail as they were. Seconds and nanos are copied raw
   * from the proto Timestamp, so they keep nanosecond resolution that a java.util.Date, which
   * counts milliseconds, cannot hold: seconds 10 with nanos 250000001 survives here exactly.
   */
  public static void fromProto(RealmNote unwrappedNote, Note noteProto) {
    unwrappedNote.setId(noteProto.getId());
    unwrappedNote.setRecipientId(noteProto.getRecipientId());
    unwrappedNote.setSenderId(noteProto.getSenderId());
    unwrappedNote.setContent(noteProto.getContent());
    unwrappedNote.setSentAt(DateFormats.fromTimestamp(noteProto.getSentAt()));
    unwrappedNote.setSentAtSeconds(noteProto.getSentAt().getSeconds());
    unwrappedNote.setSentAtNanos(noteProto.getSentAt().getNanos());
  }

  /**
   * Steps run in version order, and every step whose threshold is above the stored version
   * applies. A store at version 50 therefore gets isRemoved, then the rename of that column to
   * isHidden, then facemail, then the split sentAt fields, then the sendingUser removal.
   * oldVersion must be non-null, since each comparison unboxes it.
   */
  public static void migrateSchema(DynamicRealm realm, Long oldVersion, Long newVersion) {
    RealmSchema schema = realm.schema;
    RealmObjectSchema note = schema.getObjectSchema(RealmNote.class.getSimpleName());

    if (oldVersion < 4) {
      note.addField("id", String.class, FieldAttribute.INDEXED)
          .addField("senderId", String.class, FieldAttribute.INDEXED)
          .addField("recipientId", String.class, FieldAttribute.INDEXED)
          .addField("content", String.class)
          .addField("sentAt", Date.class, FieldAttribute.INDEXED)
          .addField("isUnread", boolean.class);
    }

    if (oldVersion < 55) {
      note.addField("isRemoved", boolean.class);
    }

    if (oldVersion < 59) {
      // Must come after the 55 step: a store older than 55 has isRemoved only because the previous
      // block just added it.
      note.renameField("isRemoved", "isHidden");
    }

    if (oldVersion < 72) {
      note.addRealmObjectField("facemail", schema.getObjectSchema(RealmFacemail.class.getSimpleName()));
    }

    if (oldVersion < 74) {
      note.addField("sentAtSeconds", long.class).addField("sentAtNanos", int.class);
    }

    if (oldVersion < 95) {
      // The hasField guard lets this step pass on stores that never had a sendingUser column.
      if (note.hasField("sendingUser")) {
        note.removeField("sendingUser");
      }
    }
  }
}
