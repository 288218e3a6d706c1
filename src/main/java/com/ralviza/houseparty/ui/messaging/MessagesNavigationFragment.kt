/*
 * Hosts a stack of messaging screens inside a drawer sheet: the messages list, a recipient picker,
 * and one-to-one or house conversations. createFragment stores the starting ContentFragmentType in
 * the arguments as JSON, and stores its transient user or users separately as parcelables.
 * onCreate decodes the type, restores those users and builds initialFragment. Later screens go
 * through showContentFragment, which tags each one with its class name, and isActive uses those
 * tags to unwind back navigation.
 */
package com.ralviza.houseparty.ui.messaging

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralviza.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.ActivityNavigationFragment
import unnamed.BaseDrawerFragment
import unnamed.ChatSheetFragment
import unnamed.HouseChatFragment
import unnamed.HouseInviteFragment
import kotlinx.serialization.json.Json as JsonFormat
import unnamed.ListItemModel
import unnamed.MessagesListFragment
import unnamed.GeneralUtils
import unnamed.UserChatSheetFragment

/**
 * The content type travels as JSON under this key, while the user models that the JSON leaves out
 * travel as parcelables under the two keys below.
 */
private const val CONTENT_FRAGMENT_TYPE_KEY = "content_key"
private const val USER_KEY = "user"
private const val USERS_KEY = "users"

class MessagesNavigationFragment : BaseDrawerFragment(), UserChatSheetFragment.UserSheetHost {
  private val logTag = MessagesNavigationFragment::class.java.simpleName
  private lateinit var initialContentFragmentType: ContentFragmentType
  /** The first content; BaseDrawerFragment adds it once the drawer view exists. */
  lateinit var initialFragment: Fragment
  private lateinit var listener: UserChatSheetFragment.UserSheetHost

  /**
   * Receives the recipient picker's choice: exactly one invite opens a one-to-one chat, and any
   * other count opens a house chat with the house id and every invite, so three invites give a
   * HouseChatFragment.
   */
  private val recipientListener = object: HouseInviteFragment.InvitesSelectedListener {
    override fun onInvitesSelected(houseId: String?, invites: List<PublicUserModel>?) {
      // When nested in ActivityNavigationFragment, the inbox navigation type is shown before any
      // chat is opened.
      if (parentFragment is ActivityNavigationFragment) {
        ActivityNavigationFragment.show(hostActivity, ActivityNavigationFragment.NavigationType.INBOX)
      }
      // Nothing opens when there is no house id and the invite list is empty.
      if (houseId == null && invites?.isEmpty() == true) {
        return
      }

      if (invites?.size == 1) {
        val model = invites[0]
        showContentFragment(ChatSheetFragment.Companion.newInstance(model, false, "notes_recipient_list"))
      } else {
        showContentFragment(HouseChatFragment.Companion.newInstance(houseId, ArrayList(invites as ArrayList<PublicUserModel>), "notes_recipient_list"))
      }
    }
  }

  /**
   * Clears shouldFinishOnHide before hiding the sheet, then passes the request to the activity
   * host captured in onCreate.
   */
  override fun openProfile(item: ListItemModel, closeHouses: Boolean, forceReload: Boolean) {
    shouldFinishOnHide = false
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    listener.openProfile(item, closeHouses, forceReload)
  }

  /**
   * Returns true when it consumed a back press, checking in this order: an open conversation pops
   * back to the messages list entry, any other stack deeper than one pops a single entry, and a
   * sheet that isn't hidden is dismissed.
   */
  override fun isActive(): Boolean {
    // A conversation is found through the class-name tag that showContentFragment gives it.
    if(childFragmentManager.backStackEntryCount > 1 && conversationFragmentClasses.any { childFragmentManager.findFragmentByTag(it.java.name) != null }){
      // When a conversation is open, go back to the messages list
      childFragmentManager.popBackStack(MessagesListFragment::class.java.name, 0)
      return true
    }
    if (childFragmentManager.backStackEntryCount > 1) {
      childFragmentManager.popBackStack()
      return true
    }

    if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
      dismiss()
      return true
    }

