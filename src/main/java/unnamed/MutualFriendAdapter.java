package unnamed;

public final class MutualFriendAdapter implements EnumLookup<MutualFriendMessage.Type> {}
