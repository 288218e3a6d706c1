/*
 * Holds a protobuf message with a single string token in field 1, along with its parser, a shared
 * default instance and a mutable Builder. Parsing goes through PARSER into a private constructor
 * that reads tags off a CodedInputStream, and Builder.build copies the builder's token into a new
 * message. The token is stored as either a String or a ByteString and converted lazily into
 * whichever form a getter asks for, with the result cached in the same field. Serialized size and
 * hash code are memoized on the instance after they are first computed.
 */
package party.stella.proto.api;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FNRoomRequest extends GeneratedMessageV3 implements FNRoomRequestOrBuilder {
  /**
   * Shared empty instance; toBuilder and Builder.mergeFrom compare against it by identity so they
   * can skip copying.
   */
  public static final FNRoomRequest DEFAULT_INSTANCE;
  public static final int TOKEN_FIELD_NUMBER = 1;
  
  /**
   * Every static parse method routes through this parser, whose parsePartialFrom invokes the
   * stream-reading constructor.
   */
  public static final Parser<FNRoomRequest> PARSER;
  
  public static final long serialVersionUID = 0L;
  /**
   * -1 means not yet checked, 1 means true and 0 means false; isInitialized fills it in.
   */
  public byte memoizedIsInitialized = -1;
  /**
   * Holds either a String or a ByteString; getToken and getTokenBytes switch it to whichever form
   * was last requested.
   */
  public volatile Object token_;
  
  static {
    AbstractParser<FNRoomRequest> abstractParser = new AbstractParser<FNRoomRequest>() {
        public FNRoomRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new FNRoomRequest(input, extensionRegistry);
        }
      };
    PARSER = abstractParser;
    DEFAULT_INSTANCE = new FNRoomRequest();
  }
  
  public FNRoomRequest() {
    // Starts at the empty string, the proto3 default, which writeTo and getSerializedSize leave
    // out.
    this.token_ = "";
  }
  
  /**
   * Used by Builder.buildPartial, which sets token_ itself right after this call.
   */
  private FNRoomRequest(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  
  private FNRoomRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // this() sets the token to empty first, so a stream that lacks field 1 yields an empty token.
    this();
    if (extensionRegistry != null) {
      UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
      boolean parsing = true;
      try {
        while (parsing) {
          // readTag returns 0 at the end of input, which ends the loop.
          int tag = input.readTag();
          if (tag != 0) {
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10, the
            // encoding of the token string.
            if (tag != 10) {
              // Any other tag is kept in the unknown-field set; a false return stops parsing.
              if (!parseUnknownFieldProto3(input, builder, extensionRegistry, tag))
                parsing = false; 
              continue;
            } 
            // A repeated field 1 overwrites the earlier value, so the last token in the stream
            // wins; bytes that are not valid UTF-8 raise InvalidProtocolBufferException.
            this.token_ = input.readStringRequireUtf8();
            continue;
          } 
          parsing = false;
        } 
      } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
        // Attaching this message lets Builder.mergeFrom recover whatever was read before the
        // error.
        throw invalidProtocolBufferException.setUnfinishedMessage(this);
      } catch (IOException ioException) {
        throw (new InvalidProtocolBufferException(ioException)).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so a partial message still carries the unknown
        // fields seen so far.
        this.unknownFields = builder.build();
        makeExtensionsImmutable();
      } 
      return;
    } 
    // A null registry ends in a NullPointerException from throw null, before any input is read.
    throw null;
  }
  
  public static FNRoomRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static final Descriptors.Descriptor getDescriptor() {
    return Messages.internal_static_party_stella_proto_api_FNRoomRequest_descriptor;
  }
  
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  
  public static Builder newBuilder(FNRoomRequest prototype) {
    // Starts from an empty builder, then copies the prototype's non-empty token and its unknown
    // fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  
  /**
   * Reads a varint length prefix and then that many bytes as one message, so several messages can
   * follow one another in a single stream.
   */
  public static FNRoomRequest parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  
  public static FNRoomRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  
  public static FNRoomRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  
  public static FNRoomRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static FNRoomRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  
  public static FNRoomRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static FNRoomRequest parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  
  public static FNRoomRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  
  public static FNRoomRequest parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  
  public static FNRoomRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  
  public static FNRoomRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  
  public static FNRoomRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static Parser<FNRoomRequest> parser() {
    return PARSER;
  }
  
  public boolean equals(Object obj) {
    if (obj == this)
      return true; 
    // Objects of any other type fall through to the superclass comparison.
    if (!(obj instanceof FNRoomRequest))
      return super.equals(obj); 
    FNRoomRequest other = (FNRoomRequest)obj;
    // Compares decoded strings, so a String token and a ByteString token holding the same text are
    // equal.
    boolean tokenEqual = getToken().equals(other.getToken());
    boolean result = false;
    if (!tokenEqual)
      return false; 
    // Messages with equal tokens still differ if their unknown fields differ.
    if (this.unknownFields.equals(other.unknownFields))
      result = true; 
    return result;
  }
  
  public FNRoomRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  public Parser<FNRoomRequest> getParserForType() {
    return PARSER;
  }
  
  public int getSerializedSize() {
    // -1 marks a size not yet computed; the first call stores the total in memoizedSize.
    int size = this.memoizedSize;
    if (size != -1)
      return size; 
    size = 0;
    // An empty token adds nothing, which matches writeTo omitting it. For example, token "ab" adds
    // 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
    if (!getTokenBytes().isEmpty())
      size = 0 + GeneratedMessageV3.computeStringSize(1, this.token_); 
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }
  
  public String getToken() {
    // If the field holds bytes from parsing, they are decoded once and the String replaces them.
    Object ref = this.token_;
    if (ref instanceof String)
      return (String)ref; 
    ref = ((ByteString)ref).toStringUtf8();
    this.token_ = ref;
    return (String)ref;
  }
  
  public ByteString getTokenBytes() {
    Object ref = this.token_;
    // Encodes the String once and caches the bytes, so later writes and size checks reuse them.
    if (ref instanceof String) {
      ref = ByteString.copyFromUtf8((String)ref);
      this.token_ = ref;
      return (ByteString)ref;
    } 
    return (ByteString)ref;
  }
  
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  
  public int hashCode() {
    int hash = this.memoizedHashCode;
    // 0 means not yet computed; a computed hash that happens to be 0 is simply recomputed on each
    // call.
    if (hash != 0)
      return hash; 
    // Mixes in the descriptor's hash, then field number 1 with the token's hash, then the unknown
    // fields, using fixed multipliers.
    hash = 779 + getDescriptor().hashCode();
    hash = (hash * 37 + 1) * 53 + getToken().hashCode();
    hash = hash * 29 + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }
  
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return Messages.internal_static_party_stella_proto_api_FNRoomRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(FNRoomRequest.class, Builder.class);
  }
  
  public final boolean isInitialized() {
    // This method only ever stores 1, since the message has no required fields.
    byte initialized = this.memoizedIsInitialized;
    if (initialized == 1)
      return true; 
    if (initialized == 0)
      return false; 
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public Builder newBuilderForType() {
    return newBuilder();
  }
  
  public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new Builder(parent);
  }
  
  public Builder toBuilder() {
    boolean isDefault;
    FNRoomRequest defaultInstance = DEFAULT_INSTANCE;
    // Identity check: the default instance yields a plain empty builder instead of being merged.
    if (this == defaultInstance) {
      isDefault = true;
    } else {
      isDefault = false;
    } 
    return isDefault ? new Builder() : (new Builder()).mergeFrom(this);
  }
  
  public void writeTo(CodedOutputStream output) throws IOException {
    // Writes field 1 only when the token is non-empty, then writes out any unknown fields kept
    // from parsing.
    if (!getTokenBytes().isEmpty())
      GeneratedMessageV3.writeString(output, 1, this.token_); 
    this.unknownFields.writeTo(output);
  }
  
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FNRoomRequestOrBuilder {
    /**
     * Follows the same String-or-ByteString rule as the message's field and starts empty.
     */
    public Object token_ = "";
    
    public static final Descriptors.Descriptor getDescriptor() {
      return Messages.internal_static_party_stella_proto_api_FNRoomRequest_descriptor;
    }
    
    private void maybeForceBuilderInitialization() {
      // Only reads the flag; with the token as the only field, there are no nested builders to set
      // up.
      boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
    }
    
    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }
    
    public FNRoomRequest build() {
      // buildPartial does the copying; the isInitialized check always passes here.
      FNRoomRequest result = buildPartial();
      if (result.isInitialized())
        return result; 
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    
    public FNRoomRequest buildPartial() {
      FNRoomRequest result = new FNRoomRequest(this);
      // Shares the token object, whether String or ByteString, with the new message.
      result.token_ = this.token_;
      onBuilt();
      return result;
    }
    
    public Builder clear() {
      super.clear();
      this.token_ = "";
      return this;
    }
    
    public Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    
    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    
    public Builder clearToken() {
      // Resets the token to the default instance's value, the empty string.
      this.token_ = FNRoomRequest.getDefaultInstance().getToken();
      onChanged();
      return this;
    }
    
    public Builder clone() {
      return super.clone();
    }
    
    public FNRoomRequest getDefaultInstanceForType() {
      return FNRoomRequest.getDefaultInstance();
    }
    
    public Descriptors.Descriptor getDescriptorForType() {
      return Messages.internal_static_party_stella_proto_api_FNRoomRequest_descriptor;
    }
    
    public String getToken() {
      Object ref = this.token_;
      // Decodes stored bytes once and caches the resulting String.
      if (!(ref instanceof String)) {
        ref = ((ByteString)ref).toStringUtf8();
        this.token_ = ref;
        return (String)ref;
      } 
      return (String)ref;
    }
    
    public ByteString getTokenBytes() {
      Object ref = this.token_;
      if (ref instanceof String) {
        ref = ByteString.copyFromUtf8((String)ref);
        this.token_ = ref;
        return (ByteString)ref;
      } 
      return (ByteString)ref;
    }
    
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Messages.internal_static_party_stella_proto_api_FNRoomRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(FNRoomRequest.class, Builder.class);
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      FNRoomRequest parsedMessage = null;
      try {
        // On a parse error, the partly filled message is taken from the exception and merged in
        // the finally block, and the error is rethrown as its underlying IOException when there is
        // one.
        parsedMessage = FNRoomRequest.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
        parsedMessage = (FNRoomRequest)invalidProtocolBufferException.getUnfinishedMessage();
        throw invalidProtocolBufferException.unwrapIOException();
      } finally {
        if (parsedMessage != null)
          mergeFrom(parsedMessage); 
      } 
      return this;
    }
    
    public Builder mergeFrom(Message other) {
      // Messages of the same type use the typed merge; any other message goes through the
      // descriptor-based superclass merge.
      if (other instanceof FNRoomRequest)
        return mergeFrom((FNRoomRequest)other); 
      super.mergeFrom(other);
      return this;
    }
    
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
    
    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }
    
    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    
    public Builder setToken(String value) {
      if (value != null) {
        this.token_ = value;
        onChanged();
        return this;
      } 
      // A null value throws NullPointerException via throw null and leaves the token unchanged.
      throw null;
    }
    
    public Builder setTokenBytes(ByteString value) {
      if (value != null) {
        // Rejects bytes that are not valid UTF-8 before storing them, because the field is a
        // string.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.token_ = value;
        onChanged();
        return this;
      } 
      throw null;
    }
    
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      // Routes to the proto3 variant of the superclass setter.
      return super.setUnknownFieldsProto3(unknownFields);
    }
    
    private Builder() {
      maybeForceBuilderInitialization();
    }
    
    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    
    public Builder mergeFrom(FNRoomRequest other) {
      // Merging the default instance changes nothing.
      if (other == FNRoomRequest.getDefaultInstance())
        return this; 
      // Proto3 merge rule: only a non-empty token overwrites. For example, merging a message with
      // token "" into a builder holding "x" keeps "x".
      if (!other.getToken().isEmpty()) {
        this.token_ = other.token_;
        onChanged();
      } 
      // Adds the other message's unknown fields to this builder's instead of replacing them.
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }
  }
}
