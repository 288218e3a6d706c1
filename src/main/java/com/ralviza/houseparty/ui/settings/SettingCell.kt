/*
 * Builds one row of a settings list from an inflated binding: an optional icon, a title, an
 * optional subtitle, a divider, a right arrow and a switch. The caller fills the row through
 * updateCell and then toggles the extras. The style setters recolour the title and subtitle, and
 * fall back to the colour lists captured right after inflation, so they can be called in any order
 * and repeatedly.
 */
package com.ralviza.houseparty.ui.settings

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.ralviza.houseparty.R
import unnamed.DrawableUtils2
import unnamed.HelperConstraintLayout
import unnamed.SettingCellBinding
import unnamed.ViewExtensions

class SettingCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HelperConstraintLayout(context, attrs, defStyleAttr) {
    @JvmField
    val binding: SettingCellBinding

    init {
        // Inflates the row's layout with this view as parent; every other member reaches its views
        // through binding.
        binding = SettingCellBinding.inflate(ViewExtensions.getLayoutInflater(this), this)
        // Default params: full parent width, height of the row's content.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // This is the same drawable that setDarkStyle(false) puts back.
        background = DrawableUtils2.getDrawable(context, R.drawable.round_corner_white_background_radius_0)
    }

    /**
     * Property initialisers and init blocks run in declaration order, so these must stay below the
     * init block that assigns binding. They hold the layout's own colour lists, which the setters
     * restore.
     */
    private val defaultTitleColors = binding.settingCellTitleTextView.textColors
    private val defaultSubtitleColors = binding.settingCellSubtitleTextView.textColors

    /** White title and subtitle on the dark sheet under the row; false restores the row's white and the layout's colours. */
    fun setDarkStyle(dark: Boolean) {
        if (dark) {
            background = null
            binding.settingCellTitleTextView.setTextColor(Color.WHITE)
            binding.settingCellSubtitleTextView.setTextColor(Color.WHITE)
        } else {
            background = DrawableUtils2.getDrawable(context, R.drawable.round_corner_white_background_radius_0)
            binding.settingCellTitleTextView.setTextColor(defaultTitleColors)
            binding.settingCellSubtitleTextView.setTextColor(defaultSubtitleColors)
        }
    }

    /** A red title for rows that end something (log out); false restores the layout's colour. */
    fun setDestructive(destructive: Boolean) {
        if (destructive) {
            binding.settingCellTitleTextView.setTextColor(context.resources.getColor(R.color.error_red))
        } else {
            binding.settingCellTitleTextView.setTextColor(defaultTitleColors)
        }
    }

    fun setDividerHidden(hidden: Boolean) {
        binding.settingCellDivider.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    fun setRightArrowVisible(visible: Boolean) {
        binding.settingCellRightArrow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Any earlier listener is detached and switchListener attached after isChecked is assigned,
     * so setting isOn here reaches no listener.
     */
    fun setSwitchState(visible: Boolean, isOn: Boolean, switchListener: CompoundButton.OnCheckedChangeListener) {
        binding.settingCellSwitch.visibility = if (visible) View.VISIBLE else View.GONE
        binding.settingCellSwitch.setOnCheckedChangeListener(null)
        binding.settingCellSwitch.isChecked = isOn
        binding.settingCellSwitch.setOnCheckedChangeListener(switchListener)
    }

    fun updateCell(
        iconResId: Int?,
        titleResId: Int, subTitleResId: Int? = null,
        valueResId: Int? = null,
        dynamicMargin: Boolean = false,
    ) {
        // A null icon both hides the image and clears its drawable, so a reused row shows no stale
        // icon.
        iconResId?.let {
            binding.settingCellImageView.visibility = View.VISIBLE
            binding.settingCellImageView.setImageResource(it)
        } ?: run {
            binding.settingCellImageView.visibility = View.GONE
            binding.settingCellImageView.setImageDrawable(null)
        }

        binding.settingCellTitleTextView.setText(titleResId)

        subTitleResId?.let {
            binding.settingCellSubtitleTextView.visibility = View.VISIBLE
            binding.settingCellSubtitleTextView.setText(it)
        } ?: run {
            // The subtitle's old text is left in place; only its visibility changes.
            binding.settingCellSubtitleTextView.visibility = View.GONE
        }

        // Every call hides the right-hand text view.
        binding.settingsCellRightTextView.visibility = View.GONE

        // Sets the centre layout's left margin to 20dp in pixels, e.g. 40px at density 2.0; false
        // leaves whatever margin is already set.
        if (dynamicMargin) {
            context?.let {
                val leftMargin =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20F,
                        it.resources.displayMetrics)
                        .toInt()
                val layoutParam: ViewGroup.MarginLayoutParams = binding.settingCellCenterLayout
                    .layoutParams as ViewGroup.MarginLayoutParams
                layoutParam.leftMargin = leftMargin
                // Reassigning layoutParams is what makes the view request a new layout with the
                // margin.
                binding.settingCellCenterLayout.layoutParams = layoutParam
            }
        }
    }
}
