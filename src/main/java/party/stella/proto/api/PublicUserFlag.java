/*
 * Enum with one known flag, number 0, plus UNRECOGNIZED. forNumber maps 0 to
 * PublicFriendshipSuspect and every other number to null. The remaining methods convert between
 * constants, numbers and the descriptor from ProtoHelpers in the same way PublicRelationshipStatus
 * does.
 */
package party.stella.proto.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import party.stella.proto.ProtoHelpers;

public enum PublicUserFlag implements ProtocolMessageEnum {
	   PublicFriendshipSuspect(0),
	   UNRECOGNIZED(-1);

	   private static final PublicUserFlag[] VALUES = values();
	   private static final Internal.EnumLiteMap<PublicUserFlag> internalValueMap;
	   public static final int PublicFriendshipSuspect_VALUE = 0;
	   private final int value;

	   static {
	      // Number lookup for protobuf runtime code. It returns forNumber's null for any number
	      // other than 0.
	      internalValueMap = new Internal.EnumLiteMap<PublicUserFlag>() {
	         public PublicUserFlag findValueByNumber(int number) {
	            return PublicUserFlag.forNumber(number);
	         }
	      };
	   }

	   private PublicUserFlag(int value) {
	      this.value = value;
	   }

	   public static PublicUserFlag forNumber(int number) {
	      // Example: 0 gives PublicFriendshipSuspect, while 1 or -1 gives null, never
	      // UNRECOGNIZED.
	      if (number != 0) {
	         return null;
	      } else {
	         return PublicFriendshipSuspect;
	      }
	   }

	   public static final Descriptors.EnumDescriptor getDescriptor() {
	      return (Descriptors.EnumDescriptor) ProtoHelpers.getMessagesEnumType(8);
	   }

	   public static Internal.EnumLiteMap<PublicUserFlag> internalGetValueMap() {
	      return internalValueMap;
	   }

	   @Deprecated
	   public static PublicUserFlag valueOf(int number) {
	      return forNumber(number);
	   }

	   public static PublicUserFlag valueOf(Descriptors.EnumValueDescriptor descriptor) {
	      // Accepts only descriptors of this enum. Index -1 yields UNRECOGNIZED, and any other
	      // index is read from VALUES.
	      if (descriptor.getType() != getDescriptor()) {
	         throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
	      } else {
	         return descriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[descriptor.getIndex()];
	      }
	   }

	   public final Descriptors.EnumDescriptor getDescriptorForType() {
	      return getDescriptor();
	   }

	   public final int getNumber() {
	      // UNRECOGNIZED has no wire number, so asking it for one throws IllegalArgumentException.
	      if (this == UNRECOGNIZED) {
	         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
	      } else {
	         return this.value;
	      }
	   }

	   public final Descriptors.EnumValueDescriptor getValueDescriptor() {
	      return getDescriptor().getValues().get(this.ordinal());
	   }
	}
