/*
 * Builds the settings screen as a RecyclerView list in which every row's kind comes from
 * SettingsMenuItems and is also used as the view type. onCreateViewHolder builds one kind of view
 * per item type and attaches its click handling. onBindViewHolder fills in icons, texts and state.
 * Clicks and state reads go through the optional Callbacks object. If callbacks is null, clicks do
 * nothing and rows show default values. Because the view type is tied one-to-one to the item type,
 * a recycled view is only ever rebound to the same kind of row, so bind code does not undo
 * settings made for other kinds.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.herzick.houseparty.R
import com.ralviza.houseparty.ui.settings.PrivateModeView
import com.ralviza.houseparty.ui.settings.SettingCell

class SettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row list that item count, view types and binding all read by position; its items are
     * SettingsItemType enum values.
     */
    val model = SettingsMenuItems()
    /**
     * Read at each click and bind rather than captured, so it can be set or replaced after the
     * adapter is attached, except for the private-mode listener, which is taken when that row's
     * view is created.
     */
    var callbacks: Callbacks? = null

    override fun getItemCount() = model.items.size

    /**
     * The enum ordinal serves as the view type and onCreateViewHolder turns it back with
     * values()[viewType]: if the row is EDIT_PROFILE with ordinal k, the type is k and values()[k]
     * gives EDIT_PROFILE again.
     */
    override fun getItemViewType(position: Int): Int = model.items[position].ordinal

    /**
     * Builds a view once per view type and wires its clicks here, so handlers are not re-attached
     * on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder {
        val context = parent.context

        val viewHolder = when (SettingsMenuItems.SettingsItemType.values()[viewType]) {
            // A divider is an empty FrameLayout whose only job is to take up the dimension's
            // height across the full width; onBindViewHolder does nothing for it.
            SettingsMenuItems.SettingsItemType.GROUP_DIVIDER -> FrameLayout(context).apply {
                val divHeight = resources.getDimensionPixelSize(R.dimen.settings_group_divider_height)
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, divHeight)
            }.let(::CellViewHolder)
            SettingsMenuItems.SettingsItemType.EDIT_PROFILE -> SettingCell(context).apply {
                // Each handler ignores the view it receives and forwards to the matching Callbacks
                // method, so callbacks being null at click time makes the click a no-op.
                setThrottledClickListener { onEditProfileClicked(this) }
            }.let(::CellViewHolder)
            SettingsMenuItems.SettingsItemType.PERMISSIONS -> SettingCell(context).apply {
                setThrottledClickListener { onPermissionsClicked(this) }
            }.let(::CellViewHolder)
            SettingsMenuItems.SettingsItemType.MANAGE_NOTIFICATIONS -> SettingCell(context).apply {
                setThrottledClickListener { onNotificationsClicked(this) }
            }.let(::CellViewHolder)
            SettingsMenuItems.SettingsItemType.PRIVATE_MODE ->
                PrivateModeView(context).apply {
                    // Initial state and listener come from callbacks as it is at creation; if
                    // callbacks is null then, this view gets no listener, while its checked state
                    // is still refreshed on each bind.
                    callbacks?.let {
                        switchButton.setChecked(it.isPrivateModeEnabled)
                        listener = it.privateModeListener
                    }
                }.let(::CellViewHolder)
            SettingsMenuItems.SettingsItemType.RATE_US -> SettingCell(context).apply {
                setThrottledClickListener { onRateUsClicked(this) }
            }.let(::CellViewHolder)
            SettingsMenuItems.SettingsItemType.HOUSE_RULES -> SettingCell(context).apply {
                setThrottledClickListener { onHouseRulesClicked(this) }
            }.let(::CellViewHolder)
            SettingsMenuItems.SettingsItemType.PRIVACY -> SettingCell(context).apply {
                setThrottledClickListener { onPrivacyPolicyClicked(this) }
            }.let(::CellViewHolder)
            SettingsMenuItems.SettingsItemType.LOGOUT -> SettingCell(context).apply {
                setThrottledClickListener { onLogoutClicked(this) }
            }.let(::CellViewHolder)
            // All informational text rows share one centred, grey, medium-weight text view style;
            // their texts are set in onBindViewHolder.
            SettingsMenuItems.SettingsItemType.LOGIN_USER_INFO,
            SettingsMenuItems.SettingsItemType.VERSION_TEXT,
            SettingsMenuItems.SettingsItemType.ENVIRONMENT_TEXT,
            SettingsMenuItems.SettingsItemType.ELECTRA_VERSION_TEXT,
            SettingsMenuItems.SettingsItemType.MADNESS_VERSION_TEXT,
            SettingsMenuItems.SettingsItemType.LICENSES_TEXT -> AppCompatTextView(context).apply {
                val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                    bottomMargin = context.resources.getDimensionPixelSize(R.dimen.settings_text_bottom_margin)
                }
                layoutParams = lp
                gravity = Gravity.CENTER
                // The font family name is read from a string resource of another library and
                // turned into a typeface at normal style.
                typeface = Typeface.create(context.getString(com.instabug.library.R.string.font_fontFamily_medium),
                        Typeface.NORMAL)
                setTextColor(context.resources.getColor(R.color.transparentBlack40))
            }.let(::CellViewHolder)
            SettingsMenuItems.SettingsItemType.EXPERIMENTS -> SettingCell(context).apply {
                setThrottledClickListener { onExperimentsClicked(this) }
            }.let(::CellViewHolder)
            SettingsMenuItems.SettingsItemType.SIDEKICK -> SettingCell(context).apply {
                setThrottledClickListener { onFortniteOptionsSelected(this) }
            }.let(::CellViewHolder)
            else -> CellViewHolder(SettingCell(context))
        }
        return viewHolder
    }

    /**
     * Fills each row by its item type; every case casts itemView to the class onCreateViewHolder
     * built for that same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CellViewHolder
        val item = model.items[position]

        when (item) {
            SettingsMenuItems.SettingsItemType.EDIT_PROFILE -> {
                val cell = holder.itemView as SettingCell
                cell.updateCell(R.drawable.vector_edit_profile, R.string.settings_edit_profile)
                cell.setRightArrowVisible(true)

                // The avatar is loaded only if callbacks is set and avatarUrl is neither null nor
                // empty; otherwise the cell keeps the image set by updateCell.
                callbacks?.avatarUrl?.takeUnless(String?::isNullOrEmpty)?.let {
                    ImageLoader(cell.binding.settingCellImageView).load(it)
                }
            }

            SettingsMenuItems.SettingsItemType.MANAGE_NOTIFICATIONS -> {
                val cell = holder.itemView as SettingCell
                cell.updateCell(R.drawable.vector_convo_manage_notifications, R.string.settings_manage_notifications)
                cell.setRightArrowVisible(true)
            }

            SettingsMenuItems.SettingsItemType.PERMISSIONS -> {
                val cell = holder.itemView as SettingCell
                cell.updateCell(R.drawable.vector_permissions, R.string.permissions)
                cell.setRightArrowVisible(true)
            }

            // With no callbacks the switch is shown off.
            SettingsMenuItems.SettingsItemType.PRIVATE_MODE ->
                (holder.itemView as PrivateModeView).switchButton.setChecked(callbacks?.isPrivateModeEnabled ?: false)

            SettingsMenuItems.SettingsItemType.RATE_US -> {
                val cell = holder.itemView as SettingCell
                cell.updateCell(R.drawable.vector_rate_us, R.string.settings_rate_us)
                cell.setRightArrowVisible(true)
            }

            SettingsMenuItems.SettingsItemType.HOUSE_RULES -> {
                val cell = holder.itemView as SettingCell
                cell.updateCell(R.drawable.vector_house_rules, R.string.house_rules)
                cell.setRightArrowVisible(true)
            }

            SettingsMenuItems.SettingsItemType.PRIVACY -> {
                val cell = holder.itemView as SettingCell
                cell.updateCell(R.drawable.vector_privacy_policy, R.string.settings_privacy)
                cell.setRightArrowVisible(true)
            }

            SettingsMenuItems.SettingsItemType.LOGOUT -> {
                val cell = holder.itemView as SettingCell
                cell.updateCell(R.drawable.vector_logout, R.string.settings_log_out)
                cell.setRightArrowVisible(true)
                // Only the logout row is marked destructive; since it has its own view type, other
                // rows never receive this cell.
                cell.setDestructive(true)
            }

            SettingsMenuItems.SettingsItemType.LOGIN_USER_INFO -> {
                val view = holder.itemView as AppCompatTextView
                // A missing username yields the formatted string with an empty name.
                view.text = view.context.getString(R.string.settings_logged_in_as, callbacks?.username ?: "")
            }

            SettingsMenuItems.SettingsItemType.VERSION_TEXT -> {
                val view = holder.itemView as AppCompatTextView
                view.text = "${view.context.getString(R.string.settings_version)} 1.65.0 (5079)"
            }

            SettingsMenuItems.SettingsItemType.ENVIRONMENT_TEXT -> {
                val view = holder.itemView as AppCompatTextView
                // The environment name is read on each bind, so a rebind after the environment
                // changes shows the new one.
                view.text = view.context.getString(R.string.settings_environment_formatted, Environment2.getCurrent().name)
                // This listener is set on each bind and each call replaces the previous one; it
                // calls the callbacks at click time.
                view.setThrottledClickListener { callbacks?.onEnvironmentClick() }
            }

            SettingsMenuItems.SettingsItemType.ELECTRA_VERSION_TEXT -> {
                val view = holder.itemView as AppCompatTextView
                view.text = "ElectraPlayerSDK: 16684415"
            }
            SettingsMenuItems.SettingsItemType.MADNESS_VERSION_TEXT -> {
                val view = holder.itemView as AppCompatTextView
                view.text = "MadnessSDK: 3.41.0"
            }
            SettingsMenuItems.SettingsItemType.LICENSES_TEXT -> {
                val view = holder.itemView as AppCompatTextView
                // getText returns a CharSequence, so any styling in the resource string is kept.
                view.text = view.context.getText(R.string.settings_licenses)
                view.setThrottledClickListener {
                    callbacks?.onLicensesClick()
                }
            }

            SettingsMenuItems.SettingsItemType.EXPERIMENTS -> {
                val cell = holder.itemView as SettingCell
                cell.updateCell(R.drawable.vector_experiment, R.string.settings_experiments)
                cell.setRightArrowVisible(true)
            }

            SettingsMenuItems.SettingsItemType.SIDEKICK -> {
                val cell = holder.itemView as SettingCell
                cell.updateCell(R.drawable.sidekick_settings_f, R.string.settings_fortnite_mode_options)
                cell.setRightArrowVisible(true)
            }

            else -> Unit
        }
    }

    /**
     * Click forwarders for the SettingCell rows; each returns the callback's result or null when
     * callbacks is unset, and none uses its view parameter.
     */
    private fun onExperimentsClicked(view: View)        = callbacks?.onExperimentsClick()
    private fun onEditProfileClicked(view: View)        = callbacks?.onEditProfileClick()
    private fun onPermissionsClicked(view: View)        = callbacks?.onPermissionsClick()
    private fun onNotificationsClicked(view: View)      = callbacks?.onNotificationsClick()
    private fun onRateUsClicked(view: View)             = callbacks?.onRateUsClick()
    private fun onHouseRulesClicked(view: View)         = callbacks?.onHouseRulesClick()
    private fun onPrivacyPolicyClicked(view: View)      = callbacks?.onPrivacyPolicyClick()
    private fun onFortniteOptionsSelected(view: View)   = callbacks?.onFortniteModeClick()
    private fun onLogoutClicked(view: View) {
        callbacks?.onLogoutClick()
    }

    /**
     * Supplied by the screen that hosts the list: the properties are read during view creation and
     * binding, and the functions are called on row clicks.
     */
    interface Callbacks {
        val isPrivateModeEnabled: Boolean
        val avatarUrl: String?
        val username: String?
        val privateModeListener: PrivateModeView.Listener?

        fun onEditProfileClick()
        fun onEnvironmentClick()
        fun onHouseRulesClick()
        fun onLicensesClick()
        fun onLogoutClick()
        fun onNotificationsClick()
        fun onPermissionsClick()
        fun onPrivacyPolicyClick()
        fun onRateUsClick()
        fun onExperimentsClick()
        fun onFortniteModeClick()
    }
}
