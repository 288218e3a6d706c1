/*
 * Hosts anchored popups in a full-size view placed over an activity's content frame.
 * showPopupInternal walks the anchor's context to its Activity, finds or creates the container in
 * android.R.id.content, and hands the popup to placePopup. placePopup stores the popup's
 * gravities, offsets and a weak anchor reference in popupLocations and adds it as a child.
 * onMeasure lets each registered popup grow up to the container's size, and onLayout turns each
 * anchor's window position, gravity and offsets into clamped child bounds. Children missing from
 * popupLocations are neither measured nor placed, and removePopup detaches the container once the
 * map is empty.
 */
package com.ralviza.houseparty.ui.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import kotlin.math.max
import unnamed.BasePopup
import unnamed.BasePopup.PopupLocationAttributes
import unnamed.GeneralUtils
import unnamed.Logger3
import androidx.core.math.MathUtils
import unnamed.PopupTouchListener
import unnamed.ViewExtensions

/**
 * BasePopupContainer PopupContainer class is responsible for measuring and laying out all of the
 * popups associated with the current activity.
 * */
class PopupContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {
    private val windowManager: WindowManager
    private val tag = PopupContainer::class.java.simpleName
    /**
     * Insertion-ordered map from each shown popup to where it is anchored; a popup counts as shown
     * exactly while it has an entry here.
     */
    private val popupLocations: MutableMap<BasePopup, PopupLocationAttributes> = LinkedHashMap()
    /**
     * Scratch arrays overwritten by getLocationInWindow on each layout pass.
     */
    private val windowLocation = IntArray(2)
    private val anchorLocation = IntArray(2)

    init {
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
    }

    /**
     * Removes a popup from the container.
     */
    fun removePopup(popup: BasePopup) {
        // The view is removed before the map check, so even an unregistered popup is detached from
        // this container.
        removeView(popup)
        if (popupLocations.remove(popup) == null) {
            Logger3.warn(tag, "Attempting to remove a popup that wasn't added.")
            return
        }
        // Only popups that had an entry reach this point, so each registered popup gets one
        // DismissEvent per removal.
        popup.dispatchNotification(BasePopup.Listener.Notification2.DismissEvent.INSTANCE)
        // If there are no more popups
        if (popupLocations.isEmpty() && parent is FrameLayout && (parent as FrameLayout).id == android.R.id.content) {
            // Only a container sitting directly in the activity content frame removes itself, and
            // that is where showPopupInternal adds it.
            val contentView = parent as FrameLayout
            // Remove the popup container once the content frame is done with any layout or draw
            // pass in progress; a popup placed meanwhile keeps it.
            contentView.post { if (popupLocations.isEmpty()) contentView.removeView(this) }
        }
    }

    fun placePopup(
        popup: BasePopup,
        anchorView: View,
        portraitAnchorGravity: Int,
        landscapeAnchorGravity: Int,
        anchorOffsetX: Int,
        anchorOffsetY: Int,
    ) {
        val popupLocationAttributes = PopupLocationAttributes(
            WeakReference(anchorView), anchorOffsetX, anchorOffsetY,
            portraitAnchorGravity, landscapeAnchorGravity,
        )
        val prevAttributes = popupLocations[popup]
        // A popup already shown with the same anchor keeps its stored gravities and offsets even
        // if these arguments differ; it is only raised above the other popups. An anchor that has
        // been garbage-collected reads back as null, which counts as a change.
        if (prevAttributes != null) {
            if (prevAttributes.anchorView.get() != anchorView) {
                popup.anchorViewRef = popupLocationAttributes.anchorView
                // onAnchorChanged is called before the new entry is stored, and only while the new
                // anchor is still reachable.
                popupLocationAttributes.anchorView.get()?.let { popup.onAnchorChanged(it) }
                popupLocations[popup] = popupLocationAttributes
                this.requestLayout()
            }
            this.bringChildToFront(popup)
        } else {
            popup.anchorViewRef = popupLocationAttributes.anchorView
            popupLocationAttributes.anchorView.get()?.let { popup.onAnchorChanged(it) }
            popupLocations[popup] = popupLocationAttributes
            // addView requests a layout, so the new popup is measured and placed in the next pass.
            addView(
                popup,
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                )
            )
        }

