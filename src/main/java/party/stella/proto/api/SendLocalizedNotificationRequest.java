/*
 * Holds a request to send a notification to one user as an immutable protobuf message. It carries
 * two strings, four locale-keyed string maps, a string-to-int map, an enum, a nested payload, two
 * optional StringValue wrappers and a boolean. Bytes enter through PARSER, whose parsePartialFrom
 * runs the stream-reading constructor one tag at a time. They leave through writeTo, whose byte
 * count getSerializedSize computes and caches. Instances come from the nested Builder, which keeps
 * its own copy of every field and hands it to a new message in buildPartial, freezing the maps so
 * later builder edits copy them first.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import party.stella.proto.ProtoHelpers;

/**
 * Protobuf type {@code party.stella.proto.api.SendLocalizedNotificationRequest}
 */
public final class SendLocalizedNotificationRequest extends
    GeneratedMessageV3 implements
    SendLocalizedNotificationRequestOrBuilder {
private static final long serialVersionUID = 0L;
  /**
   * Presence bits for the message; buildPartial sets this to 0 and none of the shown getters read
   * it.
   */
  private int bitField0_;
  // Use SendLocalizedNotificationRequest.newBuilder() to construct.
  private SendLocalizedNotificationRequest(GeneratedMessageV3.Builder<?> builder) {
    // Used only by Builder.buildPartial, which then assigns every field directly on the new
    // object. The superclass call picks up state kept by the builder base class, such as unknown
    // fields.
    super(builder);
  }
  /**
   * Sets proto3 defaults: empty strings, enum number 0 and false. Maps and message fields stay
   * null, which the getters read as empty or unset. Both DEFAULT_INSTANCE and the parsing
   * constructor start from here.
   */
  private SendLocalizedNotificationRequest() {
    userId_ = "";
    name_ = "";
    notificationType_ = 0;
    bypassOptOut_ = false;
  }

  /**
   * Returns the fields the parser kept without recognizing their numbers; writeTo emits them again
   * after the known fields, so they survive a parse and reserialize.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return unknownFields;
  }
  /**
   * Each tag is the field number shifted left three bits, OR'd with the wire type. Field 3,
   * length-delimited, is 3<<3|2 = 26; field 7, a varint, is 7<<3|0 = 56; field 12 is 12<<3|0 = 96.
   * When a field repeats in the input, strings and scalars keep the last value, map entries with
   * an equal key overwrite earlier ones, and message fields merge.
   */
  private SendLocalizedNotificationRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // this() must run first so fields absent from the input keep their defaults instead of Java's
    // null, which getUserId and writeTo could not handle.
    this();
    // A null registry fails here with NullPointerException before any bytes are read.
    Objects.requireNonNull(extensionRegistry);
    // Local bits record which map fields have been created during this parse: 0x04 for field 3,
    // 0x08 for 4, 0x10 for 5, 0x20 for 6 and 0x100 for 9.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of input, which ends the loop normally.
          case 0:
            done = true;
            break;
          case 10: {
            // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
            // InvalidProtocolBufferException, so a parsed userId_ is a decodable String.
            String s = input.readStringRequireUtf8();

            userId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            name_ = s;
            break;
          }
          case 26: {
            // The map is created on the first field-3 entry only, and later entries reuse it.
            // Without the bit check each entry would replace the map and lose the ones before it.
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              messageByLocale_ = MapField.newMapField(
                  MessageByLocaleDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000004;
            }
            // Each map entry arrives as its own length-delimited message holding a key and a
            // value, read with the default entry's parser. A key or value missing from the entry
            // comes back as the default entry's empty string.
            MapEntry<String, String>
            messageByLocale__ = input.readMessage(
                MessageByLocaleDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            // put means a repeated key keeps whatever came last in the stream; entries en→A then
            // en→B leave en→B.
            messageByLocale_.getMutableMap().put(
                messageByLocale__.getKey(), messageByLocale__.getValue());
            break;
          }
          case 34: {
            // Same create-once pattern as field 3, tracked by bit 0x08.
            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
              inAppMessageByLocale_ = MapField.newMapField(
                  InAppMessageByLocaleDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000008;
            }
            MapEntry<String, String>
            inAppMessageByLocale__ = input.readMessage(
                InAppMessageByLocaleDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            inAppMessageByLocale_.getMutableMap().put(
                inAppMessageByLocale__.getKey(), inAppMessageByLocale__.getValue());
            break;
          }
          case 42: {
            // Same pattern for field 5, tracked by bit 0x10.
            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
              titleByLocale_ = MapField.newMapField(
                  TitleByLocaleDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000010;
            }
            MapEntry<String, String>
            titleByLocale__ = input.readMessage(
                TitleByLocaleDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            titleByLocale_.getMutableMap().put(
                titleByLocale__.getKey(), titleByLocale__.getValue());
            break;
          }
          case 50: {
            // Same pattern for field 6, tracked by bit 0x20.
            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
              inAppTitleByLocale_ = MapField.newMapField(
                  InAppTitleByLocaleDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000020;
            }
            MapEntry<String, String>
            inAppTitleByLocale__ = input.readMessage(
                InAppTitleByLocaleDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            inAppTitleByLocale_.getMutableMap().put(
                inAppTitleByLocale__.getKey(), inAppTitleByLocale__.getValue());
            break;
          }
          case 56: {

            // readEnum returns the raw number without checking it against NotificationType, so the
            // number is stored unchanged and getNotificationType decides how to report it.
            notificationType_ = input.readEnum();
            break;
          }
          case 66: {
            // If a payload already appeared earlier in the stream, the new occurrence is merged
            // into it rather than replacing it, with fields set in the later occurrence winning.
            NotificationPayload.Builder subBuilder = null;
            if (notificationPayload_ != null) {
              subBuilder = notificationPayload_.toBuilder();
            }
            notificationPayload_ = input.readMessage(NotificationPayload.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(notificationPayload_);
              notificationPayload_ = subBuilder.buildPartial();
            }

            break;
          }
          case 74: {
            // Field 9 uses bit 0x100, the same create-once pattern as the string maps.
            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
              platformMinVersion_ = MapField.newMapField(
                  PlatformMinVersionDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000100;
            }
            // Values here are int32; an entry whose value is missing yields 0 from the default
            // entry.
            MapEntry<String, Integer>
            platformMinVersion__ = input.readMessage(
                PlatformMinVersionDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            platformMinVersion_.getMutableMap().put(
                platformMinVersion__.getKey(), platformMinVersion__.getValue());
            break;
          }
          case 82: {
            // Same merge-on-repeat handling as the payload, applied to the StringValue wrapper.
            StringValue.Builder subBuilder = null;
            if (sound_ != null) {
              subBuilder = sound_.toBuilder();
            }
            sound_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(sound_);
              sound_ = subBuilder.buildPartial();
            }

            break;
          }
          case 90: {
            // Same merge-on-repeat handling for the image URL wrapper.
            StringValue.Builder subBuilder = null;
            if (imageUrl_ != null) {
              subBuilder = imageUrl_.toBuilder();
            }
            imageUrl_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(imageUrl_);
              imageUrl_ = subBuilder.buildPartial();
            }

            break;
          }
          case 96: {

            // readBool treats any nonzero varint as true.
            bypassOptOut_ = input.readBool();
            break;
          }
          default: {
            // Fields with unrecognized numbers are copied into unknownFields. A false result means
            // an end-group tag was read, which stops the loop.
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // setUnfinishedMessage attaches the partly filled object so a caller such as
      // Builder.mergeFrom(CodedInputStream, ...) can keep what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped so this constructor throws only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even a partial message carries the unknown fields
      // read so far and never has a null unknownFields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Returns the schema descriptor held in Messages; hashCode and the Builder read this same
   * object.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_descriptor;
  }

  /**
   * Reflection entry for map fields: numbers 3, 4, 5, 6 and 9 return their map, and any other
   * number throws RuntimeException. Adding a map field means adding a case here and in both
   * Builder switches.
   */
  @SuppressWarnings({"rawtypes"})
  @Override
  public MapField internalGetMapField(
      int number) {
    switch (number) {
      case 3:
        return internalGetMessageByLocale();
      case 4:
        return internalGetInAppMessageByLocale();
      case 5:
        return internalGetTitleByLocale();
      case 6:
        return internalGetInAppTitleByLocale();
      case 9:
        return internalGetPlatformMinVersion();
      default:
        throw new RuntimeException(
            ProtoHelpers.concatStrInt("Invalid map field number: ", number));
    }
  }
  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the table to this class and Builder on first use;
    // reflection-based get and set calls go through it.
    return Messages.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SendLocalizedNotificationRequest.class, Builder.class);
  }

  public static final int USER_ID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a UTF-8 ByteString. The two getters convert on demand and cache the
   * converted form back here, and volatile makes that cached form visible to other threads.
   */
  private volatile Object userId_;
  /**
   * <code>string user_id = 1;</code>
   * @return The userId.
   */
  @Override
  public String getUserId() {
    // Reads the field once into a local so the instanceof test and the cast see the same object
    // even if another thread swaps the form in between.
    Object ref = userId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      // The decoded String replaces the ByteString, so later calls take the first branch and skip
      // decoding.
      String s = bs.toStringUtf8();
      userId_ = s;
      return s;
    }
  }
  /**
   * <code>string user_id = 1;</code>
   * @return The bytes for userId.
   */
  @Override
  public ByteString
      getUserIdBytes() {
    // Encodes to UTF-8 and caches the ByteString. writeTo and getSerializedSize call this, so
    // after serialization the field holds bytes and getUserId decodes again on its next call.
    Object ref = userId_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      userId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString scheme as userId_.
   */
  private volatile Object name_;
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    // Mirrors getUserId: a ByteString is decoded once and the String cached.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      name_ = s;
      return s;
    }
  }
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    // Mirrors getUserIdBytes; writeTo calls it to test for an empty name.
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int MESSAGE_BY_LOCALE_FIELD_NUMBER = 3;
  /**
   * Prototype entry for field 3, with key and value both defaulting to the empty string. Parsing,
   * serialization, sizing and the empty-map fallback all read the entry layout from it.
   */
  public static final class MessageByLocaleDefaultEntryHolder {
    public static final MapEntry<String, String> defaultEntry =
        MapEntry
        .<String, String>newDefaultInstance(
            Messages.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_MessageByLocaleEntry_descriptor,
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.STRING,
            "");

    private MessageByLocaleDefaultEntryHolder() {}
  }
  /**
   * Null until the parser sees a field-3 entry or buildPartial assigns one; code other than the
   * parser reads it through internalGetMessageByLocale.
   */
  private MapField<String, String> messageByLocale_;
  private MapField<String, String>
  internalGetMessageByLocale() {
    // A null field yields an empty MapField instead, so counts, lookups, equals and writeTo need
    // no null checks.
    if (messageByLocale_ == null) {
      return MapField.emptyMapField(
          MessageByLocaleDefaultEntryHolder.defaultEntry);
    }
    return messageByLocale_;
  }


  @Override
  public int getMessageByLocaleCount() {
    // Counts distinct keys, since repeated keys in the input were collapsed during parsing.
    return internalGetMessageByLocale().getMap().size();
  }

  @Override
  public boolean containsMessageByLocale(
      String key) {
    // A null key fails with NullPointerException instead of returning false.
    Objects.requireNonNull(key);
    return internalGetMessageByLocale().getMap().containsKey(key);
  }
  /**
   * Use {@link #getMessageByLocaleMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getMessageByLocale() {
    // Deprecated alias that only forwards to getMessageByLocaleMap.
    return getMessageByLocaleMap();
  }

  @Override
  public Map<String, String> getMessageByLocaleMap() {
    return internalGetMessageByLocale().getMap();
  }

  @Override
  public String getMessageByLocaleOrDefault(
      String key,
      String defaultValue) {
    Objects.requireNonNull(key);
    Map<String, String> map =
        internalGetMessageByLocale().getMap();
    // containsKey is checked first so a stored value wins over defaultValue: with {en: Hi}, key en
    // gives Hi and key fr gives defaultValue.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @Override

  public String getMessageByLocaleOrThrow(
      String key) {
    Objects.requireNonNull(key);
    Map<String, String> map =
        internalGetMessageByLocale().getMap();
    // A missing key throws IllegalArgumentException with no message, where the OrDefault form
    // would return its fallback.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int IN_APP_MESSAGE_BY_LOCALE_FIELD_NUMBER = 4;
  /**
   * Prototype entry for field 4, string key and string value, both defaulting to empty.
   */
  public static final class InAppMessageByLocaleDefaultEntryHolder {
    public static final MapEntry<String, String> defaultEntry =
        MapEntry
        .<String, String>newDefaultInstance(
            Messages.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppMessageByLocaleEntry_descriptor,
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.STRING,
            "");

    private InAppMessageByLocaleDefaultEntryHolder() {}
  }
  private MapField<String, String> inAppMessageByLocale_;
  private MapField<String, String>
  internalGetInAppMessageByLocale() {
    // Same null-to-empty fallback as the field-3 map.
    if (inAppMessageByLocale_ == null) {
      return MapField.emptyMapField(
          InAppMessageByLocaleDefaultEntryHolder.defaultEntry);
    }
    return inAppMessageByLocale_;
  }


  @Override
  public int getInAppMessageByLocaleCount() {
    return internalGetInAppMessageByLocale().getMap().size();
  }

  @Override
  public boolean containsInAppMessageByLocale(
      String key) {
    Objects.requireNonNull(key);
    return internalGetInAppMessageByLocale().getMap().containsKey(key);
  }
  /**
   * Use {@link #getInAppMessageByLocaleMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getInAppMessageByLocale() {
    return getInAppMessageByLocaleMap();
  }

  @Override
  public Map<String, String> getInAppMessageByLocaleMap() {
    return internalGetInAppMessageByLocale().getMap();
  }

  @Override
  public String getInAppMessageByLocaleOrDefault(
      String key,
      String defaultValue) {
    Objects.requireNonNull(key);
    Map<String, String> map =
        internalGetInAppMessageByLocale().getMap();
    // Same lookup rule as getMessageByLocaleOrDefault, applied to field 4.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @Override

  public String getInAppMessageByLocaleOrThrow(
      String key) {
    Objects.requireNonNull(key);
    Map<String, String> map =
        internalGetInAppMessageByLocale().getMap();
    // A missing key throws IllegalArgumentException with no message.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int TITLE_BY_LOCALE_FIELD_NUMBER = 5;
  /**
   * Prototype entry for field 5, string key and string value, both defaulting to empty.
   */
  public static final class TitleByLocaleDefaultEntryHolder {
    public static final MapEntry<String, String> defaultEntry =
        MapEntry
        .<String, String>newDefaultInstance(
            Messages.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_TitleByLocaleEntry_descriptor,
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.STRING,
            "");

    private TitleByLocaleDefaultEntryHolder() {}
  }
  private MapField<String, String> titleByLocale_;
  private MapField<String, String>
  internalGetTitleByLocale() {
    // Same null-to-empty fallback as the other maps.
    if (titleByLocale_ == null) {
      return MapField.emptyMapField(
          TitleByLocaleDefaultEntryHolder.defaultEntry);
    }
    return titleByLocale_;
  }


  @Override
  public int getTitleByLocaleCount() {
    return internalGetTitleByLocale().getMap().size();
  }

  @Override
  public boolean containsTitleByLocale(
      String key) {
    Objects.requireNonNull(key);
    return internalGetTitleByLocale().getMap().containsKey(key);
  }
  /**
   * Use {@link #getTitleByLocaleMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getTitleByLocale() {
    return getTitleByLocaleMap();
  }

  @Override
  public Map<String, String> getTitleByLocaleMap() {
    return internalGetTitleByLocale().getMap();
  }

  @Override
  public String getTitleByLocaleOrDefault(
      String key,
      String defaultValue) {
    Objects.requireNonNull(key);
    Map<String, String> map =
        internalGetTitleByLocale().getMap();
    // Same lookup rule as the other OrDefault methods, applied to field 5.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @Override

  public String getTitleByLocaleOrThrow(
      String key) {
    Objects.requireNonNull(key);
    Map<String, String> map =
        internalGetTitleByLocale().getMap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int IN_APP_TITLE_BY_LOCALE_FIELD_NUMBER = 6;
  /**
   * Prototype entry for field 6, string key and string value, both defaulting to empty.
   */
  public static final class InAppTitleByLocaleDefaultEntryHolder {
    public static final MapEntry<String, String> defaultEntry =
        MapEntry
        .<String, String>newDefaultInstance(
            Messages.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_InAppTitleByLocaleEntry_descriptor,
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.STRING,
            "");

    private InAppTitleByLocaleDefaultEntryHolder() {}
  }
  private MapField<String, String> inAppTitleByLocale_;
  private MapField<String, String>
  internalGetInAppTitleByLocale() {
    // Same null-to-empty fallback as the other maps.
    if (inAppTitleByLocale_ == null) {
      return MapField.emptyMapField(
          InAppTitleByLocaleDefaultEntryHolder.defaultEntry);
    }
    return inAppTitleByLocale_;
  }


  @Override
  public int getInAppTitleByLocaleCount() {
    return internalGetInAppTitleByLocale().getMap().size();
  }

  @Override
  public boolean containsInAppTitleByLocale(
      String key) {
    Objects.requireNonNull(key);
    return internalGetInAppTitleByLocale().getMap().containsKey(key);
  }
  /**
   * Use {@link #getInAppTitleByLocaleMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getInAppTitleByLocale() {
    return getInAppTitleByLocaleMap();
  }

  @Override
  public Map<String, String> getInAppTitleByLocaleMap() {
    return internalGetInAppTitleByLocale().getMap();
  }

  @Override
  public String getInAppTitleByLocaleOrDefault(
      String key,
      String defaultValue) {
    Objects.requireNonNull(key);
    Map<String, String> map =
        internalGetInAppTitleByLocale().getMap();
    // Same lookup rule as the other OrDefault methods, applied to field 6.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @Override

  public String getInAppTitleByLocaleOrThrow(
      String key) {
    Objects.requireNonNull(key);
    Map<String, String> map =
        internalGetInAppTitleByLocale().getMap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int NOTIFICATION_TYPE_FIELD_NUMBER = 7;
  /**
   * Stored as the raw wire number rather than the enum constant, so a number with no matching
   * constant is kept and written back out unchanged.
   */
  private int notificationType_;
  /**
   * <code>.party.stella.proto.api.NotificationType notification_type = 7;</code>
   * @return The enum numeric value on the wire for notificationType.
   */
  @Override public int getNotificationTypeValue() {
    return notificationType_;
  }
  /**
   * <code>.party.stella.proto.api.NotificationType notification_type = 7;</code>
   * @return The notificationType.
   */
  @Override public NotificationType getNotificationType() {
    @SuppressWarnings("deprecation")
    NotificationType result = NotificationType.valueOf(notificationType_);
    // When valueOf yields null the getter returns UNRECOGNIZED, so callers never see null.
    // getNotificationTypeValue still gives the raw number.
    return result == null ? NotificationType.UNRECOGNIZED : result;
  }

  public static final int NOTIFICATION_PAYLOAD_FIELD_NUMBER = 8;
  /**
   * Null means unset; hasNotificationPayload tests exactly this, and getNotificationPayload
   * substitutes NotificationPayload's shared default instance.
   */
  private NotificationPayload notificationPayload_;
  /**
   * <code>.party.stella.proto.api.NotificationPayload notification_payload = 8;</code>
   * @return Whether the notificationPayload field is set.
   */
  @Override
  public boolean hasNotificationPayload() {
    return notificationPayload_ != null;
  }
  /**
   * <code>.party.stella.proto.api.NotificationPayload notification_payload = 8;</code>
   * @return The notificationPayload.
   */
  @Override
  public NotificationPayload getNotificationPayload() {
    // Never returns null. An unset payload and a set but empty payload look the same here and
    // differ only in hasNotificationPayload.
    return notificationPayload_ == null ? NotificationPayload.getDefaultInstance() : notificationPayload_;
  }
  /**
   * <code>.party.stella.proto.api.NotificationPayload notification_payload = 8;</code>
   */
  @Override
  public NotificationPayloadOrBuilder getNotificationPayloadOrBuilder() {
    // A built message has no nested builder, so the message itself serves as the OrBuilder view.
    return getNotificationPayload();
  }

  public static final int PLATFORM_MIN_VERSION_FIELD_NUMBER = 9;
  /**
   * Prototype entry for field 9: a string key defaulting to empty and an int32 value defaulting to
   * 0.
   */
  public static final class PlatformMinVersionDefaultEntryHolder {
    public static final MapEntry<String, Integer> defaultEntry =
        MapEntry
        .<String, Integer>newDefaultInstance(
            Messages.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_PlatformMinVersionEntry_descriptor,
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.INT32,
            0);

    private PlatformMinVersionDefaultEntryHolder() {}
  }
  private MapField<String, Integer> platformMinVersion_;
  private MapField<String, Integer>
  internalGetPlatformMinVersion() {
    // Same null-to-empty fallback as the string maps.
    if (platformMinVersion_ == null) {
      return MapField.emptyMapField(
          PlatformMinVersionDefaultEntryHolder.defaultEntry);
    }
    return platformMinVersion_;
  }


  @Override
  public int getPlatformMinVersionCount() {
    return internalGetPlatformMinVersion().getMap().size();
  }

  @Override
  public boolean containsPlatformMinVersion(
      String key) {
    Objects.requireNonNull(key);
    return internalGetPlatformMinVersion().getMap().containsKey(key);
  }
  /**
   * Use {@link #getPlatformMinVersionMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, Integer> getPlatformMinVersion() {
    return getPlatformMinVersionMap();
  }

  @Override
  public Map<String, Integer> getPlatformMinVersionMap() {
    return internalGetPlatformMinVersion().getMap();
  }

  @Override
  public int getPlatformMinVersionOrDefault(
      String key,
      int defaultValue) {
    Objects.requireNonNull(key);
    Map<String, Integer> map =
        internalGetPlatformMinVersion().getMap();
    // The Integer from the map is unboxed on return. Because containsKey is checked first, a
    // stored 0 is returned as 0 and not replaced by defaultValue.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @Override

  public int getPlatformMinVersionOrThrow(
      String key) {
    Objects.requireNonNull(key);
    Map<String, Integer> map =
        internalGetPlatformMinVersion().getMap();
    // A missing key throws IllegalArgumentException, so the unboxing below never meets a missing
    // entry.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int SOUND_FIELD_NUMBER = 10;
  /**
   * StringValue wrapper: unlike a plain string field, null here separates "not set" from "set to
   * the empty string".
   */
  private StringValue sound_;
  /**
   * <code>.google.protobuf.StringValue sound = 10;</code>
   * @return Whether the sound field is set.
   */
  @Override
  public boolean hasSound() {
    return sound_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue sound = 10;</code>
   * @return The sound.
   */
  @Override
  public StringValue getSound() {
    // Unset gives StringValue's default instance, whose value is empty; use hasSound to tell unset
    // from empty.
    return sound_ == null ? StringValue.getDefaultInstance() : sound_;
  }
  /**
   * <code>.google.protobuf.StringValue sound = 10;</code>
   */
  @Override
  public StringValueOrBuilder getSoundOrBuilder() {
    return getSound();
  }

  public static final int IMAGE_URL_FIELD_NUMBER = 11;
  /**
   * Same wrapper scheme as sound_: null is unset, and a set value may hold an empty string.
   */
  private StringValue imageUrl_;
  /**
   * <code>.google.protobuf.StringValue image_url = 11;</code>
   * @return Whether the imageUrl field is set.
   */
  @Override
  public boolean hasImageUrl() {
    return imageUrl_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue image_url = 11;</code>
   * @return The imageUrl.
   */
  @Override
  public StringValue getImageUrl() {
    return imageUrl_ == null ? StringValue.getDefaultInstance() : imageUrl_;
  }
  /**
   * <code>.google.protobuf.StringValue image_url = 11;</code>
   */
  @Override
  public StringValueOrBuilder getImageUrlOrBuilder() {
    return getImageUrl();
  }

  public static final int BYPASS_OPT_OUT_FIELD_NUMBER = 12;
  /**
   * Plain proto3 bool, so false and absent are the same on the wire.
   */
  private boolean bypassOptOut_;
  /**
   * <code>bool bypass_opt_out = 12;</code>
   * @return The bypassOptOut.
   */
  @Override
  public boolean getBypassOptOut() {
    return bypassOptOut_;
  }

  /**
   * -1 means not yet computed and 1 means initialized. No path in this class stores 0, and there
   * are no required fields to check, so isInitialized returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field-number order, then the unknown fields. Empty strings, empty
   * maps, unset messages and false are skipped. getSerializedSize must count exactly the same
   * bytes, so a change here needs the same change there.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // getUserIdBytes both tests for emptiness and caches the encoded bytes in userId_, so
    // writeString then finds a ByteString and does not encode again.
    if (!getUserIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, userId_);
    }
    if (!getNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, name_);
    }
    // serializeStringMapTo writes each entry as a nested message tagged with field 3; an empty map
    // writes nothing.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetMessageByLocale(),
        MessageByLocaleDefaultEntryHolder.defaultEntry,
        3);
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetInAppMessageByLocale(),
        InAppMessageByLocaleDefaultEntryHolder.defaultEntry,
        4);
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetTitleByLocale(),
        TitleByLocaleDefaultEntryHolder.defaultEntry,
        5);
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetInAppTitleByLocale(),
        InAppTitleByLocaleDefaultEntryHolder.defaultEntry,
        6);
    // The enum is written only when it differs from the number of NotificationType.ReservedField8;
    // getSerializedSize uses the same test so the two stay in step.
    if (notificationType_ != NotificationType.ReservedField8.getNumber()) {
      output.writeEnum(7, notificationType_);
    }
    // Presence, not content, decides: a set but empty payload is still written as a zero-length
    // field 8.
    if (notificationPayload_ != null) {
      output.writeMessage(8, getNotificationPayload());
    }
    // The int-valued map is written with the same helper as the string maps, under field 9.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetPlatformMinVersion(),
        PlatformMinVersionDefaultEntryHolder.defaultEntry,
        9);
    if (sound_ != null) {
      output.writeMessage(10, getSound());
    }
    if (imageUrl_ != null) {
      output.writeMessage(11, getImageUrl());
    }
    // Only true is written, as field 12.
    if (bypassOptOut_ != false) {
      output.writeBool(12, bypassOptOut_);
    }
    // Unknown fields go last, after every known field.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize caches the result, with -1 meaning not computed; the message never changes
    // after building, so a cached size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each term counts tag plus payload. A userId of "ab" adds 1 tag byte, 1 length byte and 2
    // data bytes, 4 in all.
    if (!getUserIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, userId_);
    }
    if (!getNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, name_);
    }
    Iterator<Map.Entry<String, String>> messageByLocaleIterator =
        ProtoHelpers.entrySetIterator(internalGetMessageByLocale());
    while (messageByLocaleIterator.hasNext()) {
      Map.Entry<String, String> entry = messageByLocaleIterator.next();
      // Each map entry is sized as a nested entry message under field 3. The builder only sets the
      // key, and ProtoHelpers.computeMapEntrySize receives the running total and returns the new
      // one.
      size = ProtoHelpers.computeMapEntrySize(entry, MessageByLocaleDefaultEntryHolder.defaultEntry
          .newBuilderForType().setKey(entry.getKey()), 3, size);
    }
    Iterator<Map.Entry<String, String>> inAppMessageByLocaleIterator =
        ProtoHelpers.entrySetIterator(internalGetInAppMessageByLocale());
    while (inAppMessageByLocaleIterator.hasNext()) {
      Map.Entry<String, String> entry = inAppMessageByLocaleIterator.next();
      size = ProtoHelpers.computeMapEntrySize(entry,
          InAppMessageByLocaleDefaultEntryHolder.defaultEntry
          .newBuilderForType().setKey(entry.getKey()), 4, size);
    }
    Iterator<Map.Entry<String, String>> titleByLocaleIterator =
        ProtoHelpers.entrySetIterator(internalGetTitleByLocale());
    while (titleByLocaleIterator.hasNext()) {
      Map.Entry<String, String> entry = titleByLocaleIterator.next();
      size = ProtoHelpers.computeMapEntrySize(entry, TitleByLocaleDefaultEntryHolder.defaultEntry
          .newBuilderForType().setKey(entry.getKey()), 5, size);
    }
    Iterator<Map.Entry<String, String>> inAppTitleByLocaleIterator =
        ProtoHelpers.entrySetIterator(internalGetInAppTitleByLocale());
    while (inAppTitleByLocaleIterator.hasNext()) {
      Map.Entry<String, String> entry = inAppTitleByLocaleIterator.next();
      size = ProtoHelpers.computeMapEntrySize(entry,
          InAppTitleByLocaleDefaultEntryHolder.defaultEntry
          .newBuilderForType().setKey(entry.getKey()), 6, size);
    }
    // Same ReservedField8 test as writeTo, so the size matches what is written.
    if (notificationType_ != NotificationType.ReservedField8.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(7, notificationType_);
    }
    // computeMessageSize adds the tag, the length prefix and the payload's own serialized size.
    if (notificationPayload_ != null) {
      size += CodedOutputStream
        .computeMessageSize(8, getNotificationPayload());
    }
    // The int-valued map is sized entry by entry in the same way as the string maps, under field
    // 9.
    Iterator<Map.Entry<String, Integer>> platformMinVersionIterator =
        ProtoHelpers.entrySetIterator(internalGetPlatformMinVersion());
    while (platformMinVersionIterator.hasNext()) {
      Map.Entry<String, Integer> entry = platformMinVersionIterator.next();
      size = ProtoHelpers.computeMapEntrySize(entry,
          PlatformMinVersionDefaultEntryHolder.defaultEntry
          .newBuilderForType().setKey(entry.getKey()), 9, size);
    }
    if (sound_ != null) {
      size += CodedOutputStream
        .computeMessageSize(10, getSound());
    }
    if (imageUrl_ != null) {
      size += CodedOutputStream
        .computeMessageSize(11, getImageUrl());
    }
    // A true bool adds 2 bytes: one tag byte for field 12 and one value byte.
    if (bypassOptOut_ != false) {
      size += CodedOutputStream
        .computeBoolSize(12, bypassOptOut_);
    }
    // Unknown fields are counted last, matching their place in writeTo.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof SendLocalizedNotificationRequest)) {
      // Objects of any other type are passed to the superclass comparison.
      return super.equals(obj);
    }
    SendLocalizedNotificationRequest other = (SendLocalizedNotificationRequest) obj;

    // getUserId decodes a cached ByteString when needed, so messages holding the same text in
    // different forms still compare equal.
    if (!getUserId()
        .equals(other.getUserId())) return false;
    if (!getName()
        .equals(other.getName())) return false;
    if (!internalGetMessageByLocale().equals(
        other.internalGetMessageByLocale())) return false;
    if (!internalGetInAppMessageByLocale().equals(
        other.internalGetInAppMessageByLocale())) return false;
    if (!internalGetTitleByLocale().equals(
        other.internalGetTitleByLocale())) return false;
    if (!internalGetInAppTitleByLocale().equals(
        other.internalGetInAppTitleByLocale())) return false;
    // Raw numbers are compared, so two different numbers that both read as UNRECOGNIZED are still
    // unequal.
    if (notificationType_ != other.notificationType_) return false;
    if (hasNotificationPayload() != other.hasNotificationPayload()) return false;
    if (hasNotificationPayload()) {
      if (!getNotificationPayload()
          .equals(other.getNotificationPayload())) return false;
    }
    if (!internalGetPlatformMinVersion().equals(
        other.internalGetPlatformMinVersion())) return false;
    if (hasSound() != other.hasSound()) return false;
    if (hasSound()) {
      if (!getSound()
          .equals(other.getSound())) return false;
    }
    if (hasImageUrl() != other.hasImageUrl()) return false;
    if (hasImageUrl()) {
      if (!getImageUrl()
          .equals(other.getImageUrl())) return false;
    }
    if (getBypassOptOut()
        != other.getBypassOptOut()) return false;
    // Two messages equal in every known field but holding different unknown fields are unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41 and mixes in the descriptor, then each field's number and value. After the
    // descriptor step, user_id contributes hash = 37*hash + 1, then hash = 53*hash +
    // getUserId().hashCode().
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + USER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getUserId().hashCode();
    hash = (37 * hash) + NAME_FIELD_NUMBER;
    hash = (53 * hash) + getName().hashCode();
    // Empty maps and unset message fields add nothing, so an absent map and an empty map, which
    // equals treats alike, also hash alike.
    if (!internalGetMessageByLocale().getMap().isEmpty()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 3, 53) + internalGetMessageByLocale().hashCode();
    }
    if (!internalGetInAppMessageByLocale().getMap().isEmpty()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 4, 53) + internalGetInAppMessageByLocale().hashCode();
    }
    if (!internalGetTitleByLocale().getMap().isEmpty()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 5, 53) + internalGetTitleByLocale().hashCode();
    }
    if (!internalGetInAppTitleByLocale().getMap().isEmpty()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 6, 53) + internalGetInAppTitleByLocale().hashCode();
    }
    // The enum is always mixed in, even at its default.
    hash = ProtoHelpers.scaleAddMultiply(hash, 37, 7, 53) + notificationType_;
    if (hasNotificationPayload()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 8, 53) + getNotificationPayload().hashCode();
    }
    if (!internalGetPlatformMinVersion().getMap().isEmpty()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 9, 53) + internalGetPlatformMinVersion().hashCode();
    }
    if (hasSound()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 10, 53) + getSound().hashCode();
    }
    if (hasImageUrl()) {
      hash = ProtoHelpers.scaleAddMultiply(hash, 37, 11, 53) + getImageUrl().hashCode();
    }
    // The bool is mixed in whether true or false.
    hash = ProtoHelpers.scaleAddMultiply(hash, 37, 12, 53);
    hash = hash + Internal.hashBoolean(
        getBypassOptOut());
    // Unknown fields are mixed in last, matching their part in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each byte-based parseFrom form hands its input to PARSER, which builds the message through the
   * stream-reading constructor. Malformed input throws InvalidProtocolBufferException.
   */
  public static SendLocalizedNotificationRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SendLocalizedNotificationRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SendLocalizedNotificationRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SendLocalizedNotificationRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SendLocalizedNotificationRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SendLocalizedNotificationRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream-based forms go through parseWithIOException, which lets a plain IOException from
   * the stream propagate instead of wrapping it.
   */
  public static SendLocalizedNotificationRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SendLocalizedNotificationRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
   * one after another from a single stream.
   */
  public static SendLocalizedNotificationRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static SendLocalizedNotificationRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from a stream the caller already wraps, consuming only this message's bytes.
   */
  public static SendLocalizedNotificationRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SendLocalizedNotificationRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() {
    // Forwards to the static newBuilder, so the result starts empty whatever this instance holds.
    return newBuilder();
  }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() takes the this == DEFAULT_INSTANCE branch, so this returns a
    // fresh empty Builder with no merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SendLocalizedNotificationRequest prototype) {
    // Starts empty and merges prototype in, so the builder begins with prototype's set fields and
    // unknown fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so that case skips straight to a new
    // Builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  public Builder newBuilderForType(
      BuilderParent parent) {
    // The parent given here receives change notifications from the new builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code party.stella.proto.api.SendLocalizedNotificationRequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      SendLocalizedNotificationRequestOrBuilder {
    private int bitField0_;
    public static final Descriptors.Descriptor
        getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_descriptor;
    }
    @SuppressWarnings({"rawtypes"})
    @Override
    public MapField internalGetMapField(
        int number) {
      // Read-side reflection access, covering the same five field numbers as the message's switch.
      switch (number) {
        case 3:
          return internalGetMessageByLocale();
        case 4:
          return internalGetInAppMessageByLocale();
        case 5:
          return internalGetTitleByLocale();
        case 6:
          return internalGetInAppTitleByLocale();
        case 9:
          return internalGetPlatformMinVersion();
        default:
          throw new RuntimeException(
              ProtoHelpers.concatStrInt("Invalid map field number: ", number));
      }
    }
    /**
     * Write-side reflection access for the same five field numbers; each branch goes through a
     * mutable getter that copies a frozen map first.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    public MapField internalGetMutableMapField(
        int number) {
      switch (number) {
        case 3:
          return internalGetMutableMessageByLocale();
        case 4:
          return internalGetMutableInAppMessageByLocale();
        case 5:
          return internalGetMutableTitleByLocale();
        case 6:
          return internalGetMutableInAppTitleByLocale();
        case 9:
          return internalGetMutablePlatformMinVersion();
        default:
          throw new RuntimeException(
              ProtoHelpers.concatStrInt("Invalid map field number: ", number));
      }
    }
    @Override
    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SendLocalizedNotificationRequest.class, Builder.class);
    }

    // Construct using party.stella.proto.api.SendLocalizedNotificationRequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    /**
     * Builder tied to a parent, created by newBuilderForType(BuilderParent); the parent is told
     * through onChanged when this builder changes.
     */
    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // The flag is only read; field builders are always created on demand.
      if (alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to its default. Maps are cleared through their mutable getters, which
     * copy a frozen map first, so a message built earlier keeps its entries. Nested field builders
     * are dropped rather than cleared, so builders handed out earlier by getSoundBuilder and the
     * like no longer feed this one.
     */
    @Override
    public Builder clear() {
      // super.clear resets the base-class state, including unknown fields.
      super.clear();
      userId_ = "";

      name_ = "";

      internalGetMutableMessageByLocale().clear();
      internalGetMutableInAppMessageByLocale().clear();
      internalGetMutableTitleByLocale().clear();
      internalGetMutableInAppTitleByLocale().clear();
      notificationType_ = 0;

      if (notificationPayloadBuilder_ == null) {
        notificationPayload_ = null;
      } else {
        notificationPayload_ = null;
        notificationPayloadBuilder_ = null;
      }
      internalGetMutablePlatformMinVersion().clear();
      if (soundBuilder_ == null) {
        sound_ = null;
      } else {
        sound_ = null;
        soundBuilder_ = null;
      }
      if (imageUrlBuilder_ == null) {
        imageUrl_ = null;
      } else {
        imageUrl_ = null;
        imageUrlBuilder_ = null;
      }
      bypassOptOut_ = false;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_SendLocalizedNotificationRequest_descriptor;
    }

    @Override
    public SendLocalizedNotificationRequest getDefaultInstanceForType() {
      return SendLocalizedNotificationRequest.getDefaultInstance();
    }

    @Override
    public SendLocalizedNotificationRequest build() {
      // isInitialized returns true for this type, so build never throws here and ends up the same
      // as buildPartial.
      SendLocalizedNotificationRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SendLocalizedNotificationRequest buildPartial() {
      SendLocalizedNotificationRequest result = new SendLocalizedNotificationRequest(this);
      result.userId_ = userId_;
      result.name_ = name_;
      // A map never written in this builder yields the empty MapField from the fallback, so the
      // result's map fields are never null.
      result.messageByLocale_ = internalGetMessageByLocale();
      result.messageByLocale_.makeImmutable();
      result.inAppMessageByLocale_ = internalGetInAppMessageByLocale();
      result.inAppMessageByLocale_.makeImmutable();
      result.titleByLocale_ = internalGetTitleByLocale();
      result.titleByLocale_.makeImmutable();
      result.inAppTitleByLocale_ = internalGetInAppTitleByLocale();
      result.inAppTitleByLocale_.makeImmutable();
      result.notificationType_ = notificationType_;
      // When a nested field builder is active it holds the current value, so the message is built
      // from it; otherwise the plain field is used.
      if (notificationPayloadBuilder_ == null) {
        result.notificationPayload_ = notificationPayload_;
      } else {
        result.notificationPayload_ = notificationPayloadBuilder_.build();
      }
      result.platformMinVersion_ = internalGetPlatformMinVersion();
      result.platformMinVersion_.makeImmutable();
      if (soundBuilder_ == null) {
        result.sound_ = sound_;
      } else {
        result.sound_ = soundBuilder_.build();
      }
      if (imageUrlBuilder_ == null) {
        result.imageUrl_ = imageUrl_;
      } else {
        result.imageUrl_ = imageUrlBuilder_.build();
      }
      result.bypassOptOut_ = bypassOptOut_;
      // The message's presence bits are set to 0.
      result.bitField0_ = 0;
      // onBuilt lets the base class record that a message was built from the current state.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // This override and the ones after it narrow the return type to Builder for chaining; the
      // base class does the work.
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // The same type goes to the typed merge below; any other Message is merged by the base class
      // through its field descriptors.
      if (other instanceof SendLocalizedNotificationRequest) {
        return mergeFrom((SendLocalizedNotificationRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merges with proto3 rules: strings copy only when non-empty, the enum only when nonzero and
     * the bool only when true, so defaults in other never overwrite values here. Map entries are
     * added, with other's value winning on an equal key. Message fields merge field by field. If
     * this has name "a" and other has name "", name stays "a".
     */
    public Builder mergeFrom(SendLocalizedNotificationRequest other) {
      if (other == SendLocalizedNotificationRequest.getDefaultInstance()) return this;
      if (!other.getUserId().isEmpty()) {
        // The raw field is copied in whichever String or ByteString form it holds, with no
        // conversion.
        userId_ = other.userId_;
        onChanged();
      }
      if (!other.getName().isEmpty()) {
        name_ = other.name_;
        onChanged();
      }
      // Map merging goes through the mutable getter, so a map frozen by an earlier buildPartial is
      // copied before other's entries are added.
      internalGetMutableMessageByLocale().mergeFrom(
          other.internalGetMessageByLocale());
      internalGetMutableInAppMessageByLocale().mergeFrom(
          other.internalGetInAppMessageByLocale());
      internalGetMutableTitleByLocale().mergeFrom(
          other.internalGetTitleByLocale());
      internalGetMutableInAppTitleByLocale().mergeFrom(
          other.internalGetInAppTitleByLocale());
      // Zero counts as unset, so it never overwrites a value already set here.
      if (other.notificationType_ != 0) {
        setNotificationTypeValue(other.getNotificationTypeValue());
      }
      if (other.hasNotificationPayload()) {
        mergeNotificationPayload(other.getNotificationPayload());
      }
      internalGetMutablePlatformMinVersion().mergeFrom(
          other.internalGetPlatformMinVersion());
      if (other.hasSound()) {
        mergeSound(other.getSound());
      }
      if (other.hasImageUrl()) {
        mergeImageUrl(other.getImageUrl());
      }
      if (other.getBypassOptOut() != false) {
        setBypassOptOut(other.getBypassOptOut());
      }
      // Unknown fields are merged too, so they carry over from other.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder always counts as complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses a whole message and merges it in. If parsing fails, the partial message attached to
      // the exception is still merged in the finally block before the error is rethrown, so fields
      // read before the failure stay in this builder.
      SendLocalizedNotificationRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (SendLocalizedNotificationRequest) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the failure came from the
        // stream rather than from malformed data.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    @Deprecated
    public Map<String, String> getMutableMessageByLocale() {
      // Deprecated direct access to the writable map. A frozen map is copied first, and edits made
      // through the returned map change this builder.
      return internalGetMutableMessageByLocale().getMutableMap();
    }
    public Builder putMessageByLocale(
        String key, String value) {
      // Both key and value must be non-null; a repeated key overwrites the old value.
      Objects.requireNonNull(key);
      Objects.requireNonNull(value);
      internalGetMutableMessageByLocale().getMutableMap()
          .put(key, value);
      return this;
    }

    public Builder putAllMessageByLocale(Map<String, String> values) {

      // Copies every entry of values into the map, and entries from values overwrite equal keys
      // already present.
      internalGetMutableMessageByLocale().getMutableMap().putAll(values);
      return this;
    }
    public Builder removeMessageByLocale(String key) {
      // Removing an absent key leaves the map unchanged, though the mutable getter still signals a
      // change.
      Objects.requireNonNull(key);
      internalGetMutableMessageByLocale().getMutableMap().remove(key);
      return this;
    }

    @Deprecated
    public Map<String, String> getMutableInAppMessageByLocale() {
      return internalGetMutableInAppMessageByLocale().getMutableMap();
    }
    public Builder putInAppMessageByLocale(
        String key, String value) {
      // Same non-null rule and overwrite-on-repeat as putMessageByLocale.
      Objects.requireNonNull(key);
      Objects.requireNonNull(value);
      internalGetMutableInAppMessageByLocale().getMutableMap()
          .put(key, value);
      return this;
    }

    public Builder putAllInAppMessageByLocale(Map<String, String> values) {

      internalGetMutableInAppMessageByLocale().getMutableMap().putAll(values);
      return this;
    }
    public Builder removeInAppMessageByLocale(String key) {
      Objects.requireNonNull(key);
      internalGetMutableInAppMessageByLocale().getMutableMap().remove(key);
      return this;
    }

    @Deprecated
    public Map<String, String> getMutableTitleByLocale() {
      return internalGetMutableTitleByLocale().getMutableMap();
    }
    public Builder putTitleByLocale(
        String key, String value) {
      // Same non-null rule and overwrite-on-repeat as putMessageByLocale, for field 5.
      Objects.requireNonNull(key);
      Objects.requireNonNull(value);
      internalGetMutableTitleByLocale().getMutableMap()
          .put(key, value);
      return this;
    }

    public Builder putAllTitleByLocale(Map<String, String> values) {

      internalGetMutableTitleByLocale().getMutableMap().putAll(values);
      return this;
    }
    public Builder removeTitleByLocale(String key) {
      Objects.requireNonNull(key);
      internalGetMutableTitleByLocale().getMutableMap().remove(key);
      return this;
    }

    @Deprecated
    public Map<String, String> getMutableInAppTitleByLocale() {
      return internalGetMutableInAppTitleByLocale().getMutableMap();
    }
    public Builder putInAppTitleByLocale(
        String key, String value) {
      // Same non-null rule and overwrite-on-repeat as putMessageByLocale, for field 6.
      Objects.requireNonNull(key);
      Objects.requireNonNull(value);
      internalGetMutableInAppTitleByLocale().getMutableMap()
          .put(key, value);
      return this;
    }

    public Builder putAllInAppTitleByLocale(Map<String, String> values) {

      internalGetMutableInAppTitleByLocale().getMutableMap().putAll(values);
      return this;
    }
    public Builder removeInAppTitleByLocale(String key) {
      Objects.requireNonNull(key);
      internalGetMutableInAppTitleByLocale().getMutableMap().remove(key);
      return this;
    }

    @Deprecated
    public Map<String, Integer> getMutablePlatformMinVersion() {
      return internalGetMutablePlatformMinVersion().getMutableMap();
    }
    public Builder putPlatformMinVersion(
        String key, int value) {
      // Only the key is null-checked; the int value cannot be null and is boxed into the map.
      Objects.requireNonNull(key);

      internalGetMutablePlatformMinVersion().getMutableMap()
          .put(key, value);
      return this;
    }

    public Builder putAllPlatformMinVersion(Map<String, Integer> values) {

      internalGetMutablePlatformMinVersion().getMutableMap().putAll(values);
      return this;
    }
    public Builder removePlatformMinVersion(String key) {
      Objects.requireNonNull(key);
      internalGetMutablePlatformMinVersion().getMutableMap().remove(key);
      return this;
    }

    /**
     * Same String-or-ByteString scheme as the message field, starting as the empty string.
     */
    private Object userId_ = "";
    /**
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    public String getUserId() {
      // The branches are in the opposite order to the message's getter but give the same result: a
      // ByteString is decoded and cached as a String.
      Object ref = userId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        userId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    public ByteString
        getUserIdBytes() {
      // Encodes and caches the UTF-8 bytes, the same as the message's getter.
      Object ref = userId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        userId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string user_id = 1;</code>
     * @param value The userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserId(
        String value) {
      // Null is rejected. An empty string is allowed but is the default, so writeTo skips it and
      // mergeFrom treats it as unset.
      Objects.requireNonNull(value);

      userId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string user_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserId() {

      // Resets to the default instance's value, the empty string.
      userId_ = getDefaultInstance().getUserId();
      onChanged();
      return this;
    }
    /**
     * <code>string user_id = 1;</code>
     * @param value The bytes for userId to set.
     * @return This builder for chaining.
     */
    public Builder setUserIdBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so only decodable
      // bytes are stored.
      checkByteStringIsUtf8(value);

      userId_ = value;
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString scheme as userId_ in this builder.
     */
    private Object name_ = "";
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    public String getName() {
      Object ref = name_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      // Same null rule as setUserId; an empty name counts as unset.
      Objects.requireNonNull(value);

      name_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {

      name_ = getDefaultInstance().getName();
      onChanged();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        ByteString value) {
      Objects.requireNonNull(value);
      // Same UTF-8 check as setUserIdBytes.
      checkByteStringIsUtf8(value);

      name_ = value;
      onChanged();
      return this;
    }

    /**
     * Null until first written; after buildPartial it is shared with the built message and frozen.
     */
    private MapField<String, String> messageByLocale_;
    private MapField<String, String>
    internalGetMessageByLocale() {
      if (messageByLocale_ == null) {
        return MapField.emptyMapField(
            MessageByLocaleDefaultEntryHolder.defaultEntry);
      }
      return messageByLocale_;
    }
    private MapField<String, String>
    internalGetMutableMessageByLocale() {
      // Every write path goes through here: it marks the builder changed, creates the map on first
      // use and copies it if buildPartial froze it. Because onChanged comes first, merely
      // obtaining the mutable map counts as a change.
      onChanged();
      if (messageByLocale_ == null) {
        messageByLocale_ = MapField.newMapField(
            MessageByLocaleDefaultEntryHolder.defaultEntry);
      }
      // After buildPartial the map is shared with a built message and immutable, so copying here
      // keeps that message unchanged.
      if (!messageByLocale_.isMutable()) {
        messageByLocale_ = messageByLocale_.copy();
      }
      return messageByLocale_;
    }

    @Override
    public int getMessageByLocaleCount() {
      return internalGetMessageByLocale().getMap().size();
    }
    @Override
    public boolean containsMessageByLocale(
        String key) {
      Objects.requireNonNull(key);
      return internalGetMessageByLocale().getMap().containsKey(key);
    }
    /**
     * Use {@link #getMessageByLocaleMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getMessageByLocale() {
      return getMessageByLocaleMap();
    }
    @Override
    public Map<String, String> getMessageByLocaleMap() {
      return internalGetMessageByLocale().getMap();
    }
    @Override
    public String getMessageByLocaleOrDefault(
        String key,
        String defaultValue) {
      Objects.requireNonNull(key);
      Map<String, String> map = internalGetMessageByLocale().getMap();
      // Same contains-then-get rule as the message's getter, read from the builder's current map.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override
    public String getMessageByLocaleOrThrow(
        String key) {
      Objects.requireNonNull(key);
      Map<String, String> map = internalGetMessageByLocale().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearMessageByLocale() {
      // Clears only the builder's map; a map frozen by buildPartial is copied first, so the built
      // message keeps its entries.
      internalGetMutableMessageByLocale().getMutableMap()
          .clear();
      return this;
    }

    private MapField<String, String> inAppMessageByLocale_;
    private MapField<String, String>
    internalGetInAppMessageByLocale() {
      if (inAppMessageByLocale_ == null) {
        return MapField.emptyMapField(
            InAppMessageByLocaleDefaultEntryHolder.defaultEntry);
      }
      return inAppMessageByLocale_;
    }
    private MapField<String, String>
    internalGetMutableInAppMessageByLocale() {
      // Same mark, create and copy-on-freeze steps as the field-3 mutable getter.
      onChanged();
      if (inAppMessageByLocale_ == null) {
        inAppMessageByLocale_ = MapField.newMapField(
            InAppMessageByLocaleDefaultEntryHolder.defaultEntry);
      }
      if (!inAppMessageByLocale_.isMutable()) {
        inAppMessageByLocale_ = inAppMessageByLocale_.copy();
      }
      return inAppMessageByLocale_;
    }

    @Override
    public int getInAppMessageByLocaleCount() {
      return internalGetInAppMessageByLocale().getMap().size();
    }
    @Override
    public boolean containsInAppMessageByLocale(
        String key) {
      Objects.requireNonNull(key);
      return internalGetInAppMessageByLocale().getMap().containsKey(key);
    }
    /**
     * Use {@link #getInAppMessageByLocaleMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getInAppMessageByLocale() {
      return getInAppMessageByLocaleMap();
    }
    @Override
    public Map<String, String> getInAppMessageByLocaleMap() {
      return internalGetInAppMessageByLocale().getMap();
    }
    @Override
    public String getInAppMessageByLocaleOrDefault(
        String key,
        String defaultValue) {
      Objects.requireNonNull(key);
      Map<String, String> map = internalGetInAppMessageByLocale().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override
    public String getInAppMessageByLocaleOrThrow(
        String key) {
      Objects.requireNonNull(key);
      Map<String, String> map = internalGetInAppMessageByLocale().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearInAppMessageByLocale() {
      // Clears the builder's own field-4 map, copying a frozen one first.
      internalGetMutableInAppMessageByLocale().getMutableMap()
          .clear();
      return this;
    }

    private MapField<String, String> titleByLocale_;
    private MapField<String, String>
    internalGetTitleByLocale() {
      if (titleByLocale_ == null) {
        return MapField.emptyMapField(
            TitleByLocaleDefaultEntryHolder.defaultEntry);
      }
      return titleByLocale_;
    }
    private MapField<String, String>
    internalGetMutableTitleByLocale() {
      // Same mark, create and copy-on-freeze steps as the field-3 mutable getter.
      onChanged();
      if (titleByLocale_ == null) {
        titleByLocale_ = MapField.newMapField(
            TitleByLocaleDefaultEntryHolder.defaultEntry);
      }
      if (!titleByLocale_.isMutable()) {
        titleByLocale_ = titleByLocale_.copy();
      }
      return titleByLocale_;
    }

    @Override
    public int getTitleByLocaleCount() {
      return internalGetTitleByLocale().getMap().size();
    }
    @Override
    public boolean containsTitleByLocale(
        String key) {
      Objects.requireNonNull(key);
      return internalGetTitleByLocale().getMap().containsKey(key);
    }
    /**
     * Use {@link #getTitleByLocaleMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getTitleByLocale() {
      return getTitleByLocaleMap();
    }
    @Override
    public Map<String, String> getTitleByLocaleMap() {
      return internalGetTitleByLocale().getMap();
    }
    @Override
    public String getTitleByLocaleOrDefault(
        String key,
        String defaultValue) {
      Objects.requireNonNull(key);
      Map<String, String> map = internalGetTitleByLocale().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override
    public String getTitleByLocaleOrThrow(
        String key) {
      Objects.requireNonNull(key);
      Map<String, String> map = internalGetTitleByLocale().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearTitleByLocale() {
      // Clears the builder's own field-5 map, copying a frozen one first.
      internalGetMutableTitleByLocale().getMutableMap()
          .clear();
      return this;
    }

    private MapField<String, String> inAppTitleByLocale_;
    private MapField<String, String>
    internalGetInAppTitleByLocale() {
      if (inAppTitleByLocale_ == null) {
        return MapField.emptyMapField(
            InAppTitleByLocaleDefaultEntryHolder.defaultEntry);
      }
      return inAppTitleByLocale_;
    }
    private MapField<String, String>
    internalGetMutableInAppTitleByLocale() {
      // Same mark, create and copy-on-freeze steps as the field-3 mutable getter.
      onChanged();
      if (inAppTitleByLocale_ == null) {
        inAppTitleByLocale_ = MapField.newMapField(
            InAppTitleByLocaleDefaultEntryHolder.defaultEntry);
      }
      if (!inAppTitleByLocale_.isMutable()) {
        inAppTitleByLocale_ = inAppTitleByLocale_.copy();
      }
      return inAppTitleByLocale_;
    }

    @Override
    public int getInAppTitleByLocaleCount() {
      return internalGetInAppTitleByLocale().getMap().size();
    }
    @Override
    public boolean containsInAppTitleByLocale(
        String key) {
      Objects.requireNonNull(key);
      return internalGetInAppTitleByLocale().getMap().containsKey(key);
    }
    /**
     * Use {@link #getInAppTitleByLocaleMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getInAppTitleByLocale() {
      return getInAppTitleByLocaleMap();
    }
    @Override
    public Map<String, String> getInAppTitleByLocaleMap() {
      return internalGetInAppTitleByLocale().getMap();
    }
    @Override
    public String getInAppTitleByLocaleOrDefault(
        String key,
        String defaultValue) {
      Objects.requireNonNull(key);
      Map<String, String> map = internalGetInAppTitleByLocale().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override
    public String getInAppTitleByLocaleOrThrow(
        String key) {
      Objects.requireNonNull(key);
      Map<String, String> map = internalGetInAppTitleByLocale().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearInAppTitleByLocale() {
      // Clears the builder's own field-6 map, copying a frozen one first.
      internalGetMutableInAppTitleByLocale().getMutableMap()
          .clear();
      return this;
    }

    /**
     * Raw enum number, defaulting to 0, which mergeFrom treats as unset.
     */
    private int notificationType_ = 0;
    /**
     * <code>.party.stella.proto.api.NotificationType notification_type = 7;</code>
     * @return The enum numeric value on the wire for notificationType.
     */
    @Override public int getNotificationTypeValue() {
      return notificationType_;
    }
    /**
     * <code>.party.stella.proto.api.NotificationType notification_type = 7;</code>
     * @param value The enum numeric value on the wire for notificationType to set.
     * @return This builder for chaining.
     */
    public Builder setNotificationTypeValue(int value) {

      // Any int is stored without checking it against NotificationType; getNotificationType
      // reports a number with no matching constant as UNRECOGNIZED.
      notificationType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.party.stella.proto.api.NotificationType notification_type = 7;</code>
     * @return The notificationType.
     */
    @Override
    public NotificationType getNotificationType() {
      @SuppressWarnings("deprecation")
      NotificationType result = NotificationType.valueOf(notificationType_);
      // Same null-to-UNRECOGNIZED mapping as the message's getter.
      return result == null ? NotificationType.UNRECOGNIZED : result;
    }
    /**
     * <code>.party.stella.proto.api.NotificationType notification_type = 7;</code>
     * @param value The notificationType to set.
     * @return This builder for chaining.
     */
    public Builder setNotificationType(NotificationType value) {
      Objects.requireNonNull(value);

      // Stores the constant's wire number; null is rejected just above.
      notificationType_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.party.stella.proto.api.NotificationType notification_type = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearNotificationType() {

      notificationType_ = 0;
      onChanged();
      return this;
    }

    /**
     * The payload lives in one of two places: notificationPayload_ until a nested builder is
     * requested, then notificationPayloadBuilder_, with notificationPayload_ set to null. Every
     * accessor checks the nested builder first for this reason.
     */
    private NotificationPayload notificationPayload_;
    private SingleFieldBuilderV3<
        NotificationPayload, NotificationPayload.Builder, NotificationPayloadOrBuilder> notificationPayloadBuilder_;
    /**
     * <code>.party.stella.proto.api.NotificationPayload notification_payload = 8;</code>
     * @return Whether the notificationPayload field is set.
     */
    public boolean hasNotificationPayload() {
      // Set if either holder is non-null, so once a nested builder exists the field counts as set
      // even if nothing was written into it.
      return notificationPayloadBuilder_ != null || notificationPayload_ != null;
    }
    /**
     * <code>.party.stella.proto.api.NotificationPayload notification_payload = 8;</code>
     * @return The notificationPayload.
     */
    public NotificationPayload getNotificationPayload() {
      if (notificationPayloadBuilder_ == null) {
        return notificationPayload_ == null ? NotificationPayload.getDefaultInstance() : notificationPayload_;
      } else {
        return notificationPayloadBuilder_.getMessage();
      }
    }
    /**
     * <code>.party.stella.proto.api.NotificationPayload notification_payload = 8;</code>
     */
    public Builder setNotificationPayload(NotificationPayload value) {
      // Without a nested builder null is rejected here; with one, the value goes to setMessage
      // instead.
      if (notificationPayloadBuilder_ == null) {
        Objects.requireNonNull(value);
        notificationPayload_ = value;
        onChanged();
      } else {
        notificationPayloadBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.NotificationPayload notification_payload = 8;</code>
     */
    public Builder setNotificationPayload(
        NotificationPayload.Builder builderForValue) {
      if (notificationPayloadBuilder_ == null) {
        // builderForValue is built at call time, so later changes to builderForValue do not reach
        // this builder.
        notificationPayload_ = builderForValue.build();
        onChanged();
      } else {
        notificationPayloadBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.NotificationPayload notification_payload = 8;</code>
     */
    public Builder mergeNotificationPayload(NotificationPayload value) {
      if (notificationPayloadBuilder_ == null) {
        // With an existing payload, value is merged field by field into a copy built with
        // buildPartial; with none, value is stored as given.
        if (notificationPayload_ != null) {
          notificationPayload_ =
            NotificationPayload.newBuilder(notificationPayload_).mergeFrom(value).buildPartial();
        } else {
          notificationPayload_ = value;
        }
        onChanged();
      } else {
        notificationPayloadBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.NotificationPayload notification_payload = 8;</code>
     */
    public Builder clearNotificationPayload() {
      // With a nested builder in use both holders are dropped, so a builder obtained earlier from
      // getNotificationPayloadBuilder no longer feeds this one.
      if (notificationPayloadBuilder_ == null) {
        notificationPayload_ = null;
        onChanged();
      } else {
        notificationPayload_ = null;
        notificationPayloadBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.party.stella.proto.api.NotificationPayload notification_payload = 8;</code>
     */
    public NotificationPayload.Builder getNotificationPayloadBuilder() {

      // Creates the nested builder on the first call; edits made through the returned builder show
      // up in later getters and in buildPartial.
      onChanged();
      return getNotificationPayloadFieldBuilder().getBuilder();
    }
    /**
     * <code>.party.stella.proto.api.NotificationPayload notification_payload = 8;</code>
     */
    public NotificationPayloadOrBuilder getNotificationPayloadOrBuilder() {
      // Prefers the nested builder's live view so callers see edits that have not been built yet.
      if (notificationPayloadBuilder_ != null) {
        return notificationPayloadBuilder_.getMessageOrBuilder();
      } else {
        return notificationPayload_ == null ?
            NotificationPayload.getDefaultInstance() : notificationPayload_;
      }
    }
    /**
     * <code>.party.stella.proto.api.NotificationPayload notification_payload = 8;</code>
     */
    private SingleFieldBuilderV3<
        NotificationPayload, NotificationPayload.Builder, NotificationPayloadOrBuilder>
        getNotificationPayloadFieldBuilder() {
      // The nested builder starts from the current value, has this builder as its parent so its
      // edits mark this one changed, and takes over the value; notificationPayload_ is nulled so
      // only one holder is live.
      if (notificationPayloadBuilder_ == null) {
        notificationPayloadBuilder_ = new SingleFieldBuilderV3<
            NotificationPayload, NotificationPayload.Builder, NotificationPayloadOrBuilder>(
                getNotificationPayload(),
                getParentForChildren(),
                isClean());
        notificationPayload_ = null;
      }
      return notificationPayloadBuilder_;
    }

    /**
     * Null until first written; buildPartial shares it with the built message and freezes it, like
     * the string maps.
     */
    private MapField<String, Integer> platformMinVersion_;
    private MapField<String, Integer>
    internalGetPlatformMinVersion() {
      if (platformMinVersion_ == null) {
        return MapField.emptyMapField(
            PlatformMinVersionDefaultEntryHolder.defaultEntry);
      }
      return platformMinVersion_;
    }
    private MapField<String, Integer>
    internalGetMutablePlatformMinVersion() {
      // Same mark, create and copy-on-freeze steps as the string-map mutable getters.
      onChanged();
      if (platformMinVersion_ == null) {
        platformMinVersion_ = MapField.newMapField(
            PlatformMinVersionDefaultEntryHolder.defaultEntry);
      }
      if (!platformMinVersion_.isMutable()) {
        platformMinVersion_ = platformMinVersion_.copy();
      }
      return platformMinVersion_;
    }

    @Override
    public int getPlatformMinVersionCount() {
      return internalGetPlatformMinVersion().getMap().size();
    }
    @Override
    public boolean containsPlatformMinVersion(
        String key) {
      Objects.requireNonNull(key);
      return internalGetPlatformMinVersion().getMap().containsKey(key);
    }
    /**
     * Use {@link #getPlatformMinVersionMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, Integer> getPlatformMinVersion() {
      return getPlatformMinVersionMap();
    }
    @Override
    public Map<String, Integer> getPlatformMinVersionMap() {
      return internalGetPlatformMinVersion().getMap();
    }
    @Override
    public int getPlatformMinVersionOrDefault(
        String key,
        int defaultValue) {
      Objects.requireNonNull(key);
      Map<String, Integer> map = internalGetPlatformMinVersion().getMap();
      // A stored 0 is returned as 0, since containsKey decides before defaultValue is used.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override
    public int getPlatformMinVersionOrThrow(
        String key) {
      Objects.requireNonNull(key);
      Map<String, Integer> map = internalGetPlatformMinVersion().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearPlatformMinVersion() {
      // Clears the builder's own field-9 map, copying a frozen one first.
      internalGetMutablePlatformMinVersion().getMutableMap()
          .clear();
      return this;
    }

    /**
     * Same two-holder scheme as the payload: sound_ until getSoundBuilder is called, soundBuilder_
     * afterwards.
     */
    private StringValue sound_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> soundBuilder_;
    /**
     * <code>.google.protobuf.StringValue sound = 10;</code>
     * @return Whether the sound field is set.
     */
    public boolean hasSound() {
      // True once a nested builder exists, even if it holds only default content.
      return soundBuilder_ != null || sound_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue sound = 10;</code>
     * @return The sound.
     */
    public StringValue getSound() {
      if (soundBuilder_ == null) {
        return sound_ == null ? StringValue.getDefaultInstance() : sound_;
      } else {
        return soundBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue sound = 10;</code>
     */
    public Builder setSound(StringValue value) {
      if (soundBuilder_ == null) {
        // Null is rejected only when no nested builder exists; otherwise the value goes to
        // setMessage.
        Objects.requireNonNull(value);
        sound_ = value;
        onChanged();
      } else {
        soundBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue sound = 10;</code>
     */
    public Builder setSound(
        StringValue.Builder builderForValue) {
      if (soundBuilder_ == null) {
        sound_ = builderForValue.build();
        onChanged();
      } else {
        soundBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue sound = 10;</code>
     */
    public Builder mergeSound(StringValue value) {
      if (soundBuilder_ == null) {
        if (sound_ != null) {
          // ProtoHelpers.mergeStringValues combines the current and incoming sound values. The
          // stored StringValue itself is left untouched.
          sound_ =
            ProtoHelpers.mergeStringValues(sound_, value);
        } else {
          // With no current sound, value is stored as given.
          sound_ = value;
        }
        onChanged();
      } else {
        // With a nested builder active, the merge happens inside it instead.
        soundBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue sound = 10;</code>
     */
    public Builder clearSound() {
      // With a nested builder in use, both holders are dropped, so a builder obtained earlier from
      // getSoundBuilder is detached.
      if (soundBuilder_ == null) {
        sound_ = null;
        onChanged();
      } else {
        sound_ = null;
        soundBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue sound = 10;</code>
     */
    public StringValue.Builder getSoundBuilder() {

      onChanged();
      // Moves the value into a nested builder on the first call; its edits reach this builder.
      return getSoundFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue sound = 10;</code>
     */
    public StringValueOrBuilder getSoundOrBuilder() {
      if (soundBuilder_ != null) {
        return soundBuilder_.getMessageOrBuilder();
      } else {
        return sound_ == null ?
            StringValue.getDefaultInstance() : sound_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue sound = 10;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getSoundFieldBuilder() {
      // Starts from the current sound, has this builder as its parent, then nulls sound_ so only
      // the nested builder holds the value.
      if (soundBuilder_ == null) {
        soundBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getSound(),
                getParentForChildren(),
                isClean());
        sound_ = null;
      }
      return soundBuilder_;
    }

    /**
     * Same two-holder scheme as sound_.
     */
    private StringValue imageUrl_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> imageUrlBuilder_;
    /**
     * <code>.google.protobuf.StringValue image_url = 11;</code>
     * @return Whether the imageUrl field is set.
     */
    public boolean hasImageUrl() {
      // True once a nested builder exists, even if it holds only default content.
      return imageUrlBuilder_ != null || imageUrl_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue image_url = 11;</code>
     * @return The imageUrl.
     */
    public StringValue getImageUrl() {
      if (imageUrlBuilder_ == null) {
        return imageUrl_ == null ? StringValue.getDefaultInstance() : imageUrl_;
      } else {
        return imageUrlBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue image_url = 11;</code>
     */
    public Builder setImageUrl(StringValue value) {
      if (imageUrlBuilder_ == null) {
        // Null is rejected only when no nested builder exists; otherwise the value goes to
        // setMessage.
        Objects.requireNonNull(value);
        imageUrl_ = value;
        onChanged();
      } else {
        imageUrlBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue image_url = 11;</code>
     */
    public Builder setImageUrl(
        StringValue.Builder builderForValue) {
      if (imageUrlBuilder_ == null) {
        imageUrl_ = builderForValue.build();
        onChanged();
      } else {
        imageUrlBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue image_url = 11;</code>
     */
    public Builder mergeImageUrl(StringValue value) {
      if (imageUrlBuilder_ == null) {
        // Combines the current and incoming values through ProtoHelpers.mergeStringValues, as
        // mergeSound does.
        if (imageUrl_ != null) {
          imageUrl_ =
            ProtoHelpers.mergeStringValues(imageUrl_, value);
        } else {
          imageUrl_ = value;
        }
        onChanged();
      } else {
        imageUrlBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue image_url = 11;</code>
     */
    public Builder clearImageUrl() {
      // Dropping both holders detaches any builder obtained earlier from getImageUrlBuilder.
      if (imageUrlBuilder_ == null) {
        imageUrl_ = null;
        onChanged();
      } else {
        imageUrl_ = null;
        imageUrlBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue image_url = 11;</code>
     */
    public StringValue.Builder getImageUrlBuilder() {

      onChanged();
      // Moves the value into a nested builder on the first call; its edits reach this builder.
      return getImageUrlFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue image_url = 11;</code>
     */
    public StringValueOrBuilder getImageUrlOrBuilder() {
      if (imageUrlBuilder_ != null) {
        return imageUrlBuilder_.getMessageOrBuilder();
      } else {
        return imageUrl_ == null ?
            StringValue.getDefaultInstance() : imageUrl_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue image_url = 11;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getImageUrlFieldBuilder() {
      // Starts from the current image URL, has this builder as its parent, then nulls imageUrl_ so
      // only the nested builder holds the value.
      if (imageUrlBuilder_ == null) {
        imageUrlBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getImageUrl(),
                getParentForChildren(),
                isClean());
        imageUrl_ = null;
      }
      return imageUrlBuilder_;
    }

    /**
     * Defaults to false, the proto3 default.
     */
    private boolean bypassOptOut_;
    /**
     * <code>bool bypass_opt_out = 12;</code>
     * @return The bypassOptOut.
     */
    @Override
    public boolean getBypassOptOut() {
      return bypassOptOut_;
    }
    /**
     * <code>bool bypass_opt_out = 12;</code>
     * @param value The bypassOptOut to set.
     * @return This builder for chaining.
     */
    public Builder setBypassOptOut(boolean value) {

      // false is accepted but equals the default, so writeTo and mergeFrom treat it as unset.
      bypassOptOut_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool bypass_opt_out = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearBypassOptOut() {

      // Same effect as setBypassOptOut(false).
      bypassOptOut_ = false;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the builder's unknown fields through the base class's proto3 setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // mergeFrom(SendLocalizedNotificationRequest) calls this to carry over other's unknown
      // fields.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Built once in the static initializer from the no-arg constructor, so it holds only defaults.
   * getDefaultInstance, newBuilder, clearUserId and clearName all rely on this one object.
   */
  private static final SendLocalizedNotificationRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SendLocalizedNotificationRequest();
  }

  public static SendLocalizedNotificationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * parseFrom, parseDelimitedFrom and Builder.mergeFrom(CodedInputStream, ...) all reach
   * parsePartialFrom here, which runs the stream-reading constructor.
   */
  private static final Parser<SendLocalizedNotificationRequest>
      PARSER = new AbstractParser<SendLocalizedNotificationRequest>() {
    @Override
    public SendLocalizedNotificationRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // A new message is built per parse, so a parse never changes an existing instance.
      return new SendLocalizedNotificationRequest(input, extensionRegistry);
    }
  };

  public static Parser<SendLocalizedNotificationRequest> parser() {
    // Returns the same PARSER object as getParserForType.
    return PARSER;
  }

  @Override
  public Parser<SendLocalizedNotificationRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public SendLocalizedNotificationRequest getDefaultInstanceForType() {
    // Returns the same shared object as getDefaultInstance; the Builder's
    // getDefaultInstanceForType returns it too.
    return DEFAULT_INSTANCE;
  }

}
