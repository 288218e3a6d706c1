/*
 * Extension members on RoomUiListener that do nothing. Every function has an empty body, and each
 * property getter returns a fixed value: null for reactionsFeature and false for the four boolean
 * properties. Since extensions are resolved statically, a member of RoomUiListener with the same
 * signature takes precedence over these.
 */
package unnamed

import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import com.ralviza.houseparty.ui.house.RoomIndicator

fun RoomUiListener.setType(type: String) {}

fun RoomUiListener.setVisible(visible: Boolean) {}

/**
 * Always null, so callers must handle the absent case.
 */
val RoomUiListener.reactionsFeature: EventSource<ReactionModel>?
get() = null

fun RoomUiListener.showStatus(status: String?) {}

/**
 * This and the three properties below return false whatever the receiver's state.
 */
val RoomUiListener.isRoomLocked: Boolean
get() = false

val RoomUiListener.isPlaying: Boolean
get() = false

val RoomUiListener.isConnected: Boolean
get() = false

val RoomUiListener.isHidden: Boolean
get() = false

fun RoomUiListener.onUserJoined(user: PublicUserModel) {}

fun RoomUiListener.onUserLeft(user: PublicUserModel) {}

fun RoomUiListener.showUserProfile(model: PublicUserModel?) {}

fun RoomUiListener.reset() {}

fun RoomUiListener.showFunFact(educationalFunFact: FunFactType) {}

fun RoomUiListener.dismiss() {}

/**
 * Neither indicators nor n is read.
 */
fun RoomUiListener.setIndicators(indicators: Array<RoomIndicator?>, n: Int) {}

fun RoomUiListener.hide() {}

fun RoomUiListener.onRoomMerged(room: RoomState?, room2: RoomState?) {}

fun RoomUiListener.onParticipantVolume(roomParticipantId: String, float: Float?) {}

fun RoomUiListener.showFact(fact: String) {}

fun RoomUiListener.onUserMuted(user: PublicUserModel) {}

fun RoomUiListener.onUserUnmuted(user: PublicUserModel) {}

fun RoomUiListener.onUserKicked(user: PublicUserModel) {}

fun RoomUiListener.onUserFollowed(model: PublicUserModel?) {}

fun RoomUiListener.onUserUnfollowed(model: PublicUserModel?) {}

fun RoomUiListener.logUserAction(user: PublicUserModel, method: String) {}

/**
 * onMerged is never invoked.
 */
fun RoomUiListener.mergeRoom(mergedRoom: RoomState, onMerged: ((RoomState) -> Unit)?) {}

fun RoomUiListener.logRoomEvent(z: Boolean, z2: Boolean, hasPendingInvitation: Boolean, method: String, str: String?) {}
