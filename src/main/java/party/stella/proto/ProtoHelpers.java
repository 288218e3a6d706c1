package party.stella.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.StringValue;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import party.stella.proto.api.JoinMask;
import party.stella.proto.api.Messages;
import party.stella.proto.api.PublicUser;

// The helpers that the generated message classes of party.stella.proto share (hashing, sizes, merges).
public final class ProtoHelpers {
    public static String concatStrInt(String str, int i) {
        return str + i;
    }

    /**
     * Sets the entry's value on the shared builder, then measures the built message under field
     * number i. The builder is changed on every call, so callers reusing it must set the key
     * before calling.
     */
    public static int computeMapEntrySize(Map.Entry entry, MapEntry.Builder builder, int i, int i2) {
        return CodedOutputStream.computeMessageSize(i, builder.setValue(entry.getValue()).build()) + i2;
    }

    /**
     * Adds i2 to the encoded size of element i, leaving out its tag. This lets a caller build up a
     * running total across a loop.
     */
    public static int computeStringFieldSize(LazyStringList lazyStringList, int i, int i2) {
        Object raw = lazyStringList.getRaw(i);
        return (raw instanceof String ? CodedOutputStream.computeStringSizeNoTag((String) raw)
            : CodedOutputStream.computeBytesSizeNoTag((ByteString) raw)) + i2;
    }

    public static Iterator entrySetIterator(MapField mapField) {
        return mapField.getMap().entrySet().iterator();
    }

    public static Object getMessagesEnumType(int i) {
        return Messages.getDescriptor().getEnumTypes().get(i);
    }

    public static JoinMask mergeJoinMasks(JoinMask joinMask, JoinMask joinMask2) {
        return JoinMask.newBuilder(joinMask).mergeFrom(joinMask2).buildPartial();
    }

    public static PublicUser mergePublicUsers(PublicUser publicUser, PublicUser publicUser2) {
        return PublicUser.newBuilder(publicUser).mergeFrom(publicUser2).buildPartial();
    }

    public static StringValue mergeStringValues(StringValue stringValue, StringValue stringValue2) {
        // mergeFrom overwrites the fields that the second message sets. buildPartial skips the
        // required-field check, so the result may be incomplete. The same holds for the other
        // merge helpers below.
        return StringValue.newBuilder(stringValue).mergeFrom(stringValue2).buildPartial();
    }

    public static Timestamp mergeTimestamps(Timestamp timestamp, Timestamp timestamp2) {
        return Timestamp.newBuilder(timestamp).mergeFrom(timestamp2).buildPartial();
    }

    public static int scaleAddMultiply(int i, int i2, int i3, int i4) {
        return ((i * i2) + i3) * i4;
    }

    public static int scaleOffsetTimes(int i, int i2, int i3, int i4, int i5) {
        return (((i2 + i) * i3) + i4) * i5;
    }

    /**
     * i is the list index and i2 is the field number written. The return value i3 + i4 does not
     * depend on the write.
     */
    public static int writeStringField(LazyStringList lazyStringList, int i, CodedOutputStream codedOutputStream, int i2, int i3, int i4) throws IOException {
        Object raw = lazyStringList.getRaw(i);
        if (raw instanceof String) {
            codedOutputStream.writeString(i2, (String) raw);
        } else {
            codedOutputStream.writeBytes(i2, (ByteString) raw);
        }
        return i3 + i4;
    }
}
