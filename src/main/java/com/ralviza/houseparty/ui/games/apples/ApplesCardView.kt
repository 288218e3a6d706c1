/*
 * Renders one card of the apples game as either a guac card or a chip card. The layout is inflated
 * once, and each bind call restyles the same child views. bindGuacCard and bindChipCard each store
 * their model, swap the background and icon, recolor the text, and fill in the title and
 * description. The guac path also chooses between a large, centered, title-only layout and a
 * title-plus-description layout. onMeasure takes its height from the parent and derives the width
 * from the fixed aspectRatio, so the card keeps its proportions whatever width it is offered.
 */
package com.ralviza.houseparty.ui.games.apples

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.ralviza.houseparty.R
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesChipCardModel
import com.ralviza.houseparty.core.sync.viewmodels.game_models.ApplesGuacCardModel
import unnamed.DrawableUtils
import unnamed.UiUtils

/**
 * A single rendered card for the Apples To Apples game.
 *
 * Represents a guac card or a chip card.
 *
 * Server model stuff:
 * ApplesGuacCardModel
 */
internal class ApplesCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by bindChipCard and never cleared by bindGuacCard, so this and guacCardModel can
     * both be non-null at once.
     */
    var chipCardModel: ApplesChipCardModel? = null

    var guacCardModel: ApplesGuacCardModel? = null

    /** aspect ratio = width:height */
    private val aspectRatio: Double = 0.6571428571428571

    /**
     * These child views are resolved once in init. The !! asserts that the inflated layout
     * contains each id, so a missing id throws during construction.
     */
    private val mainLayout: FrameLayout
    private val iconImageView: AppCompatImageView
    private val titleTextView: TextView
    private val labelTextView: TextView
    private val descriptionTextView: TextView
    private val andTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.apples_card_view, this)
        isClickable = true
        // Turning off child and padding clipping lets the card's content draw past its own bounds
        // and padding instead of being cut off.
        clipChildren = false
        clipToPadding = false

        mainLayout = findViewById(R.id.apples_card_view_main_layout)!!
        iconImageView = findViewById(R.id.apples_card_view_icon_imageview)!!
        labelTextView = findViewById(R.id.apples_card_view_label_text_view)!!
        titleTextView = findViewById(R.id.apples_card_view_title_text_view)!!
        descriptionTextView = findViewById(R.id.apples_card_view_description_text_view)!!
        andTextView = findViewById(R.id.apples_card_view_and_textview)!!
    }

    /**
     * A null model is stored, and the method returns before touching any view, so the card keeps
     * whatever it last displayed.
     */
    fun bindGuacCard(model: ApplesGuacCardModel?) {
        guacCardModel = model
        if (model == null) return

        mainLayout.background = DrawableUtils.getDrawable(context, R.drawable.guac_card_background)
        iconImageView.setImageResource(R.drawable.vector_guac_icon)
        labelTextView.visibility = View.VISIBLE

        // set text color
        titleTextView.setTextColor(ContextCompat.getColor(context, R.color.cng_green))
        descriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        andTextView.setTextColor(ContextCompat.getColor(context, R.color.white))

        titleTextView.text = model.name
        descriptionTextView.text = model.description

        // Collects every @-prefixed word in the name; for example, "Best @player ever" yields
        // ["@player"]. A null name is searched as empty text and yields nothing.
        val atSubjectNames = Regex("@\\w+").findAll(model.name ?: "").map { it.value }.toList()
        // If the name contains any @-word, the title is shown alone: the description is hidden,
        // auto-size is turned off, the title is centered, and it gets weight 10.
        if (atSubjectNames.size > 0) {
            descriptionTextView.visibility = View.GONE
            // The auto-size mode is changed only on API 26 and up; below that, the title size
            // comes solely from setTextSize.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(titleTextView,
                        TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            }
            // Three times the max text size in pixels, capped at 146 px. A 40 px dimen gives 120
            // px, while a 60 px dimen gives 180 and is capped to 146.
            val textSize = 3 * context.resources.getDimension(R.dimen.apples_card_max_text_size)
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    if (textSize > 146f) 146f else textSize)
            titleTextView.gravity = Gravity.CENTER
            (titleTextView.layoutParams as LinearLayout.LayoutParams).weight = 10f
        } else {
            // Undoes every change made by the @-branch: the description is shown, uniform
            // auto-size is restored, the base size is used, gravity is top-left, and the weight
            // drops to 5, half the @ case.
            descriptionTextView.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(titleTextView,
                        TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            }
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.apples_card_max_text_size))
            titleTextView.gravity = Gravity.TOP or Gravity.LEFT
            (titleTextView.layoutParams as LinearLayout.LayoutParams).weight = 5f
        }
    }

    /**
     * Chip cards hide the label and use black for all three text views, unlike the green and white
     * guac styling.
     */
    fun bindChipCard(model: ApplesChipCardModel) {
        chipCardModel = model
        mainLayout.background = DrawableUtils.getDrawable(context, R.drawable.chip_card_background)
        iconImageView.setImageResource(R.drawable.vector_chip_icon)
        labelTextView.visibility = View.GONE

        // set text color
        titleTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
        descriptionTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
        andTextView.setTextColor(ContextCompat.getColor(context, R.color.black))

        titleTextView.text = model.name
        descriptionTextView.text = model.description
    }

    /**
     * The width comes only from the height spec, as (height − vertical padding) × aspectRatio. For
     * example, height 1000 with 20 + 20 padding gives 960 × 0.657… ≈ 630.86, which truncates to
     * 630. The widthMeasureSpec is not used.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        /** take the height of the ViewGroup and set the card width as
         * ((height - vertical padding) * aspectRatio)*/
        val selfHeight = MeasureSpec.getSize(heightMeasureSpec)
        val cardWidth = ((selfHeight - (paddingTop + paddingBottom))*aspectRatio).toInt()
        setMeasuredDimension(cardWidth, selfHeight)
        // Only child 0 is measured, forced to exactly the card's width and full height; any
        // further children are left unmeasured.
        getChildAt(0)
                .measure(MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(selfHeight, MeasureSpec.EXACTLY))
    }
}
