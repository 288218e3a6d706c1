/*
 * Defines an immutable protobuf message for an in-app notification, made of three text fields and
 * an optional nested Action that holds a text and a URL, along with a Builder for each message.
 * Every static parseFrom and parseDelimitedFrom overload goes through PARSER into the private
 * streaming constructor, which reads tags until the input ends. writeTo and getSerializedSize take
 * the data the other way. Each string field holds either a String or a ByteString and converts on
 * demand, caching the converted form. Builders collect values, merge other messages field by field
 * and produce messages through buildPartial.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import party.stella.proto.ProtoHelpers;

/**
 * Once built or parsed, a message does not change its field values. The only later writes are the
 * cached string conversions and the memoized size, hash and initialization results, so every edit
 * has to go through a Builder.
 */
public final class GenericInAppNotification extends GeneratedMessageV3 implements GenericInAppNotificationOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial, which copies the builder's field values into the new instance
     * right after this call. The base constructor takes the builder's unknown fields.
     */
    private GenericInAppNotification(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts the three strings as empty, the proto3 default. action_ stays null, which means no
     * action is present.
     */
    private GenericInAppNotification() {
        this.title_ = "";
        this.content_ = "";
        this.dismissText_ = "";
    }

    /**
     * Parses one message from the stream. A tag packs the field number and wire type as
     * number*8+type, so 10, 18, 26 and 34 are fields 1 to 4 with length-delimited type 2; for
     * example 4*8+2 = 34. A string field seen twice keeps its last value, while a repeated action
     * is merged into the earlier one.
     */
    private GenericInAppNotification(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // The registry must be non-null even though no extensions are read, and the check fails
        // before any input is consumed.
        if (extensionRegistryLite == null) throw new NullPointerException();
        // Collects fields with unrecognized tags so they survive a parse and re-serialize round
        // trip.
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean bool = false;
        while (!bool) {
            try {
                try {
                    // readTag returns 0 at the end of the input, which falls through to the loop
                    // exit below.
                    int i = input.readTag();
                    if (i != 0) {
                        // Holds the earlier action as a builder when field 4 appears more than
                        // once.
                        Action.Builder action;
                        if (i == 10) {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                            // that are not valid UTF-8, so the string fields only ever hold
                            // decodable text.
                            this.title_ = input.readStringRequireUtf8();
                            continue;
                        }
                        if (i == 18) {
                            this.content_ = input.readStringRequireUtf8();
                            continue;
                        }
                        if (i == 26) {
                            this.dismissText_ = input.readStringRequireUtf8();
                            continue;
                        }
                        if (i == 34) {
                            // If an earlier field-4 record was already read, its content is kept
                            // in a builder so the new record can be layered on top of it.
                            if (this.action_ != null) {
                                action = this.action_.toBuilder();
                            } else {
                                action = null;
                            }
                            // The newly read record temporarily replaces action_ and is then
                            // merged onto the saved builder when one exists.
                            this.action_ = input.<Action>readMessage(Action.parser(), extensionRegistryLite);
                            if (action != null) {
                                // The merge keeps earlier values that the new record leaves empty.
                                // A first record with text "Open" and a second with only url "x"
                                // yield an action that has both.
                                action.mergeFrom(this.action_);
                                this.action_ = action.buildPartial();
                            }
                            continue;
                        }
                        // parseUnknownFieldProto3 stores the field in the unknown set and returns
                        // true to keep reading. A false return, like tag 0, falls through and ends
                        // parsing.
                        if (parseUnknownFieldProto3(input, builder, extensionRegistryLite, i))
                            continue;
                    }
                    bool = true;
                    continue;
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // Attaches the partly filled message so callers such as Builder.mergeFrom can
                    // still recover what was read before the failure.
                    throw invalidProtocolBufferException.setUnfinishedMessage(this);
                } catch (IOException iOException) {
                    // Wraps plain I/O failures so the constructor only throws
                    // InvalidProtocolBufferException, which carries the partial message the same
                    // way.
                    throw (new InvalidProtocolBufferException(iOException)).setUnfinishedMessage(this);
                }
            } catch (Throwable throwable) {
                // Runs on every failure path, so the partial message handed out with the exception
                // still has its unknown fields set and its extensions made immutable.
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
                throw throwable;
            }
        }
        this.unknownFields = builder.build();
        makeExtensionsImmutable();
    }

    /**
     * Schema descriptor kept in Messages. Reflection-based access and hashCode both rely on it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return Messages.internal_static_party_stella_proto_api_GenericInAppNotification_descriptor;
    }

    public static GenericInAppNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from the default instance, whose toBuilder returns an empty Builder without merging
     * anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's non-empty strings, its action and its unknown fields into a new
     * Builder. An empty string in the prototype looks the same as an unset one, so it is not
     * copied.
     */
    public static Builder newBuilder(GenericInAppNotification prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Each byte-source overload delegates to PARSER, which runs the streaming constructor and then
     * checks initialization. For this message that check always passes.
     */
    public static GenericInAppNotification parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GenericInAppNotification parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GenericInAppNotification parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GenericInAppNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static GenericInAppNotification parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static GenericInAppNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads use parseWithIOException so that I/O errors reach the caller as
     * IOException rather than being wrapped.
     */
    public static GenericInAppNotification parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GenericInAppNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static GenericInAppNotification parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static GenericInAppNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static GenericInAppNotification parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static GenericInAppNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<GenericInAppNotification> parser() {
        return PARSER;
    }

    /**
     * Instance form of parser(), for generic protobuf code that only has a message reference.
     */
    public Parser<GenericInAppNotification> getParserForType() {
        return PARSER;
    }

    /**
     * Wire field number of title, the upper bits of tag 10 used while parsing.
     */
    public static final int TITLE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. It is volatile so the form cached by a getter is
     * visible to other threads.
     */
    private volatile Object title_;

    /**
     * Returns the cached String if present. Otherwise it decodes the ByteString as UTF-8 and
     * stores the String back, so later calls skip the decoding.
     */
    public String getTitle() {
        Object object = this.title_;
        if (object instanceof String) return (String) object;
        ByteString byteString = (ByteString) object;
        String string = byteString.toStringUtf8();
        this.title_ = string;
        return string;
    }

    /**
     * Works the reverse way of getTitle: it encodes a String to UTF-8 once and caches the
     * ByteString. writeTo and getSerializedSize call it to test whether the field is empty.
     */
    public ByteString getTitleBytes() {
        Object object = this.title_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String) object);
            this.title_ = byteString;
            return byteString;
        }
        // Already in byte form, typically straight from parsing, so no encoding is needed.
        return (ByteString) object;
    }

    /**
     * Field 2, the upper bits of tag 18, stored with the same two-form caching as title.
     */
    public static final int CONTENT_FIELD_NUMBER = 2;
    private volatile Object content_;

    /**
     * Decodes a parsed ByteString once and keeps the String for later calls.
     */
    public String getContent() {
        Object object = this.content_;
        if (object instanceof String) return (String) object;
        ByteString byteString = (ByteString) object;
        String string = byteString.toStringUtf8();
        this.content_ = string;
        return string;
    }

    /**
     * Encodes once and keeps the ByteString, which the serialization emptiness checks use.
     */
    public ByteString getContentBytes() {
        Object object = this.content_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String) object);
            this.content_ = byteString;
            return byteString;
        }
        return (ByteString) object;
    }

    /**
     * Field 3, the upper bits of tag 26, stored with the same two-form caching as title.
     */
    public static final int DISMISS_TEXT_FIELD_NUMBER = 3;
    private volatile Object dismissText_;

    /**
     * Decodes a parsed ByteString once and keeps the String for later calls.
     */
    public String getDismissText() {
        Object object = this.dismissText_;
        if (object instanceof String) return (String) object;
        ByteString byteString = (ByteString) object;
        String string = byteString.toStringUtf8();
        this.dismissText_ = string;
        return string;
    }

    /**
     * Encodes once and keeps the ByteString for serialization checks.
     */
    public ByteString getDismissTextBytes() {
        Object object = this.dismissText_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String) object);
            this.dismissText_ = byteString;
            return byteString;
        }
        return (ByteString) object;
    }

    /**
     * Nested message field 4. Unlike the strings, it has presence, which is tracked by whether
     * action_ is null.
     */
    public static final int ACTION_FIELD_NUMBER = 4;
    private Action action_;

    public boolean hasAction() {
        return (this.action_ != null);
    }

    /**
     * Never returns null. An absent action reads as the default Action with empty text and url, so
     * use hasAction to tell absence apart from an empty action.
     */
    public Action getAction() {
        return (this.action_ == null) ? Action.getDefaultInstance() : this.action_;
    }

    /**
     * Returns the same Action, since a built message holds no nested builder.
     */
    public ActionOrBuilder getActionOrBuilder() {
        return getAction();
    }

    /**
     * -1 means not yet computed, 1 means initialized and 0 means uninitialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The message has no required fields, so the first call records 1 and every call returns true.
     */
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) return true;
        if (b == 0) return false;
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes the fields in number order and skips empty strings and an absent action, because
     * proto3 leaves default values off the wire. Unknown fields from parsing go last. The bytes
     * written must match getSerializedSize, which uses the same conditions.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!getTitleBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 1, this.title_);
        if (!getContentBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 2, this.content_);
        if (!getDismissTextBytes().isEmpty())
            GeneratedMessageV3.writeString(output, 3, this.dismissText_);
        if (this.action_ != null)
            output.writeMessage(4, getAction());
        this.unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, where -1 means not computed. Caching works because the fields do not
     * change after construction.
     */
    public int getSerializedSize() {
        int i = this.memoizedSize;
        // Any value other than -1 is a size computed earlier and is returned at once.
        if (i != -1)
            return i;
        i = 0;
        if (!getTitleBytes().isEmpty())
            i += GeneratedMessageV3.computeStringSize(1, this.title_);
        if (!getContentBytes().isEmpty())
            i += GeneratedMessageV3.computeStringSize(2, this.content_);
        if (!getDismissTextBytes().isEmpty())
            i += GeneratedMessageV3.computeStringSize(3, this.dismissText_);
        if (this.action_ != null)
            i += CodedOutputStream.computeMessageSize(4, getAction());
        i += this.unknownFields.getSerializedSize();
        this.memoizedSize = i;
        return i;
    }

    /**
     * Compares the decoded strings, action presence, the actions themselves and the unknown
     * fields. Two messages that differ only in unknown fields are not equal.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof GenericInAppNotification))
            return super.equals(obj);
        GenericInAppNotification genericInAppNotification = (GenericInAppNotification) obj;
        boolean bool = ((getTitle().equals(genericInAppNotification.getTitle()) && getContent().equals(genericInAppNotification.getContent())) && getDismissText().equals(genericInAppNotification.getDismissText()));
        // If an action is present on one side and absent on the other, the messages are unequal,
        // even when the present action is empty.
        if (bool && hasAction() == genericInAppNotification.hasAction()) {
            bool = true;
        } else {
            bool = false;
        }
        if (hasAction())
            bool = (bool && getAction().equals(genericInAppNotification.getAction()));
        // Unknown fields are compared only after every known field has matched.
        return bool ? this.unknownFields.equals(genericInAppNotification.unknownFields) : false;
    }

    /**
     * Cached in memoizedHashCode, where 0 means not computed, so a hash that happens to be 0 is
     * recomputed on every call. Each field mixes in its number between the multipliers 37 and 53,
     * so equal strings in different fields shift the hash differently.
     */
    public int hashCode() {
        int i = this.memoizedHashCode;
        if (i != 0)
            return i;
        // Seeding with the descriptor's hash keeps messages of different types with equal contents
        // from colliding as easily.
        i = 779 + getDescriptor().hashCode();
        i = (37 * i + 1) * 53 + getTitle().hashCode();
        i = (37 * i + 2) * 53 + getContent().hashCode();
        i = (37 * i + 3) * 53 + getDismissText().hashCode();
        // Only a present action contributes, which keeps the hash consistent with equals, where
        // presence matters. The running hash goes through ProtoHelpers.scaleAddMultiply with 37, 4
        // and 53 before the action's own hash is added.
        if (hasAction())
            i = ProtoHelpers.scaleAddMultiply(i, 37, 4, 53) + getAction().hashCode();
        // Unknown fields are mixed in last with multiplier 29, so they also affect the hash,
        // matching equals.
        i = 29 * i + this.unknownFields.hashCode();
        this.memoizedHashCode = i;
        return i;
    }

    /**
     * Shared all-default instance. getDefaultInstance, newBuilder and the Builder's clear methods
     * for the strings all read it.
     */
    private static final GenericInAppNotification DEFAULT_INSTANCE = new GenericInAppNotification();

    /**
     * The one parser behind every static parse method. parsePartialFrom builds a message straight
     * from the stream without an initialization check.
     */
    private static final Parser<GenericInAppNotification> PARSER =
            (Parser<GenericInAppNotification>) new AbstractParser<GenericInAppNotification>() {
                public GenericInAppNotification parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new GenericInAppNotification(input, extensionRegistry);
                }
            };


    /**
     * Creates a child builder whose changes are reported to the given parent. This is used when
     * the message is edited inside an enclosing builder.
     */
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    /**
     * Binds the reflection accessor table to this class and its Builder on first use. The
     * descriptor-based setField and clearField depend on it.
     */
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Messages.internal_static_party_stella_proto_api_GenericInAppNotification_fieldAccessorTable
                .ensureFieldAccessorsInitialized(GenericInAppNotification.class, Builder.class);
    }

    /**
     * The default instance has nothing to copy, so it skips the merge. Any other message is merged
     * into a fresh Builder.
     */
    public Builder toBuilder() {
        return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Mutable counterpart of the message. Strings use the same String-or-ByteString storage. The
     * action lives either in action_ or, once a nested builder has been requested, only inside
     * actionBuilder_, never in both at once.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GenericInAppNotificationOrBuilder {
        /**
         * Starts empty, matching the default instance, so a new builder builds an all-default
         * message.
         */
        private Object title_ = "";

        private Object content_ = "";

        private Object dismissText_ = "";

        /**
         * Plain storage for the action while no nested builder exists. Null means absent.
         */
        private Action action_ = null;

        /**
         * Created lazily by getActionFieldBuilder. While it exists it owns the action value and
         * action_ stays null.
         */
        private SingleFieldBuilderV3<Action, Action.Builder, ActionOrBuilder> actionBuilder_;

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_GenericInAppNotification_descriptor;
        }

        /**
         * Caches the same way as the message getter, writing the decoded String back into the
         * builder.
         */
        public String getTitle() {
            Object object = this.title_;
            if (!(object instanceof String)) {
                String string = ((ByteString) object).toStringUtf8();
                this.title_ = string;
                return string;
            }
            return (String) object;
        }

        public ByteString getTitleBytes() {
            Object object = this.title_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.title_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        /**
         * Null is rejected because an unset string is the empty string, not null. onChanged
         * reports the edit to any parent builder.
         */
        public Builder setTitle(String value) {
            if (value == null) throw new NullPointerException();
            this.title_ = value;
            onChanged();
            return this;
        }

        public Builder clearTitle() {
            // The default instance's title is the empty string set by its constructor, which also
            // keeps the field off the wire.
            this.title_ = GenericInAppNotification.getDefaultInstance().getTitle();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 throws on bytes that are not valid UTF-8, giving the same
         * guarantee the parser gives.
         */
        public Builder setTitleBytes(ByteString value) {
            if (value == null) throw new NullPointerException();
            checkByteStringIsUtf8(value);
            this.title_ = value;
            onChanged();
            return this;
        }

        public String getContent() {
            Object object = this.content_;
            if (!(object instanceof String)) {
                String string = ((ByteString) object).toStringUtf8();
                this.content_ = string;
                return string;
            }
            return (String) object;
        }

        public ByteString getContentBytes() {
            Object object = this.content_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.content_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        /**
         * Follows the same null rule as setTitle.
         */
        public Builder setContent(String value) {
            if (value == null) throw new NullPointerException();
            this.content_ = value;
            onChanged();
            return this;
        }

        public Builder clearContent() {
            this.content_ = GenericInAppNotification.getDefaultInstance().getContent();
            onChanged();
            return this;
        }

        public Builder setContentBytes(ByteString value) {
            if (value == null) throw new NullPointerException();
            // Rejects invalid UTF-8 so getContent can always decode the stored bytes.
            checkByteStringIsUtf8(value);
            this.content_ = value;
            onChanged();
            return this;
        }

        public String getDismissText() {
            Object object = this.dismissText_;
            if (!(object instanceof String)) {
                String string = ((ByteString) object).toStringUtf8();
                this.dismissText_ = string;
                return string;
            }
            return (String) object;
        }

        public ByteString getDismissTextBytes() {
            Object object = this.dismissText_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.dismissText_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        public Builder setDismissText(String value) {
            if (value == null) throw new NullPointerException();
            this.dismissText_ = value;
            onChanged();
            return this;
        }

        public Builder clearDismissText() {
            this.dismissText_ = GenericInAppNotification.getDefaultInstance().getDismissText();
            onChanged();
            return this;
        }

        public Builder setDismissTextBytes(ByteString value) {
            if (value == null) throw new NullPointerException();
            // Rejects invalid UTF-8 so getDismissText can always decode the stored bytes.
            checkByteStringIsUtf8(value);
            this.dismissText_ = value;
            onChanged();
            return this;
        }

        /**
         * True if either storage slot is in use. A nested builder counts as present even if
         * nothing has been set on it yet.
         */
        public boolean hasAction() {
            return (this.actionBuilder_ != null || this.action_ != null);
        }

        /**
         * Reads through the nested builder when one exists, so edits made through getActionBuilder
         * show up here.
         */
        public Action getAction() {
            if (this.actionBuilder_ == null) {
                return (this.action_ == null) ? Action.getDefaultInstance() : this.action_;
            }
            return this.actionBuilder_.getMessage();
        }

        /**
         * With a nested builder, the value goes into it instead of action_, which preserves the
         * one-slot rule.
         */
        public Builder setAction(Action value) {
            if (this.actionBuilder_ == null) {
                if (value == null) throw new NullPointerException();
                this.action_ = value;
                onChanged();
            } else {
                this.actionBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * Builds the given builder immediately, so later changes to builderForValue do not reach
         * this field.
         */
        public Builder setAction(Action.Builder builderForValue) {
            if (this.actionBuilder_ == null) {
                this.action_ = builderForValue.build();
                onChanged();
            } else {
                this.actionBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merges field by field instead of replacing. Non-empty strings in value win and empty
         * ones keep the current values: with a current text "Open" and a value with only url "x",
         * the result has text "Open" and url "x". With no current action, value is stored as it
         * is.
         */
        public Builder mergeAction(Action value) {
            if (this.actionBuilder_ == null) {
                if (this.action_ != null) {
                    this
                            .action_ = Action.newBuilder(this.action_).mergeFrom(value).buildPartial();
                } else {
                    this.action_ = value;
                }
                onChanged();
            } else {
                this.actionBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Empties both slots so hasAction becomes false. The nested builder is discarded, so an
         * Action.Builder obtained earlier no longer affects this message.
         */
        public Builder clearAction() {
            if (this.actionBuilder_ == null) {
                this.action_ = null;
                onChanged();
            } else {
                this.action_ = null;
                this.actionBuilder_ = null;
            }
            return this;
        }

        /**
         * Moves the storage into the nested builder, taking any current action with it, and
         * returns that builder for in-place editing. From then on the action counts as present.
         */
        public Action.Builder getActionBuilder() {
            onChanged();
            return getActionFieldBuilder().getBuilder();
        }

        /**
         * Gives a read-only view without forcing the switch to a nested builder.
         */
        public ActionOrBuilder getActionOrBuilder() {
            if (this.actionBuilder_ != null) return this.actionBuilder_.getMessageOrBuilder();
            return (this.action_ == null) ? Action.getDefaultInstance() : this.action_;
        }

        /**
         * Seeds the nested builder with the current action, or with the default when there is
         * none, and clears action_ so the value lives in one place. isClean decides whether the
         * child must report its changes back to this builder.
         */
        private SingleFieldBuilderV3<Action, Action.Builder, ActionOrBuilder> getActionFieldBuilder() {
            if (this.actionBuilder_ == null) {
                this
                        .actionBuilder_ = new SingleFieldBuilderV3<>(getAction(), getParentForChildren(), isClean());
                this.action_ = null;
            }
            return this.actionBuilder_;
        }

        /**
         * There are no required fields, so build never fails its initialization check.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a message from the stream and merges it in. If parsing fails, the finally block
         * still merges the partial message carried by the exception before the underlying error is
         * rethrown, so this builder keeps whatever was read.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            GenericInAppNotification genericInAppNotification = null;
            try {
                genericInAppNotification = GenericInAppNotification.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                genericInAppNotification = (GenericInAppNotification) invalidProtocolBufferException.getUnfinishedMessage();
                // unwrapIOException returns the original IOException when one caused the failure,
                // and otherwise the parse exception itself.
                throw invalidProtocolBufferException.unwrapIOException();
            } finally {
                // Runs on both success and failure. It is skipped only when the failure carried no
                // partial message.
                if (genericInAppNotification != null)
                    mergeFrom(genericInAppNotification);
            }
            return this;
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        /**
         * Resets every field to its default and drops any nested action builder. super.clear also
         * clears the unknown fields.
         */
        public Builder clear() {
            super.clear();
            this.title_ = "";
            this.content_ = "";
            this.dismissText_ = "";
            if (this.actionBuilder_ == null) {
                this.action_ = null;
            } else {
                this.action_ = null;
                this.actionBuilder_ = null;
            }
            return this;
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        public final Builder setUnknownFields(UnknownFieldSet fields) {
            return super.setUnknownFieldsProto3(fields);
        }

        public Builder clone() {
            return super.clone();
        }

        /**
         * Takes the typed path for this message type. Any other message goes through the base
         * class's descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof GenericInAppNotification)
                return mergeFrom((GenericInAppNotification) other);
            super.mergeFrom(other);
            return this;
        }

        /**
         * Copies only non-empty strings, so a merge can never reset a field to empty. The default
         * instance is skipped entirely because it would add nothing.
         */
        public Builder mergeFrom(GenericInAppNotification other) {
            if (other == GenericInAppNotification.getDefaultInstance())
                return this;
            if (!other.getTitle().isEmpty()) {
                // Copies the raw field object, whether String or ByteString, without converting
                // it.
                this.title_ = other.title_;
                onChanged();
            }
            if (!other.getContent().isEmpty()) {
                this.content_ = other.content_;
                onChanged();
            }
            if (!other.getDismissText().isEmpty()) {
                this.dismissText_ = other.dismissText_;
                onChanged();
            }
            // A present action is merged into the existing one through mergeAction rather than
            // replacing it.
            if (other.hasAction())
                mergeAction(other.getAction());
            // Unknown fields from both sides are combined rather than replaced.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final Builder mergeUnknownFields(UnknownFieldSet fields) {
            return super.mergeUnknownFields(fields);
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_GenericInAppNotification_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(GenericInAppNotification.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        /**
         * Child builder constructor. Its onChanged calls notify the given parent.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders);
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return Messages.internal_static_party_stella_proto_api_GenericInAppNotification_descriptor;
        }

        public GenericInAppNotification getDefaultInstanceForType() {
            return GenericInAppNotification.getDefaultInstance();
        }

        /**
         * Runs buildPartial and then an initialization check, which for this message always
         * passes.
         */
        public GenericInAppNotification build() {
            GenericInAppNotification genericInAppNotification = buildPartial();
            if (genericInAppNotification.isInitialized())
                return genericInAppNotification;
            throw newUninitializedMessageException(genericInAppNotification);
        }

        /**
         * Shares the stored field objects with the new message, since either string form is
         * immutable. onBuilt lets the base class track that a message has been produced.
         */
        public GenericInAppNotification buildPartial() {
            GenericInAppNotification genericInAppNotification = new GenericInAppNotification(this);
            genericInAppNotification.title_ = this.title_;
            genericInAppNotification.content_ = this.content_;
            genericInAppNotification.dismissText_ = this.dismissText_;
            if (this.actionBuilder_ == null) {
                // Without a nested builder the stored Action, or null for absent, is handed over
                // directly.
                genericInAppNotification.action_ = this.action_;
            } else {
                // The nested builder's build produces the Action, so edits made through
                // getActionBuilder are included.
                genericInAppNotification.action_ = this.actionBuilder_.build();
            }
            onBuilt();
            return genericInAppNotification;
        }
    }

    public GenericInAppNotification getDefaultInstanceForType() {return DEFAULT_INSTANCE;}


    /**
     * Nested message that holds a text and a URL string. It is parsed, stored and merged the same
     * way as the outer message's strings and has no nested fields of its own.
     */
    public static final class Action extends GeneratedMessageV3 implements ActionOrBuilder {
        private static final long serialVersionUID = 0L;

        private Action(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Action() {
            this.text_ = "";
            this.url_ = "";
        }

        /**
         * Runs the same tag loop as the outer parser but knows only tags 10 and 18, which are
         * fields 1 and 2. A repeated field keeps its last value.
         */
        private Action(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) throw new NullPointerException();
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            boolean bool = false;
            while (!bool) {
                try {
                    try {
                        int i = input.readTag();
                        if (i != 0) {
                            if (i == 10) {
                                this.text_ = input.readStringRequireUtf8();
                                continue;
                            }
                            if (i == 18) {
                                this.url_ = input.readStringRequireUtf8();
                                continue;
                            }
                            // Unrecognized tags are kept in the unknown set, and a false return
                            // ends parsing just as tag 0 does.
                            if (parseUnknownFieldProto3(input, builder, extensionRegistry, i))
                                continue;
                        }
                        bool = true;
                        continue;
                    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        // As in the outer parser, the partial Action travels with the exception.
                        throw invalidProtocolBufferException.setUnfinishedMessage(this);
                    } catch (IOException iOException) {
                        throw (new InvalidProtocolBufferException(iOException)).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    // Sets the unknown fields even on failure so the partial Action is complete
                    // enough to merge.
                    this.unknownFields = builder.build();
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            this.unknownFields = builder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Messages.internal_static_party_stella_proto_api_GenericInAppNotification_Action_descriptor;
        }

        public static Action getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Action prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Action parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Action parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Action parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Action parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Action parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Action parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Action parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Action parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Action parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Action parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Action parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Action parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<Action> parser() {
            return PARSER;
        }

        public Parser<Action> getParserForType() {
            return PARSER;
        }

        /**
         * Field number 1, the upper bits of tag 10.
         */
        public static final int TEXT_FIELD_NUMBER = 1;
        private volatile Object text_;

        /**
         * Decodes a parsed ByteString once and caches the String, like the outer getters.
         */
        public String getText() {
            Object object = this.text_;
            if (object instanceof String) return (String) object;
            ByteString byteString = (ByteString) object;
            String string = byteString.toStringUtf8();
            this.text_ = string;
            return string;
        }

        public ByteString getTextBytes() {
            Object object = this.text_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.text_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        /**
         * Field number 2, the upper bits of tag 18.
         */
        public static final int URL_FIELD_NUMBER = 2;
        private volatile Object url_;

        /**
         * Returns the stored text as it is. No URL format is checked here; only UTF-8 validity is
         * enforced, at parse time or by setUrlBytes.
         */
        public String getUrl() {
            Object object = this.url_;
            if (object instanceof String) return (String) object;
            ByteString byteString = (ByteString) object;
            String string = byteString.toStringUtf8();
            this.url_ = string;
            return string;
        }

        public ByteString getUrlBytes() {
            Object object = this.url_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) object);
                this.url_ = byteString;
                return byteString;
            }
            return (ByteString) object;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, so this records 1 and returns true.
         */
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) return true;
            if (b == 0) return false;
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * An Action with both strings empty writes nothing itself. The outer writeTo still emits
         * tag 34 and a zero length for it, so its presence survives a round trip.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getTextBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 1, this.text_);
            if (!getUrlBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 2, this.url_);
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached like the outer size. A url of "ab" adds 1 tag byte, 1 length byte and 2 data
         * bytes, 4 in all.
         */
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1)
                return i;
            i = 0;
            if (!getTextBytes().isEmpty())
                i += GeneratedMessageV3.computeStringSize(1, this.text_);
            if (!getUrlBytes().isEmpty())
                i += GeneratedMessageV3.computeStringSize(2, this.url_);
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        /**
         * Equal only when the text, the url and the unknown fields all match. Other types go to
         * the base comparison.
         */
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof Action))
                return super.equals(obj);
            Action action = (Action) obj;
            boolean bool = (getText().equals(action.getText()) && getUrl().equals(action.getUrl()));
            return bool ? this.unknownFields.equals(action.unknownFields) : false;
        }

        /**
         * Uses the same scheme as the outer hashCode with field numbers 1 and 2, cached with 0
         * meaning not computed.
         */
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0)
                return i;
            i = 779 + getDescriptor().hashCode();
            i = (37 * i + 1) * 53 + getText().hashCode();
            i = (37 * i + 2) * 53 + getUrl().hashCode();
            i = 29 * i + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        /**
         * Empty Action returned by getAction when the outer message has none, and the starting
         * point for Action.newBuilder.
         */
        private static final Action DEFAULT_INSTANCE = new Action();

        /**
         * Parser used by the outer parsing constructor for field 4 as well as by the static parse
         * methods.
         */
        private static final Parser<Action> PARSER =
                (Parser<Action>) new AbstractParser<Action>() {
                    public GenericInAppNotification.Action parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new GenericInAppNotification.Action(input, extensionRegistry);
                    }
                };


        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Messages.internal_static_party_stella_proto_api_GenericInAppNotification_Action_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Action.class, Builder.class);
        }

        /**
         * The default instance yields a fresh Builder. Any other Action is merged into one.
         */
        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder for Action, with plain String-or-ByteString slots and no nested builders.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ActionOrBuilder {
            private Object text_ = "";

            private Object url_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return Messages.internal_static_party_stella_proto_api_GenericInAppNotification_Action_descriptor;
            }

            public String getText() {
                Object object = this.text_;
                if (!(object instanceof String)) {
                    String string = ((ByteString) object).toStringUtf8();
                    this.text_ = string;
                    return string;
                }
                return (String) object;
            }

            public ByteString getTextBytes() {
                Object object = this.text_;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8((String) object);
                    this.text_ = byteString;
                    return byteString;
                }
                return (ByteString) object;
            }

            /**
             * Null is rejected, since empty text is the unset value.
             */
            public Builder setText(String value) {
                if (value == null) throw new NullPointerException();
                this.text_ = value;
                onChanged();
                return this;
            }

            public Builder clearText() {
                // Resets to the default instance's empty text, which is then left off the wire.
                this.text_ = GenericInAppNotification.Action.getDefaultInstance().getText();
                onChanged();
                return this;
            }

            public Builder setTextBytes(ByteString value) {
                if (value == null) throw new NullPointerException();
                // Rejects invalid UTF-8 so getText can always decode the stored bytes.
                checkByteStringIsUtf8(value);
                this.text_ = value;
                onChanged();
                return this;
            }

            public String getUrl() {
                Object object = this.url_;
                if (!(object instanceof String)) {
                    String string = ((ByteString) object).toStringUtf8();
                    this.url_ = string;
                    return string;
                }
                return (String) object;
            }

            public ByteString getUrlBytes() {
                Object object = this.url_;
                if (object instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8((String) object);
                    this.url_ = byteString;
                    return byteString;
                }
                return (ByteString) object;
            }

            public Builder setUrl(String value) {
                if (value == null) throw new NullPointerException();
                this.url_ = value;
                onChanged();
                return this;
            }

            public Builder clearUrl() {
                this.url_ = GenericInAppNotification.Action.getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                if (value == null) throw new NullPointerException();
                // Rejects invalid UTF-8 so getUrl can always decode the stored bytes.
                checkByteStringIsUtf8(value);
                this.url_ = value;
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Behaves like the outer Builder.mergeFrom: it merges any partial Action before
             * rethrowing.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GenericInAppNotification.Action action = null;
                try {
                    action = GenericInAppNotification.Action.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    action = (GenericInAppNotification.Action) invalidProtocolBufferException.getUnfinishedMessage();
                    throw invalidProtocolBufferException.unwrapIOException();
                } finally {
                    // Runs in the finally block, so partial data is kept even when parsing throws.
                    if (action != null)
                        mergeFrom(action);
                }
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            /**
             * Resets both strings to empty; super.clear handles the unknown fields.
             */
            public Builder clear() {
                super.clear();
                this.text_ = "";
                this.url_ = "";
                return this;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet fields) {
                return super.setUnknownFieldsProto3(fields);
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GenericInAppNotification.Action)
                    return mergeFrom((GenericInAppNotification.Action) other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Non-empty text or url overwrite and empty ones leave the builder unchanged. This is
             * what lets the outer mergeAction keep existing values.
             */
            public Builder mergeFrom(GenericInAppNotification.Action other) {
                if (other == GenericInAppNotification.Action.getDefaultInstance())
                    return this;
                if (!other.getText().isEmpty()) {
                    this.text_ = other.text_;
                    onChanged();
                }
                if (!other.getUrl().isEmpty()) {
                    this.url_ = other.url_;
                    onChanged();
                }
                // Unknown fields from the other Action are combined with the ones already held.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet fields) {
                return super.mergeUnknownFields(fields);
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Messages.internal_static_party_stella_proto_api_GenericInAppNotification_Action_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(GenericInAppNotification.Action.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Messages.internal_static_party_stella_proto_api_GenericInAppNotification_Action_descriptor;
            }

            public GenericInAppNotification.Action getDefaultInstanceForType() {
                return GenericInAppNotification.Action.getDefaultInstance();
            }

            public GenericInAppNotification.Action build() {
                GenericInAppNotification.Action action = buildPartial();
                if (action.isInitialized())
                    return action;
                throw newUninitializedMessageException(action);
            }

            public GenericInAppNotification.Action buildPartial() {
                // The strings are shared with the new Action as stored, in whichever form each one
                // currently has.
                GenericInAppNotification.Action action = new GenericInAppNotification.Action(this);
                action.text_ = this.text_;
                action.url_ = this.url_;
                onBuilt();
                return action;
            }
        }

        public Action getDefaultInstanceForType() {return DEFAULT_INSTANCE;}
    }

    /**
     * Read-only view shared by Action and its Builder. The outer getActionOrBuilder methods return
     * this type.
     */
    public static interface ActionOrBuilder extends MessageOrBuilder {
        String getText();

        ByteString getTextBytes();

        String getUrl();

        ByteString getUrlBytes();
    }
}