        // ShowEvent goes out on every call, including repeat calls for a popup already shown.
        popup.dispatchNotification(BasePopup.Listener.Notification2.ShowEvent.INSTANCE)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentWidth = r - l
        val parentHeight = b - t
        this.getLocationInWindow(windowLocation)
        val windowX = windowLocation[0]
        val windowY = windowLocation[1]
        // Walking from the last index down keeps the remaining indices valid when removePopup
        // detaches a child inside the loop.
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i) ?: continue
            val popup = child as? BasePopup ?: continue
            val popupLocation = popupLocations[popup]
            if (popupLocation != null) {
                val anchor = popupLocation.anchorView.get()
                if (anchor != null) {
                    val contentWidth = popup.measuredWidth
                    val contentHeight = popup.measuredHeight
                    val anchorGravity: Int =
                        if (ViewExtensions.isLandscape(this)) popupLocation.landscapeAnchorGravity
                        else popupLocation.portraitAnchorGravity
                    anchor.getLocationInWindow(anchorLocation)
                    // Starts from the anchor's top-left in this container's coordinates plus the
                    // offsets, then moves to the anchor point the gravity names. For example, an
                    // anchor at window x 100 with width 80, a container at x 0 and
                    // CENTER_HORIZONTAL give 140.
                    var childX =
                        (anchorLocation[0] + popupLocation.anchorOffsetX - windowX)
                    var childY =
                        (anchorLocation[1] + popupLocation.anchorOffsetY - windowY)
                    // Align the origin based on the anchor point where specified
                    when (anchorGravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                        Gravity.LEFT -> {
                        }
                        Gravity.CENTER_HORIZONTAL -> childX += anchor.width / 2
                        Gravity.RIGHT -> childX += anchor.width
                    }
                    when (anchorGravity and Gravity.VERTICAL_GRAVITY_MASK) {
                        Gravity.TOP -> {
                        }
                        Gravity.CENTER_VERTICAL -> childY += anchor.height / 2
                        Gravity.BOTTOM -> childY += anchor.height
                    }
                    // Make sure we will be in-bounds
                    childX = MathUtils.clamp(childX, 0, parentWidth)
                    // Both anchor-point coordinates are clamped into the container before the
                    // popup's size is applied.
                    childY = MathUtils.clamp(childY, 0, parentHeight)
                    // Align the actual popup
                    when (anchorGravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                        // LEFT puts the popup's right edge on the anchor point and RIGHT puts its
                        // left edge there. With no horizontal gravity the first step adds nothing,
                        // and this step centres the popup on the anchor's left edge plus offset.
                        // Continuing the example, a 60px-wide popup gets x 110.
                        Gravity.LEFT -> childX -= contentWidth
                        Gravity.CENTER_HORIZONTAL -> childX -= contentWidth / 2
                        Gravity.RIGHT -> {
                        }
                        else -> childX -= contentWidth / 2
                    }

                    // In case anything has become out of bounds, this will put it back in
                    val contentXBounds = max(0, parentWidth - contentWidth)
                    // When the popup is wider than the container the bound is 0, so the popup is
                    // pinned to the left edge. In a 1080px container the example's x 110 stays
                    // within 0..1020.
                    val clampedChildX = MathUtils.clamp(childX, 0, contentXBounds)

                    // Align the popup vertically based on the anchor point.
                    when (anchorGravity and Gravity.VERTICAL_GRAVITY_MASK) {
                        // TOP puts the popup above the anchor point and BOTTOM below it; no
                        // vertical gravity centres it on the anchor's top plus offset.
                        Gravity.TOP -> childY -= contentHeight
                        Gravity.CENTER_VERTICAL -> childY -= contentHeight / 2
                        Gravity.BOTTOM -> {
                        }
                        else -> childY -= contentHeight / 2
                    }
                    val contentYBounds = max(0, parentHeight - contentHeight)
                    val clampedChildY = MathUtils.clamp(childY, 0, contentYBounds)
                    // Finally, lay out the content child
                    popup.layout(
                        clampedChildX,
                        clampedChildY,
                        clampedChildX + contentWidth,
                        clampedChildY + contentHeight
                    )
                    // Sent on every layout pass for every placed popup, whether or not its size
                    // changed.
                    popup.dispatchNotification(
                        BasePopup.Listener.Notification2.LayoutChangedEvent(contentWidth, contentHeight)
                    )
                } else {
                    // A collected anchor removes the popup here, which may also schedule the
                    // container's own removal.
                    removePopup(popup)
                    Logger3.debug(tag, "Popup anchor no longer visible, removing popup.")
                }
            } else {
                // This loop never calls layout on such a child.
                Logger3.error(
                    "Unexpected view contained in BasePopupContainer. All children should be " +
                        "added through the showPopup method. View Name: ${child.javaClass.name}"
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The container takes the full sizes of both specs whatever their mode, so it expects
        // MATCH_PARENT params like those showPopupInternal gives it.
        val size = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(size, heightSize)

        // Pass an AT_MOST spec down to our children, so that they can go up to the full container size
        val childWidthSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != null) {
                // Only registered popups are measured; onLayout reads the measured sizes set here.
                if (popupLocations[child] != null) {
                    child.measure(childWidthSpec, childHeightSpec)
                } else {
                    Logger3.error(
                        "Unexpected view contained in BasePopupContainer. All children should be " +
                            "added through the showPopup method. View Name: ${child.javaClass.name}"
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        @SuppressLint("ClickableViewAccessibility")
        fun showPopupAtAnchor(popup: BasePopup, anchorView: View, popupGravity: Int) {
            // Uses one gravity for both orientations, zero offsets and touch-to-dismiss on.
            showPopupInternal(
                popup = popup, anchorView = anchorView,
                portraitAnchorGravity = popupGravity
            )
        }

        fun showPopupInternal(
            popup: BasePopup,
            anchorView: View,
            portraitAnchorGravity: Int,
            landscapeAnchorGravity: Int = portraitAnchorGravity,
            touchToDismiss: Boolean = true,
            anchorOffsetX: Int = 0,
            anchorOffsetY: Int = 0,
        ) {
            // These anchor listeners are added before the activity lookup, so they are registered
            // even when no container is found.
            anchorView.viewTreeObserver?.addOnDrawListener(popup.drawListener)
            anchorView.viewTreeObserver?.addOnGlobalLayoutListener(popup.globalLayoutListener)

            var context = anchorView.context
            var contextActivity: Activity? = null
            // Unwraps ContextWrapper layers until an Activity turns up; a context that is not a
            // wrapper ends the search with no activity.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    contextActivity = context
                    break
                }
                context = context.baseContext
            }

            contextActivity?.let { activity ->
                val contentView =
                    activity.findViewById<FrameLayout>(android.R.id.content)
                if (contentView != null) {
                    var popupContainer: PopupContainer? = null

                    // If the frame holds more than one PopupContainer, the last one wins.
                    for (i in 0 until contentView.childCount) {
                        val child = contentView.getChildAt(i)
                        if (child is PopupContainer) {
                            popupContainer = child
                        }
                    }

                    if (popupContainer == null) {
                        val layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                        popupContainer = PopupContainer(anchorView.context)
                        contentView.addView(popupContainer, layoutParams)

                        // The touch listener is attached only when the container is created. It is
                        // built from the first popup's arguments, and later popups reuse it.
                        if (touchToDismiss) {
                            val popupContainerTouchListener =
                                PopupTouchListener(
                                    contentView, layoutParams, touchToDismiss,
                                    popup, anchorView, portraitAnchorGravity,
                                    landscapeAnchorGravity, anchorOffsetX, anchorOffsetY
                                )
                            popupContainer.setOnTouchListener(popupContainerTouchListener)
                        }
                    }

                    popupContainer.placePopup(
                        popup, anchorView, portraitAnchorGravity, landscapeAnchorGravity,
                        anchorOffsetX, anchorOffsetY
                    )
                    return
                }
            }
            // Reached when no Activity is found along the context chain or the Activity has no
            // content frame.
            GeneralUtils.throwIllegalState(
                "Unable to get the activity content from the given " +
                    "view. Is the anchor no longer attached?", this::class.java.simpleName
            )
        }
    }
}
