/*
 * Maps the wire numbers 0 to 8 of a relationship-status field to Java constants and back.
 * forNumber, and the value map built on it, return null for any other number. UNRECOGNIZED stands
 * in for numbers outside the list and has no number of its own. valueOf(EnumValueDescriptor) and
 * getValueDescriptor match constants to the descriptor from ProtoHelpers by position, so the
 * declaration order matters.
 */
package party.stella.proto.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

import party.stella.proto.ProtoHelpers;

public enum PublicRelationshipStatus implements ProtocolMessageEnum {
	   NoRelationship(0),
	   IsFriends(1),
	   TheyRequested(2),
	   Attempting(3),
	   Ignoring(4),
	   Blocking(5),
	   Denying(6),
	   DenyingButTheyRevoked(7),
	   IsBeingBlocked(8),
	   /**
	    * getNumber throws for this constant, and forNumber never returns it.
	    */
	   UNRECOGNIZED(-1);

	   /**
	    * Cached once, so valueOf can index by descriptor position without the array copy that each
	    * values() call makes.
	    */
	   private static final PublicRelationshipStatus[] VALUES = values();
	   private static final Internal.EnumLiteMap<PublicRelationshipStatus> internalValueMap;
	   /**
	    * Plain int copies of the numbers, usable as switch case labels.
	    */
	   public static final int Attempting_VALUE = 3;
	   public static final int Blocking_VALUE = 5;
	   public static final int DenyingButTheyRevoked_VALUE = 7;
	   public static final int Denying_VALUE = 6;
	   public static final int IsBeingBlocked_VALUE = 8;
	   public static final int IsFriends_VALUE = 1;
	   public static final int Ignoring_VALUE = 4;
	   public static final int NoRelationship_VALUE = 0;
	   public static final int TheyRequested_VALUE = 2;
	   private final int value;

	   static {
	      // Number lookup for protobuf runtime code. It passes on forNumber's null for unknown
	      // numbers.
	      internalValueMap = new Internal.EnumLiteMap<PublicRelationshipStatus>() {
	         public PublicRelationshipStatus findValueByNumber(int number) {
	            return PublicRelationshipStatus.forNumber(number);
	         }
	      };
	   }

	   private PublicRelationshipStatus(int value) {
	      this.value = value;
	   }

	   /**
	    * Example: 5 gives Blocking, while 9 or -1 gives null.
	    */
	   public static PublicRelationshipStatus forNumber(int number) {
	      switch(number) {
	      case 0:
	         return NoRelationship;
	      case 1:
	         return IsFriends;
	      case 2:
	         return TheyRequested;
	      case 3:
	         return Attempting;
	      case 4:
	         return Ignoring;
	      case 5:
	         return Blocking;
	      case 6:
	         return Denying;
	      case 7:
	         return DenyingButTheyRevoked;
	      case 8:
	         return IsBeingBlocked;
	      default:
	         return null;
	      }
	   }

	   public static final Descriptors.EnumDescriptor getDescriptor() {
	      return (Descriptors.EnumDescriptor) ProtoHelpers.getMessagesEnumType(11);
	   }

	   public static Internal.EnumLiteMap<PublicRelationshipStatus> internalGetValueMap() {
	      return internalValueMap;
	   }

	   @Deprecated
	   public static PublicRelationshipStatus valueOf(int number) {
	      return forNumber(number);
	   }

	   public static PublicRelationshipStatus valueOf(Descriptors.EnumValueDescriptor descriptor) {
	      // Rejects descriptors of other enum types. Index -1 maps to UNRECOGNIZED, and any other
	      // index picks from VALUES in declaration order.
	      if (descriptor.getType() != getDescriptor()) {
	         throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
	      } else {
	         return descriptor.getIndex() == -1 ? UNRECOGNIZED : VALUES[descriptor.getIndex()];
	      }
	   }

	   public final Descriptors.EnumDescriptor getDescriptorForType() {
	      return getDescriptor();
	   }

	   /**
	    * Gives the wire number, such as 8 for IsBeingBlocked. It throws for UNRECOGNIZED, which
	    * has none.
	    */
	   public final int getNumber() {
	      if (this == UNRECOGNIZED) {
	         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
	      } else {
	         return this.value;
	      }
	   }

	   public final Descriptors.EnumValueDescriptor getValueDescriptor() {
	      // Looks up the descriptor's values by ordinal, so the constants must stay declared in
	      // descriptor order.
	      return getDescriptor().getValues().get(this.ordinal());
	   }
	}