    return false
  }

  /**
   * Builds a new screen for each type. The picker's listener is set to recipientListener so that
   * its selections come back here.
   */
  private fun createContentFragment(type: ContentFragmentType): Fragment {
    return when (type) {
      is ContentFragmentType.MessagesList -> MessagesListFragment()
      is ContentFragmentType.NewConversation -> HouseInviteFragment.Companion.newInstance("", false).apply {
        listener = recipientListener
      }
      is ContentFragmentType.UserConversation -> ChatSheetFragment.Companion.newInstance(type.user, type.standAlone, type.analyticsMethod)
      is ContentFragmentType.HouseConversation -> HouseChatFragment.Companion.newInstance(type.houseId, ArrayList(type.users), type.analyticsMethod)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Each missing argument is reported through GeneralUtils, and the return then leaves onCreate
    // without building initialFragment.
    if (arguments == null) {
      GeneralUtils.throwIllegalArgument("No Arguments", logTag)
      return
    }

    val content = arguments?.getString(CONTENT_FRAGMENT_TYPE_KEY) ?: run {
      GeneralUtils.throwIllegalArgument("No content provided. This isn't allowed.", logTag)
      return
    }
    // The @Transient user fields decode to their defaults, so the block below restores them from
    // the parcelable arguments.
    initialContentFragmentType = JsonFormat.Default.decodeFromString(ContentFragmentType.serializer(), content)

    initialContentFragmentType.let {
      if(it is ContentFragmentType.UserConversation) {
        arguments?.getParcelable<PublicUserModel>(USER_KEY)?.let { user ->
          it.user = user
        } ?: run {
          GeneralUtils.throwIllegalArgument("No user provided. This isn't allowed.", logTag)
          return
        }
      }else if(it is ContentFragmentType.HouseConversation) {
        // getParcelableArray yields plain Parcelables, so each element is cast back to
        // PublicUserModel.
        arguments?.getParcelableArray(USERS_KEY)?.let { users ->
          it.users = users.map { user -> user as PublicUserModel }
        } ?: run {
          GeneralUtils.throwIllegalArgument("No users provided. This isn't allowed.", logTag)
          return
        }
      }
    }

    initialFragment = createContentFragment(initialContentFragmentType)
    // The hosting activity must implement UserChatSheetFragment.UserSheetHost, or this cast throws.
    listener = activity as UserChatSheetFragment.UserSheetHost
  }

  /**
   * The class name serves as both the tag and the back-stack name, and isActive looks both of them
   * up.
   */
  fun showContentFragment(contentFragment: Fragment) {
    val classTag = contentFragment::class.java.name
    childFragmentManager
      .beginTransaction()
      .replace(R.id.messages_navigation_content, contentFragment, classTag)
      .setCustomAnimations(R.animator.slide_left_in, R.animator.slide_right_out, R.animator.slide_left_in, R.animator.slide_right_out)
      .addToBackStack(classTag)
      .commit()
  }

  /**
   * Builds a new screen for the type and pushes it onto the child back stack.
   */
  fun navigateToContent(contentFragmentType: ContentFragmentType) {
    showContentFragment(createContentFragment(contentFragmentType))
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Each variant carries analyticsMethod, which is passed on to the screen it creates.
   */
  @Serializable
  sealed class ContentFragmentType : AnalyticsProvider {
    @Serializable
    data class MessagesList(override val analyticsMethod: String) : ContentFragmentType()
    @Serializable
    data class NewConversation(override val analyticsMethod: String) : ContentFragmentType()
    @Serializable
    data class UserConversation(
      @Transient var user: PublicUserModel = PublicUserModel.emptyPresenceUser(),
      val standAlone: Boolean,
      override val analyticsMethod: String
    ) : ContentFragmentType()
    @Serializable
    data class HouseConversation(
      val houseId: String?,
      @Transient var users: List<PublicUserModel> = listOf(),
      override val analyticsMethod: String) : ContentFragmentType()
  }

  interface AnalyticsProvider {
    val analyticsMethod: String
  }

  companion object {
    /**
     * The JSON is written before the arguments are attached, and the users are added afterwards by
     * variant. For example, a HouseConversation with two users stores houseId and analyticsMethod
     * in the JSON and the two models in the array.
     */
    fun createFragment(initialContentType: ContentFragmentType): MessagesNavigationFragment {
      val fragment = MessagesNavigationFragment()

      val bundle = Bundle()
      bundle.putString(CONTENT_FRAGMENT_TYPE_KEY, JsonFormat.Default.encodeToString(ContentFragmentType.serializer(), initialContentType))

      fragment.arguments = bundle

      when (initialContentType) {
        is ContentFragmentType.UserConversation -> fragment.arguments?.putParcelable(USER_KEY, initialContentType.user)
        is ContentFragmentType.HouseConversation -> fragment.arguments?.putParcelableArray(USERS_KEY, initialContentType.users.toTypedArray())
        else -> Unit
      }

      return fragment
    }

    /**
     * The presence of any of these classes in the child manager means a conversation is open.
     */
    private val conversationFragmentClasses = listOf(ChatSheetFragment::class, HouseChatFragment::class)

    /**
     * Adds the fragment to the container under its class name and pushes it as one back-stack
     * entry with the same name.
     */
    fun showInContainer(manager: FragmentManager, fragmentType: ContentFragmentType) {
      manager.beginTransaction()
        .add(R.id.messages_fragment_container, createFragment(fragmentType), MessagesNavigationFragment::class.java.name)
        .addToBackStack(MessagesNavigationFragment::class.java.name)
        .commit()
    }
  }
}
