/*
 * Holds one immutable set of client settings: on/off flags, integer limits and URL strings. It
 * converts that set to and from the protocol buffer wire format. The static parseFrom methods hand
 * bytes to PARSER, whose stream constructor fills the fields tag by tag and keeps any unrecognised
 * tags in unknownFields. writeTo and getSerializedSize walk the same fields in ascending
 * field-number order and skip every zero, false or empty value. Edits go through the nested
 * Builder, which copies values in through toBuilder or newBuilder and copies them out into a new
 * message through build or buildPartial.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * After construction the declared values never change, but some cached state does. The string
 * fields may swap between String and ByteString form, and the serialized size, hash code and
 * initialization result are each computed once and then kept. equals and hashCode read strings
 * through the String getters, so they see decoded text no matter which form a field happens to
 * hold.
 */
public final class ClientConfiguration2 extends GeneratedMessageV3 implements ClientConfiguration2OrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Each FIELD_NUMBER constant is the field's identifier on the wire. The parser's case labels
     * combine it with the wire type as number * 8 + type, where type 0 is a varint and type 2 is
     * length-delimited. For example, field 39 gives 39 * 8 + 0 = 312 and field 11 gives 11 * 8 + 2
     * = 90. hashCode uses these constants, while writeTo, getSerializedSize and the parser repeat
     * the same numbers as literals, so all four must stay in step.
     */
    public static final int ACTIVE_SPEAKER_DEBOUNCE_DELAY_SECONDS_FIELD_NUMBER = 39;
    /**
     * Int fields hold decoded int32 values, and 0 doubles as "not present". writeTo omits 0, and
     * the parser leaves the constructor's 0 in place when the tag is missing, so a reader cannot
     * tell an explicit 0 from an unset field.
     */
    private int activeSpeakerDebounceDelaySeconds_;
    public static final int ACTIVITIES_PICKER_METADATA_URL_FIELD_NUMBER = 11;
    /**
     * String fields are typed Object. They hold a String after parsing or after a String setter,
     * and the bytes getter may replace that with a UTF-8 ByteString (or the String getter may do
     * the reverse). volatile makes each swap visible to other threads reading the same instance;
     * both forms carry the same text, so either one gives the same answers.
     */
    private volatile Object activitiesPickerMetadataUrl_;
    public static final int ENABLE_ACTIVE_SPEAKER_MODE_FIELD_NUMBER = 38;
    private boolean enableActiveSpeakerMode_;
    public static final int ENABLE_ACTIVITIES_PICKER_EXPERIMENT_FIELD_NUMBER = 10;
    private boolean enableActivitiesPickerExperiment_;
    public static final int ENABLE_AUTHED_USER_REPORTS_FIELD_NUMBER = 46;
    private boolean enableAuthedUserReports_;
    public static final int ENABLE_FRIENDSHIP_SUSPECT_CLIENT_FIELD_NUMBER = 18;
    private boolean enableFriendshipSuspectClient_;
    public static final int ENABLE_INBOX_REDESIGN_FIELD_NUMBER = 35;
    private boolean enableInboxRedesign_;
    public static final int ENABLE_KARAOKE_GAME_FIELD_NUMBER = 3;
    private boolean enableKaraokeGame_;
    public static final int ENABLE_LARGE_ROOMS_FIELD_NUMBER = 40;
    private boolean enableLargeRooms_;
    public static final int ENABLE_LEGAL_MODAL_AFTER_LINKING_FIELD_NUMBER = 44;
    private boolean enableLegalModalAfterLinking_;
    public static final int ENABLE_METRIC_KIT_FIELD_NUMBER = 9;
    private boolean enableMetricKit_;
    public static final int ENABLE_MOBILE_REPORT_USER_FORM_FIELD_NUMBER = 45;
    private boolean enableMobileReportUserForm_;
    public static final int ENABLE_NAV_REVAMP_FIELD_NUMBER = 4;
    private boolean enableNavRevamp_;
    public static final int ENABLE_NAV_REVAMP_TUTORIAL_FIELD_NUMBER = 5;
    private boolean enableNavRevampTutorial_;
    public static final int ENABLE_SEND_LARGE_ROOMS_UPGRADE_NOTI_FIELD_NUMBER = 42;
    private boolean enableSendLargeRoomsUpgradeNoti_;
    public static final int ENABLE_SHARED_MEDIA_REACTIONS_FIELD_NUMBER = 21;
    private boolean enableSharedMediaReactions_;
    public static final int ENABLE_SIDEKICK_FIELD_NUMBER = 8;
    private boolean enableSidekick_;
    public static final int ENABLE_SIDEKICK_HP_AS_MIC_FIELD_NUMBER = 32;
    private boolean enableSidekickHpAsMic_;
    public static final int ENABLE_SIDEKICK_PRESENCE_NOTIS_AND_STATUSES_CLIENT_FIELD_NUMBER = 34;
    private boolean enableSidekickPresenceNotisAndStatusesClient_;
    public static final int ENABLE_SIDEKICK_STATUSES_CLIENT_FIELD_NUMBER = 33;
    private boolean enableSidekickStatusesClient_;
    public static final int ENABLE_SIDEKICK_STREAMING_FIELD_NUMBER = 30;
    private boolean enableSidekickStreaming_;
    public static final int ENABLE_SIDEKICK_ZOOM_FIELD_NUMBER = 22;
    private boolean enableSidekickZoom_;
    public static final int ENABLE_VIDEO_CELL_OPTIONS_POPOVER_FIELD_NUMBER = 36;
    private boolean enableVideoCellOptionsPopover_;
    public static final int ENABLE_VIDEO_WEB_FIELD_NUMBER = 37;
    private boolean enableVideoWeb_;
    public static final int ENABLE_VIRTUAL_BACKGROUNDS_FIELD_NUMBER = 6;
    private boolean enableVirtualBackgrounds_;
    public static final int ENABLE_VOTE_LOUD_FIELD_NUMBER = 13;
    private boolean enableVoteLoud_;
    public static final int ENABLE_VOTING_GAME_FIELD_NUMBER = 12;
    private boolean enableVotingGame_;
    public static final int ENABLE_WATCH_SIDEKICK_STREAMING_FIELD_NUMBER = 31;
    private boolean enableWatchSidekickStreaming_;
    public static final int EPIC_AUTHORIZE_URL_FIELD_NUMBER = 19;
    private volatile Object epicAuthorizeUrl_;
    public static final int KARAOKE_ARTIST_SEARCH_RESULT_SIZE_FIELD_NUMBER = 16;
    private int karaokeArtistSearchResultSize_;
    public static final int KARAOKE_TITLE_SEARCH_RESULT_SIZE_FIELD_NUMBER = 17;
    private int karaokeTitleSearchResultSize_;
    public static final int MAX_USERS_IN_GAME_FIELD_NUMBER = 43;
    private int maxUsersInGame_;
    public static final int MAX_USERS_IN_LARGE_ROOM_FIELD_NUMBER = 41;
    private int maxUsersInLargeRoom_;
    public static final int MAX_USERS_IN_ROOM_FIELD_NUMBER = 20;
    private int maxUsersInRoom_;
    public static final int SESSION_AUTHED_USER_REPORT_URL_FIELD_NUMBER = 48;
    private volatile Object sessionAuthedUserReportUrl_;
    public static final int SIDEKICK_FACE_ZOOM_MARGIN_PERCENT_ANDROID_FIELD_NUMBER = 27;
    private int sidekickFaceZoomMarginPercentAndroid_;
    public static final int SIDEKICK_FACE_ZOOM_MARGIN_PERCENT_IOS_FIELD_NUMBER = 26;
    private int sidekickFaceZoomMarginPercentIos_;
    public static final int SIDEKICK_FACE_ZOOM_MARGIN_PERCENT_WEB_FIELD_NUMBER = 28;
    private int sidekickFaceZoomMarginPercentWeb_;
    public static final int SIDEKICK_ZOOM_FRAME_RATE_SEC_FIELD_NUMBER = 23;
    private int sidekickZoomFrameRateSec_;
    public static final int SIDEKICK_ZOOM_MIN_FACE_SIZE_PERCENT_FIELD_NUMBER = 25;
    private int sidekickZoomMinFaceSizePercent_;
    public static final int SIDEKICK_ZOOM_MIN_FACE_SIZE_PX_FIELD_NUMBER = 24;
    private int sidekickZoomMinFaceSizePx_;
    public static final int TOKEN_AUTHED_USER_REPORT_URL_FIELD_NUMBER = 47;
    private volatile Object tokenAuthedUserReportUrl_;
    public static final int UNICODE_CHAR_MAX_LENGTH_FIELD_NUMBER = 1;
    private int unicodeCharMaxLength_;
    public static final int UNICODE_COMBINING_CHAR_MAX_LENGTH_FIELD_NUMBER = 2;
    private int unicodeCombiningCharMaxLength_;
    public static final int USER_REPORT_URL_FIELD_NUMBER = 29;
    private volatile Object userReportUrl_;
    public static final int VIRTUAL_BACKGROUNDS_METADATA_URL_FIELD_NUMBER = 7;
    private volatile Object virtualBackgroundsMetadataUrl_;
    public static final int VOTE_LOUD_URL_FIELD_NUMBER = 15;
    private volatile Object voteLoudUrl_;
    public static final int VOTING_GAME_RESOURCE_URL_FIELD_NUMBER = 14;
    private volatile Object votingGameResourceUrl_;
    /**
     * Cached result of isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     * Only 1 is ever stored, because the message has no required fields that could fail the check.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Shared empty message built by the no-argument constructor, so every number is 0, every flag
     * false and every string empty. It backs getDefaultInstance, the Builder's string clear
     * methods, and the identity shortcuts in toBuilder and Builder.mergeFrom.
     */
    private static final ClientConfiguration2 DEFAULT_INSTANCE = new ClientConfiguration2();
    /**
     * The single parser shared by every static parse method and by
     * Builder.mergeFrom(CodedInputStream). parsePartialFrom does not check initialization itself;
     * the library's parseFrom wrappers add that check, and it always passes for this message.
     */
    private static final Parser<ClientConfiguration2> PARSER = new AbstractParser<ClientConfiguration2>() {
        @Override
        public ClientConfiguration2 parsePartialFrom(CodedInputStream input,
                                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call builds a fresh message straight from the stream. If parsing fails part way
            // through, an InvalidProtocolBufferException is thrown carrying the fields decoded so
            // far.
            return new ClientConfiguration2(input, extensionRegistry);
        }
    };

    // Use ClientConfiguration2.newBuilder() to construct.
    private ClientConfiguration2(GeneratedMessageV3.Builder<?> builder) {
        // Used only by Builder.buildPartial. The superclass constructor takes the builder's
        // unknown-field set, and buildPartial then copies every declared field across by hand.
        super(builder);
    }
    /**
     * Sets every field to its proto3 default: 0, false or the empty String. The stream constructor
     * calls this first so that any field missing from the input keeps these values, and
     * DEFAULT_INSTANCE is built from this constructor alone.
     */
    private ClientConfiguration2() {
        unicodeCharMaxLength_ = 0;
        unicodeCombiningCharMaxLength_ = 0;
        enableKaraokeGame_ = false;
        enableNavRevamp_ = false;
        enableNavRevampTutorial_ = false;
        enableVirtualBackgrounds_ = false;
        virtualBackgroundsMetadataUrl_ = "";
        enableSidekick_ = false;
        enableMetricKit_ = false;
        enableActivitiesPickerExperiment_ = false;
        activitiesPickerMetadataUrl_ = "";
        enableVotingGame_ = false;
        enableVoteLoud_ = false;
        votingGameResourceUrl_ = "";
        voteLoudUrl_ = "";
        karaokeArtistSearchResultSize_ = 0;
        karaokeTitleSearchResultSize_ = 0;
        enableFriendshipSuspectClient_ = false;
        epicAuthorizeUrl_ = "";
        maxUsersInRoom_ = 0;
        enableSharedMediaReactions_ = false;
        enableSidekickZoom_ = false;
        sidekickZoomFrameRateSec_ = 0;
        sidekickZoomMinFaceSizePx_ = 0;
        sidekickZoomMinFaceSizePercent_ = 0;
        sidekickFaceZoomMarginPercentIos_ = 0;
        sidekickFaceZoomMarginPercentAndroid_ = 0;
        sidekickFaceZoomMarginPercentWeb_ = 0;
        userReportUrl_ = "";
        enableSidekickStreaming_ = false;
        enableWatchSidekickStreaming_ = false;
        enableSidekickHpAsMic_ = false;
        enableSidekickStatusesClient_ = false;
        enableSidekickPresenceNotisAndStatusesClient_ = false;
        enableInboxRedesign_ = false;
        enableVideoCellOptionsPopover_ = false;
        enableVideoWeb_ = false;
        enableActiveSpeakerMode_ = false;
        activeSpeakerDebounceDelaySeconds_ = 0;
        enableLargeRooms_ = false;
        maxUsersInLargeRoom_ = 0;
        enableSendLargeRoomsUpgradeNoti_ = false;
        maxUsersInGame_ = 0;
        enableLegalModalAfterLinking_ = false;
        enableMobileReportUserForm_ = false;
        enableAuthedUserReports_ = false;
        tokenAuthedUserReportUrl_ = "";
        sessionAuthedUserReportUrl_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the tags this class did not recognise, as captured by the stream constructor or
        // handed over from a builder. writeTo emits them again after the known fields, so they
        // survive a parse-and-write round trip.
        return this.unknownFields;
    }

    private ClientConfiguration2(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults must be set before the loop, because the loop assigns only the fields whose
        // tags actually appear. Any field absent from the input would otherwise not hold the 0,
        // false or empty value that the getters and writeTo expect.
        this();
        // The registry is required even though nothing in this message looks anything up in it.
        // Passing null fails before a single byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unrecognised fields collect here and are frozen into this.unknownFields in the finally
        // block. That happens whether parsing ends normally or with an exception.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, or at the end of a length limit set
                // by an enclosing reader; that is the normal way out of the loop. If the same tag
                // appears twice, the later value overwrites the earlier one, so the last
                // occurrence wins for every field here.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 as a varint (1 * 8 + 0). readInt32 keeps the low 32 bits of
                    // the varint, so a negative value sent as ten bytes comes back as the same
                    // negative int.
                    case 8: {
                        unicodeCharMaxLength_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        unicodeCombiningCharMaxLength_ = input.readInt32();
                        break;
                    }
                    // Tag 24 is field 3 as a varint. readBool treats any nonzero varint as true,
                    // so a sender that writes 2 still turns the flag on.
                    case 24: {
                        enableKaraokeGame_ = input.readBool();
                        break;
                    }
                    case 32: {
                        enableNavRevamp_ = input.readBool();
                        break;
                    }
                    case 40: {
                        enableNavRevampTutorial_ = input.readBool();
                        break;
                    }
                    case 48: {
                        enableVirtualBackgrounds_ = input.readBool();
                        break;
                    }
                    // Tag 58 is field 7 with wire type 2 (7 * 8 + 2). readStringRequireUtf8
                    // rejects invalid UTF-8 with an InvalidProtocolBufferException and returns a
                    // String. After parsing, a string field therefore holds decoded text, never
                    // raw bytes.
                    case 58: {
                        virtualBackgroundsMetadataUrl_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 64: {
                        enableSidekick_ = input.readBool();
                        break;
                    }
                    case 72: {
                        enableMetricKit_ = input.readBool();
                        break;
                    }
                    case 80: {
                        enableActivitiesPickerExperiment_ = input.readBool();
                        break;
                    }
                    case 90: {
                        activitiesPickerMetadataUrl_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 96: {
                        enableVotingGame_ = input.readBool();
                        break;
                    }
                    case 104: {
                        enableVoteLoud_ = input.readBool();
                        break;
                    }
                    case 114: {
                        votingGameResourceUrl_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 122: {
                        voteLoudUrl_ = input.readStringRequireUtf8();
                        break;
                    }
                    // From field 16 on, tags exceed 127 and take two bytes on the wire: 16 * 8 + 0
                    // = 128 is sent as 0x80 0x01. readTag returns the combined int, so the case
                    // label is still simply 128.
                    case 128: {
                        karaokeArtistSearchResultSize_ = input.readInt32();
                        break;
                    }
                    case 136: {
                        karaokeTitleSearchResultSize_ = input.readInt32();
                        break;
                    }
                    case 144: {
                        enableFriendshipSuspectClient_ = input.readBool();
                        break;
                    }
                    case 154: {
                        epicAuthorizeUrl_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 160: {
                        maxUsersInRoom_ = input.readInt32();
                        break;
                    }
                    case 168: {
                        enableSharedMediaReactions_ = input.readBool();
                        break;
                    }
                    case 176: {
                        enableSidekickZoom_ = input.readBool();
                        break;
                    }
                    case 184: {
                        sidekickZoomFrameRateSec_ = input.readInt32();
                        break;
                    }
                    case 192: {
                        sidekickZoomMinFaceSizePx_ = input.readInt32();
                        break;
                    }
                    case 200: {
                        sidekickZoomMinFaceSizePercent_ = input.readInt32();
                        break;
                    }
                    case 208: {
                        sidekickFaceZoomMarginPercentIos_ = input.readInt32();
                        break;
                    }
                    case 216: {
                        sidekickFaceZoomMarginPercentAndroid_ = input.readInt32();
                        break;
                    }
                    case 224: {
                        sidekickFaceZoomMarginPercentWeb_ = input.readInt32();
                        break;
                    }
                    // Tag 234 is field 29 with wire type 2 (29 * 8 + 2). Every string case in this
                    // switch ends in 2 modulo 8, and every int or flag case ends in 0.
                    case 234: {
                        userReportUrl_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 240: {
                        enableSidekickStreaming_ = input.readBool();
                        break;
                    }
                    case 248: {
                        enableWatchSidekickStreaming_ = input.readBool();
                        break;
                    }
                    case 256: {
                        enableSidekickHpAsMic_ = input.readBool();
                        break;
                    }
                    case 264: {
                        enableSidekickStatusesClient_ = input.readBool();
                        break;
                    }
                    case 272: {
                        enableSidekickPresenceNotisAndStatusesClient_ = input.readBool();
                        break;
                    }
                    case 280: {
                        enableInboxRedesign_ = input.readBool();
                        break;
                    }
                    case 288: {
                        enableVideoCellOptionsPopover_ = input.readBool();
                        break;
                    }
                    case 296: {
                        enableVideoWeb_ = input.readBool();
                        break;
                    }
                    case 304: {
                        enableActiveSpeakerMode_ = input.readBool();
                        break;
                    }
                    case 312: {
                        activeSpeakerDebounceDelaySeconds_ = input.readInt32();
                        break;
                    }
                    case 320: {
                        enableLargeRooms_ = input.readBool();
                        break;
                    }
                    case 328: {
                        maxUsersInLargeRoom_ = input.readInt32();
                        break;
                    }
                    case 336: {
                        enableSendLargeRoomsUpgradeNoti_ = input.readBool();
                        break;
                    }
                    case 344: {
                        maxUsersInGame_ = input.readInt32();
                        break;
                    }
                    case 352: {
                        enableLegalModalAfterLinking_ = input.readBool();
                        break;
                    }
                    case 360: {
                        enableMobileReportUserForm_ = input.readBool();
                        break;
                    }
                    case 368: {
                        enableAuthedUserReports_ = input.readBool();
                        break;
                    }
                    // Tag 378 is field 47 as length-delimited (47 * 8 + 2). The last string, field
                    // 48, follows as 386 = 48 * 8 + 2, the highest tag this switch recognises.
                    case 378: {
                        tokenAuthedUserReportUrl_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 386: {
                        sessionAuthedUserReportUrl_ = input.readStringRequireUtf8();
                        break;
                    }
                    // Any other tag lands here, including a known field number arriving with an
                    // unexpected wire type, such as 10 (field 1 sent as length-delimited).
                    // parseUnknownFieldProto3 files such a tag in unknownFields instead of a typed
                    // field. It returns false for a group-end tag, and that stops the loop the
                    // same way tag 0 does.
                    default: {
                        if (!parseUnknownFieldProto3(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this half-filled message lets callers such as Builder.mergeFrom recover
            // the fields decoded before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures from the underlying stream are rewrapped so callers see a single
            // exception type, still with the partial message attached. unwrapIOException in
            // Builder.mergeFrom recovers the original IOException from this wrapper.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. Even a partial message handed out through an
            // exception therefore carries a built, immutable unknown-field set rather than a live
            // builder.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    /**
     * Returns the schema descriptor kept in the Messages holder class. Reflection-based library
     * code uses it, and it is also the first value hashCode mixes in.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_ClientConfiguration2_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use. Generic calls such as getField or Builder.setField with a field
        // descriptor go through this table.
        return Messages.internal_static_party_stella_proto_api_ClientConfiguration2_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ClientConfiguration2.class, ClientConfiguration2.Builder.class);
    }

    /**
     * Scalar getters return the stored value directly. An absent field reads as 0 or false, which
     * looks exactly like an explicit default.
     */
    @Override
    public int getUnicodeCharMaxLength() {
        return unicodeCharMaxLength_;
    }

    @Override
    public int getUnicodeCombiningCharMaxLength() {
        return unicodeCombiningCharMaxLength_;
    }

    @Override
    public boolean getEnableKaraokeGame() {
        return enableKaraokeGame_;
    }

    @Override
    public boolean getEnableNavRevamp() {
        return enableNavRevamp_;
    }

    @Override
    public boolean getEnableNavRevampTutorial() {
        return enableNavRevampTutorial_;
    }

    @Override
    public boolean getEnableVirtualBackgrounds() {
        return enableVirtualBackgrounds_;
    }

    /**
     * Decodes lazily. After parsing, the field already holds a String, so the first branch returns
     * it with no work. If the field holds a ByteString, as it does once
     * getVirtualBackgroundsMetadataUrlBytes has run, the bytes are decoded once and the String is
     * stored back so later calls skip the conversion.
     */
    @Override
    public String getVirtualBackgroundsMetadataUrl() {
        Object ref = virtualBackgroundsMetadataUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            virtualBackgroundsMetadataUrl_ = s;
            return s;
        }
    }
    /**
     * The reverse of the String getter: it encodes the String to UTF-8 once and caches the
     * ByteString in the field. writeTo and getSerializedSize call this for their emptiness check,
     * so after serialization the field usually holds the ByteString form.
     */
    @Override
    public ByteString getVirtualBackgroundsMetadataUrlBytes() {
        Object ref = virtualBackgroundsMetadataUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            virtualBackgroundsMetadataUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean getEnableSidekick() {
        return enableSidekick_;
    }

    @Override
    public boolean getEnableMetricKit() {
        return enableMetricKit_;
    }

    @Override
    public boolean getEnableActivitiesPickerExperiment() {
        return enableActivitiesPickerExperiment_;
    }

    @Override
    public String getActivitiesPickerMetadataUrl() {
        Object ref = activitiesPickerMetadataUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            activitiesPickerMetadataUrl_ = s;
            return s;
        }
    }
    @Override
    public ByteString getActivitiesPickerMetadataUrlBytes() {
        Object ref = activitiesPickerMetadataUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            activitiesPickerMetadataUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean getEnableVotingGame() {
        return enableVotingGame_;
    }

    @Override
    public boolean getEnableVoteLoud() {
        return enableVoteLoud_;
    }

    /**
     * Same caching as the other URL getters. An empty result means either that the sender omitted
     * field 14 or that it sent an empty string; the two cases cannot be told apart after parsing.
     */
    @Override
    public String getVotingGameResourceUrl() {
        Object ref = votingGameResourceUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            votingGameResourceUrl_ = s;
            return s;
        }
    }
    @Override
    public ByteString getVotingGameResourceUrlBytes() {
        Object ref = votingGameResourceUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            votingGameResourceUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getVoteLoudUrl() {
        Object ref = voteLoudUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            voteLoudUrl_ = s;
            return s;
        }
    }
    @Override
    public ByteString getVoteLoudUrlBytes() {
        Object ref = voteLoudUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            voteLoudUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int getKaraokeArtistSearchResultSize() {
        return karaokeArtistSearchResultSize_;
    }

    @Override
    public int getKaraokeTitleSearchResultSize() {
        return karaokeTitleSearchResultSize_;
    }

    @Override
    public boolean getEnableFriendshipSuspectClient() {
        return enableFriendshipSuspectClient_;
    }

    @Override
    public String getEpicAuthorizeUrl() {
        Object ref = epicAuthorizeUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            epicAuthorizeUrl_ = s;
            return s;
        }
    }
    /**
     * Alternating calls to the String and bytes getters convert every time. For example, a field
     * holding the String "x" becomes a ByteString here, then becomes a String again on the next
     * getEpicAuthorizeUrl call, so mixed callers repeat the UTF-8 work.
     */
    @Override
    public ByteString getEpicAuthorizeUrlBytes() {
        Object ref = epicAuthorizeUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            epicAuthorizeUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public int getMaxUsersInRoom() {
        return maxUsersInRoom_;
    }

    @Override
    public boolean getEnableSharedMediaReactions() {
        return enableSharedMediaReactions_;
    }

    @Override
    public boolean getEnableSidekickZoom() {
        return enableSidekickZoom_;
    }

    @Override
    public int getSidekickZoomFrameRateSec() {
        return sidekickZoomFrameRateSec_;
    }

    @Override
    public int getSidekickZoomMinFaceSizePx() {
        return sidekickZoomMinFaceSizePx_;
    }

    @Override
    public int getSidekickZoomMinFaceSizePercent() {
        return sidekickZoomMinFaceSizePercent_;
    }

    @Override
    public int getSidekickFaceZoomMarginPercentIos() {
        return sidekickFaceZoomMarginPercentIos_;
    }

    @Override
    public int getSidekickFaceZoomMarginPercentAndroid() {
        return sidekickFaceZoomMarginPercentAndroid_;
    }

    @Override
    public int getSidekickFaceZoomMarginPercentWeb() {
        return sidekickFaceZoomMarginPercentWeb_;
    }

    /**
     * Holds field 29. The String comes from readStringRequireUtf8 during parsing, so its text was
     * valid UTF-8 on the wire.
     */
    @Override
    public String getUserReportUrl() {
        Object ref = userReportUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            userReportUrl_ = s;
            return s;
        }
    }
    @Override
    public ByteString getUserReportUrlBytes() {
        Object ref = userReportUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            userReportUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean getEnableSidekickStreaming() {
        return enableSidekickStreaming_;
    }

    @Override
    public boolean getEnableWatchSidekickStreaming() {
        return enableWatchSidekickStreaming_;
    }

    @Override
    public boolean getEnableSidekickHpAsMic() {
        return enableSidekickHpAsMic_;
    }

    @Override
    public boolean getEnableSidekickStatusesClient() {
        return enableSidekickStatusesClient_;
    }

    @Override
    public boolean getEnableSidekickPresenceNotisAndStatusesClient() {
        return enableSidekickPresenceNotisAndStatusesClient_;
    }

    @Override
    public boolean getEnableInboxRedesign() {
        return enableInboxRedesign_;
    }

    @Override
    public boolean getEnableVideoCellOptionsPopover() {
        return enableVideoCellOptionsPopover_;
    }

    @Override
    public boolean getEnableVideoWeb() {
        return enableVideoWeb_;
    }

    @Override
    public boolean getEnableActiveSpeakerMode() {
        return enableActiveSpeakerMode_;
    }

    @Override
    public int getActiveSpeakerDebounceDelaySeconds() {
        return activeSpeakerDebounceDelaySeconds_;
    }

    @Override
    public boolean getEnableLargeRooms() {
        return enableLargeRooms_;
    }

    @Override
    public int getMaxUsersInLargeRoom() {
        return maxUsersInLargeRoom_;
    }

    @Override
    public boolean getEnableSendLargeRoomsUpgradeNoti() {
        return enableSendLargeRoomsUpgradeNoti_;
    }

    @Override
    public int getMaxUsersInGame() {
        return maxUsersInGame_;
    }

    @Override
    public boolean getEnableLegalModalAfterLinking() {
        return enableLegalModalAfterLinking_;
    }

    @Override
    public boolean getEnableMobileReportUserForm() {
        return enableMobileReportUserForm_;
    }

    @Override
    public boolean getEnableAuthedUserReports() {
        return enableAuthedUserReports_;
    }

    /**
     * Field 47 uses the same dual-form storage. Callers that only need bytes, such as writeTo,
     * never force a decode if they call the bytes getter first.
     */
    @Override
    public String getTokenAuthedUserReportUrl() {
        Object ref = tokenAuthedUserReportUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            tokenAuthedUserReportUrl_ = s;
            return s;
        }
    }
    @Override
    public ByteString getTokenAuthedUserReportUrlBytes() {
        Object ref = tokenAuthedUserReportUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            tokenAuthedUserReportUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public String getSessionAuthedUserReportUrl() {
        Object ref = sessionAuthedUserReportUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            sessionAuthedUserReportUrl_ = s;
            return s;
        }
    }
    @Override
    public ByteString getSessionAuthedUserReportUrlBytes() {
        Object ref = sessionAuthedUserReportUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            sessionAuthedUserReportUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * The memo starts at -1, so the first call stores 1 and returns true. The 0 branch is never
     * taken because nothing in this class stores 0. With no required fields, every instance counts
     * as initialized, so build never fails on this check.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in ascending field-number order, skipping any field that equals its proto3
     * default, then appends the unknown fields. The bytes written must total exactly what
     * getSerializedSize reports, because library callers such as toByteArray size their buffer
     * from it. Both methods therefore test the same conditions in the same order.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero is skipped. A message whose only non-default is unicodeCharMaxLength = 300 encodes
        // as the tag byte 0x08 followed by the two-byte varint 0xAC 0x02.
        if (unicodeCharMaxLength_ != 0) {
            output.writeInt32(1, unicodeCharMaxLength_);
        }
        if (unicodeCombiningCharMaxLength_ != 0) {
            output.writeInt32(2, unicodeCombiningCharMaxLength_);
        }
        // A flag is written only when true, as one tag byte followed by the value byte 1, so a
        // false flag adds nothing to the output.
        if (enableKaraokeGame_ != false) {
            output.writeBool(3, enableKaraokeGame_);
        }
        if (enableNavRevamp_ != false) {
            output.writeBool(4, enableNavRevamp_);
        }
        if (enableNavRevampTutorial_ != false) {
            output.writeBool(5, enableNavRevampTutorial_);
        }
        if (enableVirtualBackgrounds_ != false) {
            output.writeBool(6, enableVirtualBackgrounds_);
        }
        // Emptiness is tested on the UTF-8 bytes, and that call also caches the ByteString in the
        // field. writeString then writes whichever form the field holds, here the cached
        // ByteString, as a length prefix followed by the bytes.
        if (!getVirtualBackgroundsMetadataUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, virtualBackgroundsMetadataUrl_);
        }
        if (enableSidekick_ != false) {
            output.writeBool(8, enableSidekick_);
        }
        if (enableMetricKit_ != false) {
            output.writeBool(9, enableMetricKit_);
        }
        if (enableActivitiesPickerExperiment_ != false) {
            output.writeBool(10, enableActivitiesPickerExperiment_);
        }
        if (!getActivitiesPickerMetadataUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, activitiesPickerMetadataUrl_);
        }
        if (enableVotingGame_ != false) {
            output.writeBool(12, enableVotingGame_);
        }
        if (enableVoteLoud_ != false) {
            output.writeBool(13, enableVoteLoud_);
        }
        if (!getVotingGameResourceUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, votingGameResourceUrl_);
        }
        if (!getVoteLoudUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 15, voteLoudUrl_);
        }
        // Fields 16 and above carry a two-byte tag, so karaokeArtistSearchResultSize = 5 costs
        // three bytes: 0x80 0x01, then 0x05.
        if (karaokeArtistSearchResultSize_ != 0) {
            output.writeInt32(16, karaokeArtistSearchResultSize_);
        }
        if (karaokeTitleSearchResultSize_ != 0) {
            output.writeInt32(17, karaokeTitleSearchResultSize_);
        }
        if (enableFriendshipSuspectClient_ != false) {
            output.writeBool(18, enableFriendshipSuspectClient_);
        }
        if (!getEpicAuthorizeUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 19, epicAuthorizeUrl_);
        }
        if (maxUsersInRoom_ != 0) {
            output.writeInt32(20, maxUsersInRoom_);
        }
        if (enableSharedMediaReactions_ != false) {
            output.writeBool(21, enableSharedMediaReactions_);
        }
        if (enableSidekickZoom_ != false) {
            output.writeBool(22, enableSidekickZoom_);
        }
        if (sidekickZoomFrameRateSec_ != 0) {
            output.writeInt32(23, sidekickZoomFrameRateSec_);
        }
        if (sidekickZoomMinFaceSizePx_ != 0) {
            output.writeInt32(24, sidekickZoomMinFaceSizePx_);
        }
        if (sidekickZoomMinFaceSizePercent_ != 0) {
            output.writeInt32(25, sidekickZoomMinFaceSizePercent_);
        }
        if (sidekickFaceZoomMarginPercentIos_ != 0) {
            output.writeInt32(26, sidekickFaceZoomMarginPercentIos_);
        }
        if (sidekickFaceZoomMarginPercentAndroid_ != 0) {
            output.writeInt32(27, sidekickFaceZoomMarginPercentAndroid_);
        }
        if (sidekickFaceZoomMarginPercentWeb_ != 0) {
            output.writeInt32(28, sidekickFaceZoomMarginPercentWeb_);
        }
        if (!getUserReportUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 29, userReportUrl_);
        }
        if (enableSidekickStreaming_ != false) {
            output.writeBool(30, enableSidekickStreaming_);
        }
        if (enableWatchSidekickStreaming_ != false) {
            output.writeBool(31, enableWatchSidekickStreaming_);
        }
        if (enableSidekickHpAsMic_ != false) {
            output.writeBool(32, enableSidekickHpAsMic_);
        }
        if (enableSidekickStatusesClient_ != false) {
            output.writeBool(33, enableSidekickStatusesClient_);
        }
        if (enableSidekickPresenceNotisAndStatusesClient_ != false) {
            output.writeBool(34, enableSidekickPresenceNotisAndStatusesClient_);
        }
        if (enableInboxRedesign_ != false) {
            output.writeBool(35, enableInboxRedesign_);
        }
        if (enableVideoCellOptionsPopover_ != false) {
            output.writeBool(36, enableVideoCellOptionsPopover_);
        }
        if (enableVideoWeb_ != false) {
            output.writeBool(37, enableVideoWeb_);
        }
        if (enableActiveSpeakerMode_ != false) {
            output.writeBool(38, enableActiveSpeakerMode_);
        }
        if (activeSpeakerDebounceDelaySeconds_ != 0) {
            output.writeInt32(39, activeSpeakerDebounceDelaySeconds_);
        }
        if (enableLargeRooms_ != false) {
            output.writeBool(40, enableLargeRooms_);
        }
        if (maxUsersInLargeRoom_ != 0) {
            output.writeInt32(41, maxUsersInLargeRoom_);
        }
        if (enableSendLargeRoomsUpgradeNoti_ != false) {
            output.writeBool(42, enableSendLargeRoomsUpgradeNoti_);
        }
        if (maxUsersInGame_ != 0) {
            output.writeInt32(43, maxUsersInGame_);
        }
        if (enableLegalModalAfterLinking_ != false) {
            output.writeBool(44, enableLegalModalAfterLinking_);
        }
        if (enableMobileReportUserForm_ != false) {
            output.writeBool(45, enableMobileReportUserForm_);
        }
        if (enableAuthedUserReports_ != false) {
            output.writeBool(46, enableAuthedUserReports_);
        }
        if (!getTokenAuthedUserReportUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 47, tokenAuthedUserReportUrl_);
        }
        if (!getSessionAuthedUserReportUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 48, sessionAuthedUserReportUrl_);
        }
        // Unknown fields go last, after every known field. Tags the parser did not recognise are
        // passed on unchanged, but their position relative to known fields may differ from the
        // original input.
        unknownFields.writeTo(output);
    }

    /**
     * Computes the exact length writeTo will produce by summing, for each non-default field, its
     * tag bytes, any length prefix and its value bytes. The result is cached in memoizedSize,
     * which is only valid because the field values never change after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // -1 marks a size not yet computed; any other value is returned at once without walking
        // the fields.
        if (size != -1) return size;

        size = 0;
        // computeInt32Size counts the tag plus the varint. Value 300 in field 1 gives 1 + 2 = 3
        // bytes. A negative value such as -1 is sign-extended to ten varint bytes, giving 1 + 10 =
        // 11.
        if (unicodeCharMaxLength_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, unicodeCharMaxLength_);
        }
        if (unicodeCombiningCharMaxLength_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, unicodeCombiningCharMaxLength_);
        }
        // computeBoolSize is the tag plus one value byte. Each true flag numbered 1 to 15 adds 2
        // bytes, and each numbered 16 or higher adds 3.
        if (enableKaraokeGame_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(3, enableKaraokeGame_);
        }
        if (enableNavRevamp_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(4, enableNavRevamp_);
        }
        if (enableNavRevampTutorial_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(5, enableNavRevampTutorial_);
        }
        if (enableVirtualBackgrounds_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(6, enableVirtualBackgrounds_);
        }
        // computeStringSize adds the tag, the length varint and the UTF-8 byte count. A three-byte
        // URL in field 7 costs 1 + 1 + 3 = 5 bytes. Calling the bytes getter first means the count
        // uses the cached encoding rather than encoding again.
        if (!getVirtualBackgroundsMetadataUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, virtualBackgroundsMetadataUrl_);
        }
        if (enableSidekick_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(8, enableSidekick_);
        }
        if (enableMetricKit_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(9, enableMetricKit_);
        }
        if (enableActivitiesPickerExperiment_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(10, enableActivitiesPickerExperiment_);
        }
        if (!getActivitiesPickerMetadataUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, activitiesPickerMetadataUrl_);
        }
        if (enableVotingGame_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(12, enableVotingGame_);
        }
        if (enableVoteLoud_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(13, enableVoteLoud_);
        }
        if (!getVotingGameResourceUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(14, votingGameResourceUrl_);
        }
        if (!getVoteLoudUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(15, voteLoudUrl_);
        }
        if (karaokeArtistSearchResultSize_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(16, karaokeArtistSearchResultSize_);
        }
        if (karaokeTitleSearchResultSize_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(17, karaokeTitleSearchResultSize_);
        }
        if (enableFriendshipSuspectClient_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(18, enableFriendshipSuspectClient_);
        }
        if (!getEpicAuthorizeUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(19, epicAuthorizeUrl_);
        }
        if (maxUsersInRoom_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(20, maxUsersInRoom_);
        }
        if (enableSharedMediaReactions_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(21, enableSharedMediaReactions_);
        }
        if (enableSidekickZoom_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(22, enableSidekickZoom_);
        }
        if (sidekickZoomFrameRateSec_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(23, sidekickZoomFrameRateSec_);
        }
        if (sidekickZoomMinFaceSizePx_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(24, sidekickZoomMinFaceSizePx_);
        }
        if (sidekickZoomMinFaceSizePercent_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(25, sidekickZoomMinFaceSizePercent_);
        }
        if (sidekickFaceZoomMarginPercentIos_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(26, sidekickFaceZoomMarginPercentIos_);
        }
        if (sidekickFaceZoomMarginPercentAndroid_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(27, sidekickFaceZoomMarginPercentAndroid_);
        }
        if (sidekickFaceZoomMarginPercentWeb_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(28, sidekickFaceZoomMarginPercentWeb_);
        }
        // For field 29 the tag takes two bytes, so a 200-byte URL costs 2 + 2 + 200 = 204 bytes.
        // The length 200 is at least 128 and so needs a two-byte prefix.
        if (!getUserReportUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(29, userReportUrl_);
        }
        if (enableSidekickStreaming_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(30, enableSidekickStreaming_);
        }
        if (enableWatchSidekickStreaming_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(31, enableWatchSidekickStreaming_);
        }
        if (enableSidekickHpAsMic_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(32, enableSidekickHpAsMic_);
        }
        if (enableSidekickStatusesClient_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(33, enableSidekickStatusesClient_);
        }
        if (enableSidekickPresenceNotisAndStatusesClient_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(34, enableSidekickPresenceNotisAndStatusesClient_);
        }
        if (enableInboxRedesign_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(35, enableInboxRedesign_);
        }
        if (enableVideoCellOptionsPopover_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(36, enableVideoCellOptionsPopover_);
        }
        if (enableVideoWeb_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(37, enableVideoWeb_);
        }
        if (enableActiveSpeakerMode_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(38, enableActiveSpeakerMode_);
        }
        // Every int field is sized as a signed int32. A debounce value of 1 costs 2 tag bytes plus
        // 1 value byte here, and the same value written by writeTo must match that count.
        if (activeSpeakerDebounceDelaySeconds_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(39, activeSpeakerDebounceDelaySeconds_);
        }
        if (enableLargeRooms_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(40, enableLargeRooms_);
        }
        if (maxUsersInLargeRoom_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(41, maxUsersInLargeRoom_);
        }
        if (enableSendLargeRoomsUpgradeNoti_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(42, enableSendLargeRoomsUpgradeNoti_);
        }
        if (maxUsersInGame_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(43, maxUsersInGame_);
        }
        if (enableLegalModalAfterLinking_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(44, enableLegalModalAfterLinking_);
        }
        if (enableMobileReportUserForm_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(45, enableMobileReportUserForm_);
        }
        if (enableAuthedUserReports_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(46, enableAuthedUserReports_);
        }
        if (!getTokenAuthedUserReportUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(47, tokenAuthedUserReportUrl_);
        }
        // Field 48's tag 386 needs two bytes, so a two-byte value costs 2 + 1 + 2 = 5 bytes.
        if (!getSessionAuthedUserReportUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(48, sessionAuthedUserReportUrl_);
        }
        // Unknown fields are counted too, matching the final step of writeTo; leaving them out
        // would make the buffer too small for the bytes written.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Compares every declared field plus the unknown fields. Numbers and flags use plain
     * comparison, and strings use String.equals on the decoded text. A field cached as a
     * ByteString in one message and as a String in the other still matches.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An object of another class is passed to the superclass comparison instead of being
        // rejected outright.
        if (!(obj instanceof ClientConfiguration2)) {
            return super.equals(obj);
        }
        ClientConfiguration2 other = (ClientConfiguration2) obj;

        if (getUnicodeCharMaxLength()
                != other.getUnicodeCharMaxLength()) return false;
        if (getUnicodeCombiningCharMaxLength()
                != other.getUnicodeCombiningCharMaxLength()) return false;
        if (getEnableKaraokeGame()
                != other.getEnableKaraokeGame()) return false;
        if (getEnableNavRevamp()
                != other.getEnableNavRevamp()) return false;
        if (getEnableNavRevampTutorial()
                != other.getEnableNavRevampTutorial()) return false;
        if (getEnableVirtualBackgrounds()
                != other.getEnableVirtualBackgrounds()) return false;
        // Calling the String getters here decodes and caches the text in both messages as a side
        // effect.
        if (!getVirtualBackgroundsMetadataUrl()
                .equals(other.getVirtualBackgroundsMetadataUrl())) return false;
        if (getEnableSidekick()
                != other.getEnableSidekick()) return false;
        if (getEnableMetricKit()
                != other.getEnableMetricKit()) return false;
        if (getEnableActivitiesPickerExperiment()
                != other.getEnableActivitiesPickerExperiment()) return false;
        if (!getActivitiesPickerMetadataUrl()
                .equals(other.getActivitiesPickerMetadataUrl())) return false;
        if (getEnableVotingGame()
                != other.getEnableVotingGame()) return false;
        if (getEnableVoteLoud()
                != other.getEnableVoteLoud()) return false;
        if (!getVotingGameResourceUrl()
                .equals(other.getVotingGameResourceUrl())) return false;
        if (!getVoteLoudUrl()
                .equals(other.getVoteLoudUrl())) return false;
        if (getKaraokeArtistSearchResultSize()
                != other.getKaraokeArtistSearchResultSize()) return false;
        if (getKaraokeTitleSearchResultSize()
                != other.getKaraokeTitleSearchResultSize()) return false;
        if (getEnableFriendshipSuspectClient()
                != other.getEnableFriendshipSuspectClient()) return false;
        if (!getEpicAuthorizeUrl()
                .equals(other.getEpicAuthorizeUrl())) return false;
        if (getMaxUsersInRoom()
                != other.getMaxUsersInRoom()) return false;
        if (getEnableSharedMediaReactions()
                != other.getEnableSharedMediaReactions()) return false;
        if (getEnableSidekickZoom()
                != other.getEnableSidekickZoom()) return false;
        if (getSidekickZoomFrameRateSec()
                != other.getSidekickZoomFrameRateSec()) return false;
        if (getSidekickZoomMinFaceSizePx()
                != other.getSidekickZoomMinFaceSizePx()) return false;
        if (getSidekickZoomMinFaceSizePercent()
                != other.getSidekickZoomMinFaceSizePercent()) return false;
        if (getSidekickFaceZoomMarginPercentIos()
                != other.getSidekickFaceZoomMarginPercentIos()) return false;
        if (getSidekickFaceZoomMarginPercentAndroid()
                != other.getSidekickFaceZoomMarginPercentAndroid()) return false;
        if (getSidekickFaceZoomMarginPercentWeb()
                != other.getSidekickFaceZoomMarginPercentWeb()) return false;
        if (!getUserReportUrl()
                .equals(other.getUserReportUrl())) return false;
        if (getEnableSidekickStreaming()
                != other.getEnableSidekickStreaming()) return false;
        if (getEnableWatchSidekickStreaming()
                != other.getEnableWatchSidekickStreaming()) return false;
        if (getEnableSidekickHpAsMic()
                != other.getEnableSidekickHpAsMic()) return false;
        if (getEnableSidekickStatusesClient()
                != other.getEnableSidekickStatusesClient()) return false;
        if (getEnableSidekickPresenceNotisAndStatusesClient()
                != other.getEnableSidekickPresenceNotisAndStatusesClient()) return false;
        if (getEnableInboxRedesign()
                != other.getEnableInboxRedesign()) return false;
        if (getEnableVideoCellOptionsPopover()
                != other.getEnableVideoCellOptionsPopover()) return false;
        if (getEnableVideoWeb()
                != other.getEnableVideoWeb()) return false;
        if (getEnableActiveSpeakerMode()
                != other.getEnableActiveSpeakerMode()) return false;
        if (getActiveSpeakerDebounceDelaySeconds()
                != other.getActiveSpeakerDebounceDelaySeconds()) return false;
        if (getEnableLargeRooms()
                != other.getEnableLargeRooms()) return false;
        if (getMaxUsersInLargeRoom()
                != other.getMaxUsersInLargeRoom()) return false;
        if (getEnableSendLargeRoomsUpgradeNoti()
                != other.getEnableSendLargeRoomsUpgradeNoti()) return false;
        if (getMaxUsersInGame()
                != other.getMaxUsersInGame()) return false;
        if (getEnableLegalModalAfterLinking()
                != other.getEnableLegalModalAfterLinking()) return false;
        if (getEnableMobileReportUserForm()
                != other.getEnableMobileReportUserForm()) return false;
        if (getEnableAuthedUserReports()
                != other.getEnableAuthedUserReports()) return false;
        if (!getTokenAuthedUserReportUrl()
                .equals(other.getTokenAuthedUserReportUrl())) return false;
        if (!getSessionAuthedUserReportUrl()
                .equals(other.getSessionAuthedUserReportUrl())) return false;
        // Unknown fields take part, so two messages with identical known fields but different
        // unrecognised tags are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    /**
     * Mixes every field, default or not, into one int and caches it in memoizedHashCode. Equal
     * messages give equal hashes because the same getters and the same unknown fields feed both
     * equals and this method.
     */
    @Override
    public int hashCode() {
        // 0 means not yet computed. A message whose mixed hash happens to come out as 0 is
        // recomputed on every call instead of being served from the cache.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The hash is seeded with 41 and then folded with the descriptor's hash, so messages of
        // different types holding the same numbers are less likely to collide.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        // Each field adds two steps: hash = 37 * hash + fieldNumber, then hash = 53 * hash +
        // value. For field 1 that is 37 * hash + 1, then 53 * hash + unicodeCharMaxLength. int
        // overflow simply wraps in Java, so large intermediate values do no harm to the result.
        hash = (37 * hash) + UNICODE_CHAR_MAX_LENGTH_FIELD_NUMBER;
        hash = (53 * hash) + getUnicodeCharMaxLength();
        hash = (37 * hash) + UNICODE_COMBINING_CHAR_MAX_LENGTH_FIELD_NUMBER;
        hash = (53 * hash) + getUnicodeCombiningCharMaxLength();
        hash = (37 * hash) + ENABLE_KARAOKE_GAME_FIELD_NUMBER;
        // Flags go through Internal.hashBoolean, which maps true and false to two fixed, distinct
        // ints before they are mixed in.
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableKaraokeGame());
        hash = (37 * hash) + ENABLE_NAV_REVAMP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableNavRevamp());
        hash = (37 * hash) + ENABLE_NAV_REVAMP_TUTORIAL_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableNavRevampTutorial());
        hash = (37 * hash) + ENABLE_VIRTUAL_BACKGROUNDS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableVirtualBackgrounds());
        hash = (37 * hash) + VIRTUAL_BACKGROUNDS_METADATA_URL_FIELD_NUMBER;
        // Strings contribute the decoded String's hashCode, so whether the field is cached as a
        // String or a ByteString does not change the result.
        hash = (53 * hash) + getVirtualBackgroundsMetadataUrl().hashCode();
        hash = (37 * hash) + ENABLE_SIDEKICK_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableSidekick());
        hash = (37 * hash) + ENABLE_METRIC_KIT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableMetricKit());
        hash = (37 * hash) + ENABLE_ACTIVITIES_PICKER_EXPERIMENT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableActivitiesPickerExperiment());
        hash = (37 * hash) + ACTIVITIES_PICKER_METADATA_URL_FIELD_NUMBER;
        hash = (53 * hash) + getActivitiesPickerMetadataUrl().hashCode();
        hash = (37 * hash) + ENABLE_VOTING_GAME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableVotingGame());
        hash = (37 * hash) + ENABLE_VOTE_LOUD_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableVoteLoud());
        hash = (37 * hash) + VOTING_GAME_RESOURCE_URL_FIELD_NUMBER;
        hash = (53 * hash) + getVotingGameResourceUrl().hashCode();
        hash = (37 * hash) + VOTE_LOUD_URL_FIELD_NUMBER;
        hash = (53 * hash) + getVoteLoudUrl().hashCode();
        hash = (37 * hash) + KARAOKE_ARTIST_SEARCH_RESULT_SIZE_FIELD_NUMBER;
        hash = (53 * hash) + getKaraokeArtistSearchResultSize();
        hash = (37 * hash) + KARAOKE_TITLE_SEARCH_RESULT_SIZE_FIELD_NUMBER;
        hash = (53 * hash) + getKaraokeTitleSearchResultSize();
        hash = (37 * hash) + ENABLE_FRIENDSHIP_SUSPECT_CLIENT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableFriendshipSuspectClient());
        hash = (37 * hash) + EPIC_AUTHORIZE_URL_FIELD_NUMBER;
        hash = (53 * hash) + getEpicAuthorizeUrl().hashCode();
        hash = (37 * hash) + MAX_USERS_IN_ROOM_FIELD_NUMBER;
        hash = (53 * hash) + getMaxUsersInRoom();
        hash = (37 * hash) + ENABLE_SHARED_MEDIA_REACTIONS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableSharedMediaReactions());
        hash = (37 * hash) + ENABLE_SIDEKICK_ZOOM_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableSidekickZoom());
        hash = (37 * hash) + SIDEKICK_ZOOM_FRAME_RATE_SEC_FIELD_NUMBER;
        hash = (53 * hash) + getSidekickZoomFrameRateSec();
        hash = (37 * hash) + SIDEKICK_ZOOM_MIN_FACE_SIZE_PX_FIELD_NUMBER;
        hash = (53 * hash) + getSidekickZoomMinFaceSizePx();
        hash = (37 * hash) + SIDEKICK_ZOOM_MIN_FACE_SIZE_PERCENT_FIELD_NUMBER;
        hash = (53 * hash) + getSidekickZoomMinFaceSizePercent();
        hash = (37 * hash) + SIDEKICK_FACE_ZOOM_MARGIN_PERCENT_IOS_FIELD_NUMBER;
        hash = (53 * hash) + getSidekickFaceZoomMarginPercentIos();
        hash = (37 * hash) + SIDEKICK_FACE_ZOOM_MARGIN_PERCENT_ANDROID_FIELD_NUMBER;
        hash = (53 * hash) + getSidekickFaceZoomMarginPercentAndroid();
        hash = (37 * hash) + SIDEKICK_FACE_ZOOM_MARGIN_PERCENT_WEB_FIELD_NUMBER;
        hash = (53 * hash) + getSidekickFaceZoomMarginPercentWeb();
        hash = (37 * hash) + USER_REPORT_URL_FIELD_NUMBER;
        hash = (53 * hash) + getUserReportUrl().hashCode();
        hash = (37 * hash) + ENABLE_SIDEKICK_STREAMING_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableSidekickStreaming());
        hash = (37 * hash) + ENABLE_WATCH_SIDEKICK_STREAMING_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableWatchSidekickStreaming());
        hash = (37 * hash) + ENABLE_SIDEKICK_HP_AS_MIC_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableSidekickHpAsMic());
        hash = (37 * hash) + ENABLE_SIDEKICK_STATUSES_CLIENT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableSidekickStatusesClient());
        hash = (37 * hash) + ENABLE_SIDEKICK_PRESENCE_NOTIS_AND_STATUSES_CLIENT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableSidekickPresenceNotisAndStatusesClient());
        hash = (37 * hash) + ENABLE_INBOX_REDESIGN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableInboxRedesign());
        hash = (37 * hash) + ENABLE_VIDEO_CELL_OPTIONS_POPOVER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableVideoCellOptionsPopover());
        hash = (37 * hash) + ENABLE_VIDEO_WEB_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableVideoWeb());
        hash = (37 * hash) + ENABLE_ACTIVE_SPEAKER_MODE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableActiveSpeakerMode());
        hash = (37 * hash) + ACTIVE_SPEAKER_DEBOUNCE_DELAY_SECONDS_FIELD_NUMBER;
        hash = (53 * hash) + getActiveSpeakerDebounceDelaySeconds();
        hash = (37 * hash) + ENABLE_LARGE_ROOMS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableLargeRooms());
        hash = (37 * hash) + MAX_USERS_IN_LARGE_ROOM_FIELD_NUMBER;
        hash = (53 * hash) + getMaxUsersInLargeRoom();
        hash = (37 * hash) + ENABLE_SEND_LARGE_ROOMS_UPGRADE_NOTI_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableSendLargeRoomsUpgradeNoti());
        hash = (37 * hash) + MAX_USERS_IN_GAME_FIELD_NUMBER;
        hash = (53 * hash) + getMaxUsersInGame();
        hash = (37 * hash) + ENABLE_LEGAL_MODAL_AFTER_LINKING_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableLegalModalAfterLinking());
        hash = (37 * hash) + ENABLE_MOBILE_REPORT_USER_FORM_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableMobileReportUserForm());
        hash = (37 * hash) + ENABLE_AUTHED_USER_REPORTS_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getEnableAuthedUserReports());
        hash = (37 * hash) + TOKEN_AUTHED_USER_REPORT_URL_FIELD_NUMBER;
        hash = (53 * hash) + getTokenAuthedUserReportUrl().hashCode();
        hash = (37 * hash) + SESSION_AUTHED_USER_REPORT_URL_FIELD_NUMBER;
        hash = (53 * hash) + getSessionAuthedUserReportUrl().hashCode();
        // Unknown fields are folded in last, with multiplier 29, before the result is stored for
        // later calls.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-oriented overloads hand the data straight to PARSER, which throws
     * InvalidProtocolBufferException on malformed input or on a string field that is not valid
     * UTF-8.
     */
    public static ClientConfiguration2 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ClientConfiguration2 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ClientConfiguration2 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ClientConfiguration2 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ClientConfiguration2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ClientConfiguration2 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException so that read failures reach the caller as
     * their original IOException instead of being wrapped.
     */
    public static ClientConfiguration2 parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ClientConfiguration2 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * one after another can be read back in turn from the same stream. At the end of the stream it
     * returns null rather than throwing.
     */
    public static ClientConfiguration2 parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static ClientConfiguration2 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The CodedInputStream overloads read from the stream's current position until a zero tag or
     * the stream's limit.
     */
    public static ClientConfiguration2 parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ClientConfiguration2 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a fresh, empty builder; the library uses this when it needs a builder for this type
     * without an existing message.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, so every field begins at 0, false or empty.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the prototype's non-default values into a fresh builder. That gives the same
     * result as copying all fields, because the fresh builder already holds the defaults.
     */
    public static Builder newBuilder(ClientConfiguration2 prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Skips a pointless merge for the default instance; any other message is copied into a new
        // builder through the typed mergeFrom.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * This variant is used by the library when the builder sits inside a parent builder; onChanged
     * then reports edits upward to that parent.
     */
    @Override
    public Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Mutable counterpart of the message. It holds its own copy of each field, with get, set and
     * clear methods that return this for chaining and call onChanged. String fields use the same
     * String/ByteString caching as the message. A built message shares nothing with the builder
     * except immutable String and ByteString values.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ClientConfiguration2OrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_ClientConfiguration2_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_ClientConfiguration2_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ClientConfiguration2.class, Builder.class);
        }

        // Construct using ClientConfiguration2.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }
        /**
         * Puts every field back to its default, along with the state held by the superclass, and
         * returns the same builder so it can be refilled. String fields are reset to empty
         * literals.
         */
        @Override
        public Builder clear() {
            super.clear();
            unicodeCharMaxLength_ = 0;

            unicodeCombiningCharMaxLength_ = 0;

            enableKaraokeGame_ = false;

            enableNavRevamp_ = false;

            enableNavRevampTutorial_ = false;

            enableVirtualBackgrounds_ = false;

            virtualBackgroundsMetadataUrl_ = "";

            enableSidekick_ = false;

            enableMetricKit_ = false;

            enableActivitiesPickerExperiment_ = false;

            activitiesPickerMetadataUrl_ = "";

            enableVotingGame_ = false;

            enableVoteLoud_ = false;

            votingGameResourceUrl_ = "";

            voteLoudUrl_ = "";

            karaokeArtistSearchResultSize_ = 0;

            karaokeTitleSearchResultSize_ = 0;

            enableFriendshipSuspectClient_ = false;

            epicAuthorizeUrl_ = "";

            maxUsersInRoom_ = 0;

            enableSharedMediaReactions_ = false;

            enableSidekickZoom_ = false;

            sidekickZoomFrameRateSec_ = 0;

            sidekickZoomMinFaceSizePx_ = 0;

            sidekickZoomMinFaceSizePercent_ = 0;

            sidekickFaceZoomMarginPercentIos_ = 0;

            sidekickFaceZoomMarginPercentAndroid_ = 0;

            sidekickFaceZoomMarginPercentWeb_ = 0;

            userReportUrl_ = "";

            enableSidekickStreaming_ = false;

            enableWatchSidekickStreaming_ = false;

            enableSidekickHpAsMic_ = false;

            enableSidekickStatusesClient_ = false;

            enableSidekickPresenceNotisAndStatusesClient_ = false;

            enableInboxRedesign_ = false;

            enableVideoCellOptionsPopover_ = false;

            enableVideoWeb_ = false;

            enableActiveSpeakerMode_ = false;

            activeSpeakerDebounceDelaySeconds_ = 0;

            enableLargeRooms_ = false;

            maxUsersInLargeRoom_ = 0;

            enableSendLargeRoomsUpgradeNoti_ = false;

            maxUsersInGame_ = 0;

            enableLegalModalAfterLinking_ = false;

            enableMobileReportUserForm_ = false;

            enableAuthedUserReports_ = false;

            tokenAuthedUserReportUrl_ = "";

            sessionAuthedUserReportUrl_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_ClientConfiguration2_descriptor;
        }

        /**
         * Supplies the empty message so library code can compare against it or start from it
         * without naming this class.
         */
        @Override
        public ClientConfiguration2 getDefaultInstanceForType() {
            return ClientConfiguration2.getDefaultInstance();
        }

        /**
         * build checks isInitialized before returning. For this message that check always
         * succeeds, so build and buildPartial return equal messages.
         */
        @Override
        public ClientConfiguration2 build() {
            ClientConfiguration2 result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field into a new message. Later edits to this builder do not reach the
         * result, because ints and booleans are copied by value and the string objects are
         * immutable. String fields pass across in whatever form they currently hold.
         */
        @Override
        public ClientConfiguration2 buildPartial() {
            ClientConfiguration2 result = new ClientConfiguration2(this);
            result.unicodeCharMaxLength_ = unicodeCharMaxLength_;
            result.unicodeCombiningCharMaxLength_ = unicodeCombiningCharMaxLength_;
            result.enableKaraokeGame_ = enableKaraokeGame_;
            result.enableNavRevamp_ = enableNavRevamp_;
            result.enableNavRevampTutorial_ = enableNavRevampTutorial_;
            result.enableVirtualBackgrounds_ = enableVirtualBackgrounds_;
            result.virtualBackgroundsMetadataUrl_ = virtualBackgroundsMetadataUrl_;
            result.enableSidekick_ = enableSidekick_;
            result.enableMetricKit_ = enableMetricKit_;
            result.enableActivitiesPickerExperiment_ = enableActivitiesPickerExperiment_;
            result.activitiesPickerMetadataUrl_ = activitiesPickerMetadataUrl_;
            result.enableVotingGame_ = enableVotingGame_;
            result.enableVoteLoud_ = enableVoteLoud_;
            result.votingGameResourceUrl_ = votingGameResourceUrl_;
            result.voteLoudUrl_ = voteLoudUrl_;
            result.karaokeArtistSearchResultSize_ = karaokeArtistSearchResultSize_;
            result.karaokeTitleSearchResultSize_ = karaokeTitleSearchResultSize_;
            result.enableFriendshipSuspectClient_ = enableFriendshipSuspectClient_;
            result.epicAuthorizeUrl_ = epicAuthorizeUrl_;
            result.maxUsersInRoom_ = maxUsersInRoom_;
            result.enableSharedMediaReactions_ = enableSharedMediaReactions_;
            result.enableSidekickZoom_ = enableSidekickZoom_;
            result.sidekickZoomFrameRateSec_ = sidekickZoomFrameRateSec_;
            result.sidekickZoomMinFaceSizePx_ = sidekickZoomMinFaceSizePx_;
            result.sidekickZoomMinFaceSizePercent_ = sidekickZoomMinFaceSizePercent_;
            result.sidekickFaceZoomMarginPercentIos_ = sidekickFaceZoomMarginPercentIos_;
            result.sidekickFaceZoomMarginPercentAndroid_ = sidekickFaceZoomMarginPercentAndroid_;
            result.sidekickFaceZoomMarginPercentWeb_ = sidekickFaceZoomMarginPercentWeb_;
            result.userReportUrl_ = userReportUrl_;
            result.enableSidekickStreaming_ = enableSidekickStreaming_;
            result.enableWatchSidekickStreaming_ = enableWatchSidekickStreaming_;
            result.enableSidekickHpAsMic_ = enableSidekickHpAsMic_;
            result.enableSidekickStatusesClient_ = enableSidekickStatusesClient_;
            result.enableSidekickPresenceNotisAndStatusesClient_ = enableSidekickPresenceNotisAndStatusesClient_;
            result.enableInboxRedesign_ = enableInboxRedesign_;
            result.enableVideoCellOptionsPopover_ = enableVideoCellOptionsPopover_;
            result.enableVideoWeb_ = enableVideoWeb_;
            result.enableActiveSpeakerMode_ = enableActiveSpeakerMode_;
            result.activeSpeakerDebounceDelaySeconds_ = activeSpeakerDebounceDelaySeconds_;
            result.enableLargeRooms_ = enableLargeRooms_;
            result.maxUsersInLargeRoom_ = maxUsersInLargeRoom_;
            result.enableSendLargeRoomsUpgradeNoti_ = enableSendLargeRoomsUpgradeNoti_;
            result.maxUsersInGame_ = maxUsersInGame_;
            result.enableLegalModalAfterLinking_ = enableLegalModalAfterLinking_;
            result.enableMobileReportUserForm_ = enableMobileReportUserForm_;
            result.enableAuthedUserReports_ = enableAuthedUserReports_;
            result.tokenAuthedUserReportUrl_ = tokenAuthedUserReportUrl_;
            result.sessionAuthedUserReportUrl_ = sessionAuthedUserReportUrl_;
            // onBuilt lets the superclass record that a message has been produced from this
            // builder.
            onBuilt();
            return result;
        }

        /**
         * These overrides only narrow the return type to Builder so that reflective calls can be
         * chained; the actual work is done by the superclass through the accessor table.
         */
        @Override
        public Builder clone() {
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
        /**
         * A message of this class takes the typed path below. Any other message is merged by the
         * superclass using reflection over matching fields.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof ClientConfiguration2) {
                return mergeFrom((ClientConfiguration2)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Proto3 merge: a value in other replaces this builder's value only if it differs from the
         * default. With maxUsersInRoom at 10 here and 0 in other, the builder keeps 10. With
         * enableLargeRooms true here and false in other, it stays true. A merge can therefore
         * never clear a field; unknown fields are merged last.
         */
        public Builder mergeFrom(ClientConfiguration2 other) {
            // Merging the default instance would change nothing, so this returns at once without
            // calling onChanged.
            if (other == ClientConfiguration2.getDefaultInstance()) return this;
            if (other.getUnicodeCharMaxLength() != 0) {
                setUnicodeCharMaxLength(other.getUnicodeCharMaxLength());
            }
            if (other.getUnicodeCombiningCharMaxLength() != 0) {
                setUnicodeCombiningCharMaxLength(other.getUnicodeCombiningCharMaxLength());
            }
            if (other.getEnableKaraokeGame() != false) {
                setEnableKaraokeGame(other.getEnableKaraokeGame());
            }
            if (other.getEnableNavRevamp() != false) {
                setEnableNavRevamp(other.getEnableNavRevamp());
            }
            if (other.getEnableNavRevampTutorial() != false) {
                setEnableNavRevampTutorial(other.getEnableNavRevampTutorial());
            }
            if (other.getEnableVirtualBackgrounds() != false) {
                setEnableVirtualBackgrounds(other.getEnableVirtualBackgrounds());
            }
            // Strings are copied as stored, String or ByteString, without going through the setter
            // and its null check. The stored value cannot be null here, because the getter just
            // returned non-empty text from it.
            if (!other.getVirtualBackgroundsMetadataUrl().isEmpty()) {
                virtualBackgroundsMetadataUrl_ = other.virtualBackgroundsMetadataUrl_;
                onChanged();
            }
            if (other.getEnableSidekick() != false) {
                setEnableSidekick(other.getEnableSidekick());
            }
            if (other.getEnableMetricKit() != false) {
                setEnableMetricKit(other.getEnableMetricKit());
            }
            if (other.getEnableActivitiesPickerExperiment() != false) {
                setEnableActivitiesPickerExperiment(other.getEnableActivitiesPickerExperiment());
            }
            if (!other.getActivitiesPickerMetadataUrl().isEmpty()) {
                activitiesPickerMetadataUrl_ = other.activitiesPickerMetadataUrl_;
                onChanged();
            }
            if (other.getEnableVotingGame() != false) {
                setEnableVotingGame(other.getEnableVotingGame());
            }
            if (other.getEnableVoteLoud() != false) {
                setEnableVoteLoud(other.getEnableVoteLoud());
            }
            if (!other.getVotingGameResourceUrl().isEmpty()) {
                votingGameResourceUrl_ = other.votingGameResourceUrl_;
                onChanged();
            }
            if (!other.getVoteLoudUrl().isEmpty()) {
                voteLoudUrl_ = other.voteLoudUrl_;
                onChanged();
            }
            if (other.getKaraokeArtistSearchResultSize() != 0) {
                setKaraokeArtistSearchResultSize(other.getKaraokeArtistSearchResultSize());
            }
            if (other.getKaraokeTitleSearchResultSize() != 0) {
                setKaraokeTitleSearchResultSize(other.getKaraokeTitleSearchResultSize());
            }
            if (other.getEnableFriendshipSuspectClient() != false) {
                setEnableFriendshipSuspectClient(other.getEnableFriendshipSuspectClient());
            }
            if (!other.getEpicAuthorizeUrl().isEmpty()) {
                epicAuthorizeUrl_ = other.epicAuthorizeUrl_;
                onChanged();
            }
            if (other.getMaxUsersInRoom() != 0) {
                setMaxUsersInRoom(other.getMaxUsersInRoom());
            }
            if (other.getEnableSharedMediaReactions() != false) {
                setEnableSharedMediaReactions(other.getEnableSharedMediaReactions());
            }
            if (other.getEnableSidekickZoom() != false) {
                setEnableSidekickZoom(other.getEnableSidekickZoom());
            }
            if (other.getSidekickZoomFrameRateSec() != 0) {
                setSidekickZoomFrameRateSec(other.getSidekickZoomFrameRateSec());
            }
            if (other.getSidekickZoomMinFaceSizePx() != 0) {
                setSidekickZoomMinFaceSizePx(other.getSidekickZoomMinFaceSizePx());
            }
            if (other.getSidekickZoomMinFaceSizePercent() != 0) {
                setSidekickZoomMinFaceSizePercent(other.getSidekickZoomMinFaceSizePercent());
            }
            if (other.getSidekickFaceZoomMarginPercentIos() != 0) {
                setSidekickFaceZoomMarginPercentIos(other.getSidekickFaceZoomMarginPercentIos());
            }
            if (other.getSidekickFaceZoomMarginPercentAndroid() != 0) {
                setSidekickFaceZoomMarginPercentAndroid(other.getSidekickFaceZoomMarginPercentAndroid());
            }
            if (other.getSidekickFaceZoomMarginPercentWeb() != 0) {
                setSidekickFaceZoomMarginPercentWeb(other.getSidekickFaceZoomMarginPercentWeb());
            }
            if (!other.getUserReportUrl().isEmpty()) {
                userReportUrl_ = other.userReportUrl_;
                onChanged();
            }
            if (other.getEnableSidekickStreaming() != false) {
                setEnableSidekickStreaming(other.getEnableSidekickStreaming());
            }
            if (other.getEnableWatchSidekickStreaming() != false) {
                setEnableWatchSidekickStreaming(other.getEnableWatchSidekickStreaming());
            }
            if (other.getEnableSidekickHpAsMic() != false) {
                setEnableSidekickHpAsMic(other.getEnableSidekickHpAsMic());
            }
            if (other.getEnableSidekickStatusesClient() != false) {
                setEnableSidekickStatusesClient(other.getEnableSidekickStatusesClient());
            }
            if (other.getEnableSidekickPresenceNotisAndStatusesClient() != false) {
                setEnableSidekickPresenceNotisAndStatusesClient(other.getEnableSidekickPresenceNotisAndStatusesClient());
            }
            if (other.getEnableInboxRedesign() != false) {
                setEnableInboxRedesign(other.getEnableInboxRedesign());
            }
            if (other.getEnableVideoCellOptionsPopover() != false) {
                setEnableVideoCellOptionsPopover(other.getEnableVideoCellOptionsPopover());
            }
            if (other.getEnableVideoWeb() != false) {
                setEnableVideoWeb(other.getEnableVideoWeb());
            }
            if (other.getEnableActiveSpeakerMode() != false) {
                setEnableActiveSpeakerMode(other.getEnableActiveSpeakerMode());
            }
            if (other.getActiveSpeakerDebounceDelaySeconds() != 0) {
                setActiveSpeakerDebounceDelaySeconds(other.getActiveSpeakerDebounceDelaySeconds());
            }
            if (other.getEnableLargeRooms() != false) {
                setEnableLargeRooms(other.getEnableLargeRooms());
            }
            if (other.getMaxUsersInLargeRoom() != 0) {
                setMaxUsersInLargeRoom(other.getMaxUsersInLargeRoom());
            }
            if (other.getEnableSendLargeRoomsUpgradeNoti() != false) {
                setEnableSendLargeRoomsUpgradeNoti(other.getEnableSendLargeRoomsUpgradeNoti());
            }
            if (other.getMaxUsersInGame() != 0) {
                setMaxUsersInGame(other.getMaxUsersInGame());
            }
            if (other.getEnableLegalModalAfterLinking() != false) {
                setEnableLegalModalAfterLinking(other.getEnableLegalModalAfterLinking());
            }
            if (other.getEnableMobileReportUserForm() != false) {
                setEnableMobileReportUserForm(other.getEnableMobileReportUserForm());
            }
            if (other.getEnableAuthedUserReports() != false) {
                setEnableAuthedUserReports(other.getEnableAuthedUserReports());
            }
            if (!other.getTokenAuthedUserReportUrl().isEmpty()) {
                tokenAuthedUserReportUrl_ = other.tokenAuthedUserReportUrl_;
                onChanged();
            }
            if (!other.getSessionAuthedUserReportUrl().isEmpty()) {
                sessionAuthedUserReportUrl_ = other.sessionAuthedUserReportUrl_;
                onChanged();
            }
            // Unrecognised tags from other are combined with any already held, so they survive the
            // merge and reach the next buildPartial.
            this.mergeUnknownFields(other.unknownFields);
            // Runs whenever other is not the shared default object, even if other holds only
            // default values, because the early return tests identity rather than content.
            onChanged();
            return this;
        }

        /**
         * Always true because no field is required, which is why build never throws.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a whole message from the stream and merges it in using the rules above. If
         * parsing fails, the finally block still merges whatever was decoded before the error, and
         * then the exception propagates. After an exception the builder may therefore hold a mix
         * of old and new values.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            ClientConfiguration2 parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // getUnfinishedMessage returns the partial message attached by the stream
                // constructor. unwrapIOException rethrows the original IOException when an I/O
                // error caused the failure.
                parsedMessage = (ClientConfiguration2) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copy of field 1. It starts at 0 through Java's field defaults and is read by
         * buildPartial.
         */
        private int unicodeCharMaxLength_ ;

        @Override
        public int getUnicodeCharMaxLength() {
            return unicodeCharMaxLength_;
        }
        /**
         * Accepts any int, negative included; nothing here checks a range. Setting 0 has the same
         * wire effect as clearing, because writeTo omits zero.
         */
        public Builder setUnicodeCharMaxLength(int value) {
            
            unicodeCharMaxLength_ = value;
            onChanged();
            return this;
        }
        /**
         * Clearing restores 0 and calls onChanged even if the value was already 0.
         */
        public Builder clearUnicodeCharMaxLength() {

            unicodeCharMaxLength_ = 0;
            onChanged();
            return this;
        }

        private int unicodeCombiningCharMaxLength_ ;

        @Override
        public int getUnicodeCombiningCharMaxLength() {
            return unicodeCombiningCharMaxLength_;
        }
        public Builder setUnicodeCombiningCharMaxLength(int value) {
            
            unicodeCombiningCharMaxLength_ = value;
            onChanged();
            return this;
        }
        public Builder clearUnicodeCombiningCharMaxLength() {

            unicodeCombiningCharMaxLength_ = 0;
            onChanged();
            return this;
        }

        /**
         * Builder flags start at false through Java's field defaults, which matches the message
         * defaults.
         */
        private boolean enableKaraokeGame_ ;

        @Override
        public boolean getEnableKaraokeGame() {
            return enableKaraokeGame_;
        }
        /**
         * Setting false has the same wire effect as clearing, since writeTo omits false. A later
         * mergeFrom of a message with this flag false cannot turn a true here back off.
         */
        public Builder setEnableKaraokeGame(boolean value) {
            
            enableKaraokeGame_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableKaraokeGame() {

            enableKaraokeGame_ = false;
            onChanged();
            return this;
        }

        private boolean enableNavRevamp_ ;

        @Override
        public boolean getEnableNavRevamp() {
            return enableNavRevamp_;
        }
        public Builder setEnableNavRevamp(boolean value) {
            
            enableNavRevamp_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableNavRevamp() {

            enableNavRevamp_ = false;
            onChanged();
            return this;
        }

        private boolean enableNavRevampTutorial_ ;

        @Override
        public boolean getEnableNavRevampTutorial() {
            return enableNavRevampTutorial_;
        }
        public Builder setEnableNavRevampTutorial(boolean value) {
            
            enableNavRevampTutorial_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableNavRevampTutorial() {

            enableNavRevampTutorial_ = false;
            onChanged();
            return this;
        }

        private boolean enableVirtualBackgrounds_ ;

        @Override
        public boolean getEnableVirtualBackgrounds() {
            return enableVirtualBackgrounds_;
        }
        public Builder setEnableVirtualBackgrounds(boolean value) {
            
            enableVirtualBackgrounds_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableVirtualBackgrounds() {

            enableVirtualBackgrounds_ = false;
            onChanged();
            return this;
        }

        /**
         * Starts as an empty String literal and, like the message field, holds a String or a
         * ByteString. buildPartial copies whichever form is current.
         */
        private Object virtualBackgroundsMetadataUrl_ = "";

        /**
         * Decodes a held ByteString once and caches the String. The branch order is the reverse of
         * the message getter's, but the result is the same.
         */
        @Override
        public String getVirtualBackgroundsMetadataUrl() {
            Object ref = virtualBackgroundsMetadataUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                virtualBackgroundsMetadataUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getVirtualBackgroundsMetadataUrlBytes() {
            Object ref = virtualBackgroundsMetadataUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                virtualBackgroundsMetadataUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * Null is rejected with NullPointerException; to return to empty, use the clear method
         * instead. Unlike the bytes setter, this path runs no UTF-8 check.
         */
        public Builder setVirtualBackgroundsMetadataUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            virtualBackgroundsMetadataUrl_ = value;
            onChanged();
            return this;
        }
        /**
         * Resets from the default instance's value, which is the empty String set by the message's
         * no-argument constructor.
         */
        public Builder clearVirtualBackgroundsMetadataUrl() {
            
            virtualBackgroundsMetadataUrl_ = getDefaultInstance().getVirtualBackgroundsMetadataUrl();
            onChanged();
            return this;
        }
        /**
         * checkByteStringIsUtf8 throws for bytes that are not valid UTF-8. The field therefore
         * only ever holds bytes that decode as text, which matches what the parser's
         * readStringRequireUtf8 allows in.
         */
        public Builder setVirtualBackgroundsMetadataUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            
            virtualBackgroundsMetadataUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 8 in the builder. Once built, writeTo emits tag 64 (8 * 8 + 0) and the byte 1, and
         * only when the flag is true.
         */
        private boolean enableSidekick_ ;

        @Override
        public boolean getEnableSidekick() {
            return enableSidekick_;
        }
        public Builder setEnableSidekick(boolean value) {
            
            enableSidekick_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableSidekick() {

            enableSidekick_ = false;
            onChanged();
            return this;
        }

        private boolean enableMetricKit_ ;

        @Override
        public boolean getEnableMetricKit() {
            return enableMetricKit_;
        }
        public Builder setEnableMetricKit(boolean value) {
            
            enableMetricKit_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableMetricKit() {

            enableMetricKit_ = false;
            onChanged();
            return this;
        }

        private boolean enableActivitiesPickerExperiment_ ;

        @Override
        public boolean getEnableActivitiesPickerExperiment() {
            return enableActivitiesPickerExperiment_;
        }
        public Builder setEnableActivitiesPickerExperiment(boolean value) {
            
            enableActivitiesPickerExperiment_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableActivitiesPickerExperiment() {

            enableActivitiesPickerExperiment_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 11, which is tag 90 on the wire. After setActivitiesPickerMetadataUrlBytes or
         * getActivitiesPickerMetadataUrlBytes it holds a ByteString, and buildPartial passes that
         * form straight to the message.
         */
        private Object activitiesPickerMetadataUrl_ = "";

        @Override
        public String getActivitiesPickerMetadataUrl() {
            Object ref = activitiesPickerMetadataUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                activitiesPickerMetadataUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getActivitiesPickerMetadataUrlBytes() {
            Object ref = activitiesPickerMetadataUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                activitiesPickerMetadataUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setActivitiesPickerMetadataUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            activitiesPickerMetadataUrl_ = value;
            onChanged();
            return this;
        }
        public Builder clearActivitiesPickerMetadataUrl() {
            
            activitiesPickerMetadataUrl_ = getDefaultInstance().getActivitiesPickerMetadataUrl();
            onChanged();
            return this;
        }
        public Builder setActivitiesPickerMetadataUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            
            activitiesPickerMetadataUrl_ = value;
            onChanged();
            return this;
        }

        private boolean enableVotingGame_ ;

        @Override
        public boolean getEnableVotingGame() {
            return enableVotingGame_;
        }
        public Builder setEnableVotingGame(boolean value) {
            
            enableVotingGame_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableVotingGame() {

            enableVotingGame_ = false;
            onChanged();
            return this;
        }

        private boolean enableVoteLoud_ ;

        @Override
        public boolean getEnableVoteLoud() {
            return enableVoteLoud_;
        }
        public Builder setEnableVoteLoud(boolean value) {
            
            enableVoteLoud_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableVoteLoud() {

            enableVoteLoud_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 14, tag 114. A value set here reaches the message only through buildPartial; the
         * message's own field never changes afterwards.
         */
        private Object votingGameResourceUrl_ = "";

        @Override
        public String getVotingGameResourceUrl() {
            Object ref = votingGameResourceUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                votingGameResourceUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getVotingGameResourceUrlBytes() {
            Object ref = votingGameResourceUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                votingGameResourceUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setVotingGameResourceUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            votingGameResourceUrl_ = value;
            onChanged();
            return this;
        }
        public Builder clearVotingGameResourceUrl() {
            
            votingGameResourceUrl_ = getDefaultInstance().getVotingGameResourceUrl();
            onChanged();
            return this;
        }
        public Builder setVotingGameResourceUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            
            votingGameResourceUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 15, tag 122, the highest string field whose tag fits in a single byte. A 10-byte
         * URL therefore serializes to 1 + 1 + 10 = 12 bytes.
         */
        private Object voteLoudUrl_ = "";

        @Override
        public String getVoteLoudUrl() {
            Object ref = voteLoudUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                voteLoudUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getVoteLoudUrlBytes() {
            Object ref = voteLoudUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                voteLoudUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setVoteLoudUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            voteLoudUrl_ = value;
            onChanged();
            return this;
        }
        public Builder clearVoteLoudUrl() {
            
            voteLoudUrl_ = getDefaultInstance().getVoteLoudUrl();
            onChanged();
            return this;
        }
        public Builder setVoteLoudUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            
            voteLoudUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 16 is the first field with a two-byte tag. Any nonzero value adds at least 3 bytes
         * to the serialized size.
         */
        private int karaokeArtistSearchResultSize_ ;

        @Override
        public int getKaraokeArtistSearchResultSize() {
            return karaokeArtistSearchResultSize_;
        }
        public Builder setKaraokeArtistSearchResultSize(int value) {
            
            karaokeArtistSearchResultSize_ = value;
            onChanged();
            return this;
        }
        public Builder clearKaraokeArtistSearchResultSize() {

            karaokeArtistSearchResultSize_ = 0;
            onChanged();
            return this;
        }

        private int karaokeTitleSearchResultSize_ ;

        @Override
        public int getKaraokeTitleSearchResultSize() {
            return karaokeTitleSearchResultSize_;
        }
        public Builder setKaraokeTitleSearchResultSize(int value) {
            
            karaokeTitleSearchResultSize_ = value;
            onChanged();
            return this;
        }
        public Builder clearKaraokeTitleSearchResultSize() {

            karaokeTitleSearchResultSize_ = 0;
            onChanged();
            return this;
        }

        private boolean enableFriendshipSuspectClient_ ;

        @Override
        public boolean getEnableFriendshipSuspectClient() {
            return enableFriendshipSuspectClient_;
        }
        public Builder setEnableFriendshipSuspectClient(boolean value) {
            
            enableFriendshipSuspectClient_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableFriendshipSuspectClient() {

            enableFriendshipSuspectClient_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 19, tag 154 = 19 * 8 + 2. A 100-byte value needs 2 tag bytes and 1 length byte
         * (100 is below 128), for 103 bytes in all.
         */
        private Object epicAuthorizeUrl_ = "";

        @Override
        public String getEpicAuthorizeUrl() {
            Object ref = epicAuthorizeUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                epicAuthorizeUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getEpicAuthorizeUrlBytes() {
            Object ref = epicAuthorizeUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                epicAuthorizeUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setEpicAuthorizeUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            epicAuthorizeUrl_ = value;
            onChanged();
            return this;
        }
        public Builder clearEpicAuthorizeUrl() {
            
            epicAuthorizeUrl_ = getDefaultInstance().getEpicAuthorizeUrl();
            onChanged();
            return this;
        }
        public Builder setEpicAuthorizeUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            
            epicAuthorizeUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 20. A value of 300 costs 2 tag bytes and 2 varint bytes, 4 in all, while a
         * negative value would take 12.
         */
        private int maxUsersInRoom_ ;

        @Override
        public int getMaxUsersInRoom() {
            return maxUsersInRoom_;
        }
        public Builder setMaxUsersInRoom(int value) {
            
            maxUsersInRoom_ = value;
            onChanged();
            return this;
        }
        public Builder clearMaxUsersInRoom() {

            maxUsersInRoom_ = 0;
            onChanged();
            return this;
        }

        private boolean enableSharedMediaReactions_ ;

        @Override
        public boolean getEnableSharedMediaReactions() {
            return enableSharedMediaReactions_;
        }
        public Builder setEnableSharedMediaReactions(boolean value) {
            
            enableSharedMediaReactions_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableSharedMediaReactions() {

            enableSharedMediaReactions_ = false;
            onChanged();
            return this;
        }

        private boolean enableSidekickZoom_ ;

        @Override
        public boolean getEnableSidekickZoom() {
            return enableSidekickZoom_;
        }
        public Builder setEnableSidekickZoom(boolean value) {
            
            enableSidekickZoom_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableSidekickZoom() {

            enableSidekickZoom_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 23, tag 184. Like every int here it is stored exactly as set, with no unit
         * conversion or clamping.
         */
        private int sidekickZoomFrameRateSec_ ;

        @Override
        public int getSidekickZoomFrameRateSec() {
            return sidekickZoomFrameRateSec_;
        }
        public Builder setSidekickZoomFrameRateSec(int value) {
            
            sidekickZoomFrameRateSec_ = value;
            onChanged();
            return this;
        }
        public Builder clearSidekickZoomFrameRateSec() {

            sidekickZoomFrameRateSec_ = 0;
            onChanged();
            return this;
        }

        private int sidekickZoomMinFaceSizePx_ ;

        @Override
        public int getSidekickZoomMinFaceSizePx() {
            return sidekickZoomMinFaceSizePx_;
        }
        public Builder setSidekickZoomMinFaceSizePx(int value) {
            
            sidekickZoomMinFaceSizePx_ = value;
            onChanged();
            return this;
        }
        public Builder clearSidekickZoomMinFaceSizePx() {

            sidekickZoomMinFaceSizePx_ = 0;
            onChanged();
            return this;
        }

        private int sidekickZoomMinFaceSizePercent_ ;

        @Override
        public int getSidekickZoomMinFaceSizePercent() {
            return sidekickZoomMinFaceSizePercent_;
        }
        public Builder setSidekickZoomMinFaceSizePercent(int value) {
            
            sidekickZoomMinFaceSizePercent_ = value;
            onChanged();
            return this;
        }
        public Builder clearSidekickZoomMinFaceSizePercent() {

            sidekickZoomMinFaceSizePercent_ = 0;
            onChanged();
            return this;
        }

        /**
         * Fields 26 to 28 are three separate ints that the builder, parser and writer handle
         * independently of one another. Nothing in this class relates them or limits them to a
         * range.
         */
        private int sidekickFaceZoomMarginPercentIos_ ;

        @Override
        public int getSidekickFaceZoomMarginPercentIos() {
            return sidekickFaceZoomMarginPercentIos_;
        }
        public Builder setSidekickFaceZoomMarginPercentIos(int value) {
            
            sidekickFaceZoomMarginPercentIos_ = value;
            onChanged();
            return this;
        }
        public Builder clearSidekickFaceZoomMarginPercentIos() {

            sidekickFaceZoomMarginPercentIos_ = 0;
            onChanged();
            return this;
        }

        private int sidekickFaceZoomMarginPercentAndroid_ ;

        @Override
        public int getSidekickFaceZoomMarginPercentAndroid() {
            return sidekickFaceZoomMarginPercentAndroid_;
        }
        public Builder setSidekickFaceZoomMarginPercentAndroid(int value) {
            
            sidekickFaceZoomMarginPercentAndroid_ = value;
            onChanged();
            return this;
        }
        public Builder clearSidekickFaceZoomMarginPercentAndroid() {

            sidekickFaceZoomMarginPercentAndroid_ = 0;
            onChanged();
            return this;
        }

        private int sidekickFaceZoomMarginPercentWeb_ ;

        @Override
        public int getSidekickFaceZoomMarginPercentWeb() {
            return sidekickFaceZoomMarginPercentWeb_;
        }
        public Builder setSidekickFaceZoomMarginPercentWeb(int value) {
            
            sidekickFaceZoomMarginPercentWeb_ = value;
            onChanged();
            return this;
        }
        public Builder clearSidekickFaceZoomMarginPercentWeb() {

            sidekickFaceZoomMarginPercentWeb_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 29, tag 234. A 200-byte URL needs a two-byte length prefix because 200 is at least
         * 128, giving 2 + 2 + 200 = 204 bytes.
         */
        private Object userReportUrl_ = "";

        @Override
        public String getUserReportUrl() {
            Object ref = userReportUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                userReportUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getUserReportUrlBytes() {
            Object ref = userReportUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                userReportUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setUserReportUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            userReportUrl_ = value;
            onChanged();
            return this;
        }
        public Builder clearUserReportUrl() {
            
            userReportUrl_ = getDefaultInstance().getUserReportUrl();
            onChanged();
            return this;
        }
        public Builder setUserReportUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            
            userReportUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 30, tag 240. Like the other flags it is merged in only when true, so mergeFrom can
         * set it but never clear it.
         */
        private boolean enableSidekickStreaming_ ;

        @Override
        public boolean getEnableSidekickStreaming() {
            return enableSidekickStreaming_;
        }
        public Builder setEnableSidekickStreaming(boolean value) {
            
            enableSidekickStreaming_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableSidekickStreaming() {

            enableSidekickStreaming_ = false;
            onChanged();
            return this;
        }

        private boolean enableWatchSidekickStreaming_ ;

        @Override
        public boolean getEnableWatchSidekickStreaming() {
            return enableWatchSidekickStreaming_;
        }
        public Builder setEnableWatchSidekickStreaming(boolean value) {
            
            enableWatchSidekickStreaming_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableWatchSidekickStreaming() {

            enableWatchSidekickStreaming_ = false;
            onChanged();
            return this;
        }

        private boolean enableSidekickHpAsMic_ ;

        @Override
        public boolean getEnableSidekickHpAsMic() {
            return enableSidekickHpAsMic_;
        }
        public Builder setEnableSidekickHpAsMic(boolean value) {
            
            enableSidekickHpAsMic_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableSidekickHpAsMic() {

            enableSidekickHpAsMic_ = false;
            onChanged();
            return this;
        }

        private boolean enableSidekickStatusesClient_ ;

        @Override
        public boolean getEnableSidekickStatusesClient() {
            return enableSidekickStatusesClient_;
        }
        public Builder setEnableSidekickStatusesClient(boolean value) {
            
            enableSidekickStatusesClient_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableSidekickStatusesClient() {

            enableSidekickStatusesClient_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 34, tag 272. This flag and field 33 are stored separately; nothing here sets one
         * from the other.
         */
        private boolean enableSidekickPresenceNotisAndStatusesClient_ ;

        @Override
        public boolean getEnableSidekickPresenceNotisAndStatusesClient() {
            return enableSidekickPresenceNotisAndStatusesClient_;
        }
        public Builder setEnableSidekickPresenceNotisAndStatusesClient(boolean value) {
            
            enableSidekickPresenceNotisAndStatusesClient_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableSidekickPresenceNotisAndStatusesClient() {

            enableSidekickPresenceNotisAndStatusesClient_ = false;
            onChanged();
            return this;
        }

        private boolean enableInboxRedesign_ ;

        @Override
        public boolean getEnableInboxRedesign() {
            return enableInboxRedesign_;
        }
        public Builder setEnableInboxRedesign(boolean value) {
            
            enableInboxRedesign_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableInboxRedesign() {

            enableInboxRedesign_ = false;
            onChanged();
            return this;
        }

        private boolean enableVideoCellOptionsPopover_ ;

        @Override
        public boolean getEnableVideoCellOptionsPopover() {
            return enableVideoCellOptionsPopover_;
        }
        public Builder setEnableVideoCellOptionsPopover(boolean value) {
            
            enableVideoCellOptionsPopover_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableVideoCellOptionsPopover() {

            enableVideoCellOptionsPopover_ = false;
            onChanged();
            return this;
        }

        private boolean enableVideoWeb_ ;

        @Override
        public boolean getEnableVideoWeb() {
            return enableVideoWeb_;
        }
        public Builder setEnableVideoWeb(boolean value) {
            
            enableVideoWeb_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableVideoWeb() {

            enableVideoWeb_ = false;
            onChanged();
            return this;
        }

        private boolean enableActiveSpeakerMode_ ;

        @Override
        public boolean getEnableActiveSpeakerMode() {
            return enableActiveSpeakerMode_;
        }
        public Builder setEnableActiveSpeakerMode(boolean value) {
            
            enableActiveSpeakerMode_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableActiveSpeakerMode() {

            enableActiveSpeakerMode_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 39, tag 312. The stored int is passed through unchanged; a value of 0 is omitted
         * on the wire and reads back as 0.
         */
        private int activeSpeakerDebounceDelaySeconds_ ;

        @Override
        public int getActiveSpeakerDebounceDelaySeconds() {
            return activeSpeakerDebounceDelaySeconds_;
        }
        public Builder setActiveSpeakerDebounceDelaySeconds(int value) {
            
            activeSpeakerDebounceDelaySeconds_ = value;
            onChanged();
            return this;
        }
        public Builder clearActiveSpeakerDebounceDelaySeconds() {

            activeSpeakerDebounceDelaySeconds_ = 0;
            onChanged();
            return this;
        }

        private boolean enableLargeRooms_ ;

        @Override
        public boolean getEnableLargeRooms() {
            return enableLargeRooms_;
        }
        public Builder setEnableLargeRooms(boolean value) {
            
            enableLargeRooms_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableLargeRooms() {

            enableLargeRooms_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 41, tag 328. It is stored and merged independently of maxUsersInRoom (field 20);
         * no code in this class compares the two.
         */
        private int maxUsersInLargeRoom_ ;

        @Override
        public int getMaxUsersInLargeRoom() {
            return maxUsersInLargeRoom_;
        }
        public Builder setMaxUsersInLargeRoom(int value) {
            
            maxUsersInLargeRoom_ = value;
            onChanged();
            return this;
        }
        public Builder clearMaxUsersInLargeRoom() {

            maxUsersInLargeRoom_ = 0;
            onChanged();
            return this;
        }

        private boolean enableSendLargeRoomsUpgradeNoti_ ;

        @Override
        public boolean getEnableSendLargeRoomsUpgradeNoti() {
            return enableSendLargeRoomsUpgradeNoti_;
        }
        public Builder setEnableSendLargeRoomsUpgradeNoti(boolean value) {
            
            enableSendLargeRoomsUpgradeNoti_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableSendLargeRoomsUpgradeNoti() {

            enableSendLargeRoomsUpgradeNoti_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 43, tag 344. A merge from a message holding 0 leaves any value set here untouched.
         */
        private int maxUsersInGame_ ;

        @Override
        public int getMaxUsersInGame() {
            return maxUsersInGame_;
        }
        public Builder setMaxUsersInGame(int value) {
            
            maxUsersInGame_ = value;
            onChanged();
            return this;
        }
        public Builder clearMaxUsersInGame() {

            maxUsersInGame_ = 0;
            onChanged();
            return this;
        }

        private boolean enableLegalModalAfterLinking_ ;

        @Override
        public boolean getEnableLegalModalAfterLinking() {
            return enableLegalModalAfterLinking_;
        }
        public Builder setEnableLegalModalAfterLinking(boolean value) {
            
            enableLegalModalAfterLinking_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableLegalModalAfterLinking() {

            enableLegalModalAfterLinking_ = false;
            onChanged();
            return this;
        }

        private boolean enableMobileReportUserForm_ ;

        @Override
        public boolean getEnableMobileReportUserForm() {
            return enableMobileReportUserForm_;
        }
        public Builder setEnableMobileReportUserForm(boolean value) {
            
            enableMobileReportUserForm_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableMobileReportUserForm() {

            enableMobileReportUserForm_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 46, tag 368, the last boolean field. Its true value serializes as three bytes: two
         * tag bytes and the value byte 1.
         */
        private boolean enableAuthedUserReports_ ;

        @Override
        public boolean getEnableAuthedUserReports() {
            return enableAuthedUserReports_;
        }
        public Builder setEnableAuthedUserReports(boolean value) {
            
            enableAuthedUserReports_ = value;
            onChanged();
            return this;
        }
        public Builder clearEnableAuthedUserReports() {

            enableAuthedUserReports_ = false;
            onChanged();
            return this;
        }

        /**
         * Field 47, tag 378. It starts as an empty literal and follows the same String/ByteString
         * swapping as the other string fields.
         */
        private Object tokenAuthedUserReportUrl_ = "";

        @Override
        public String getTokenAuthedUserReportUrl() {
            Object ref = tokenAuthedUserReportUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                tokenAuthedUserReportUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getTokenAuthedUserReportUrlBytes() {
            Object ref = tokenAuthedUserReportUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                tokenAuthedUserReportUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setTokenAuthedUserReportUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            tokenAuthedUserReportUrl_ = value;
            onChanged();
            return this;
        }
        public Builder clearTokenAuthedUserReportUrl() {
            
            tokenAuthedUserReportUrl_ = getDefaultInstance().getTokenAuthedUserReportUrl();
            onChanged();
            return this;
        }
        public Builder setTokenAuthedUserReportUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            
            tokenAuthedUserReportUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 48, tag 386, the highest field number in the message, so writeTo emits it just
         * before the unknown fields.
         */
        private Object sessionAuthedUserReportUrl_ = "";

        @Override
        public String getSessionAuthedUserReportUrl() {
            Object ref = sessionAuthedUserReportUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sessionAuthedUserReportUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        @Override
        public ByteString
        getSessionAuthedUserReportUrlBytes() {
            Object ref = sessionAuthedUserReportUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                sessionAuthedUserReportUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public Builder setSessionAuthedUserReportUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            sessionAuthedUserReportUrl_ = value;
            onChanged();
            return this;
        }
        public Builder clearSessionAuthedUserReportUrl() {
            
            sessionAuthedUserReportUrl_ = getDefaultInstance().getSessionAuthedUserReportUrl();
            onChanged();
            return this;
        }
        public Builder setSessionAuthedUserReportUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            
            sessionAuthedUserReportUrl_ = value;
            onChanged();
            return this;
        }
        /**
         * Replaces the builder's unknown-field set wholesale through the superclass's proto3 path.
         * buildPartial then hands that set to the new message's constructor.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
        }

        /**
         * Combines the given set with the one already held. The typed mergeFrom relies on this to
         * carry other's unrecognised tags over.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * Returns the one shared empty instance. toBuilder and the typed mergeFrom compare against it
     * by identity to detect the untouched default.
     */
    public static ClientConfiguration2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Exposes the shared parser for callers that work through the Parser interface rather than the
     * static parseFrom methods.
     */
    public static Parser<ClientConfiguration2> parser() {
        return PARSER;
    }
    /**
     * Instance-level access to the same parser, for library code that holds only a Message
     * reference.
     */
    @Override
    public Parser<ClientConfiguration2> getParserForType() {
        return PARSER;
    }

    /**
     * Instance-level access to DEFAULT_INSTANCE, used by generic code that needs this type's empty
     * message.
     */
    @Override
    public ClientConfiguration2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
