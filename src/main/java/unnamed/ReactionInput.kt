package unnamed

/**
 * One reaction picked in the room: a random id, the sending user, the reaction style and the
 * animation variant (1..5). Local picks are built by UserReactions; remote ones arrive the same way.
 */
data class ReactionInput(
  @JvmField val id: Int,
  @JvmField val userId: String,
  @JvmField val reaction: PermissionType,
  @JvmField val variant: Int
)
