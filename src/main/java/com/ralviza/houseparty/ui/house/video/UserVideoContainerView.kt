/*
 * Lays out one participant's tile: a video container that holds a supplied content view, plus an
 * avatar, title, subtitle and bottom text whose visibility depends on the available height and the
 * client configuration. bindUser stores the participant and then either refreshes the labels, when
 * its stream is screen casting, or hides them and clears the ratio. setContentView moves a view
 * into the container and may seed the aspect ratio from that view's size. layoutVideo sizes the
 * container from a fixed ratio or the content ratio and then runs updateContent. onLayout feeds
 * the container's measured ratio back through setAspectRatio and posts layoutVideo when the
 * container overflows this view.
 */
package com.ralviza.houseparty.ui.house.video

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralviza.houseparty.R
import com.ralviza.houseparty.ui.views.ProfilePictureView
import unnamed.HPClientConfigurationRealmSync
import unnamed.RoomParticipant
import unnamed.RoomUiListener
import unnamed.ViewExtensions

class UserVideoContainerView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set, 0) {

    private val titleText: TextView
    private val subtitleText: TextView
    private val bottomText: TextView
    private val avatarView: ProfilePictureView
    @JvmField
    val videoContainer: FrameLayout
    /**
     * Width divided by height of the shown content, or null while unknown; only setAspectRatio
     * writes it.
     */
    private var contentRatio: Float? = null
    private var fixedRatio: Float? = null
    @JvmField
    var useFixedRatio: Boolean = false
    private var contentView: View? = null
    private var userState: RoomParticipant? = null
    @JvmField
    var userHandler: RoomUiListener? = null





    /**
     * True only when the participant has a public model and a video stream that is screen casting.
     */
    private val isVideoHidden: Boolean
        get() = userState?.publicUserModel != null
                && userState?.videoStream != null
                && userState?.videoStream!!.screenCasting;

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.user_video_container_view, this, true)
        avatarView = findViewById<View>(R.id.profile_picture_view) as ProfilePictureView
        titleText = findViewById<TextView>(R.id.title_text_view)!!
        subtitleText = findViewById<TextView>(R.id.subtitle_text_view)!!
        bottomText = findViewById<TextView>(R.id.bottom_text_view)!!
        videoContainer = findViewById<FrameLayout>(R.id.video_container)!!
        avatarView.showBorder = true
    }

    fun layoutVideo() {
        // The fixed-ratio path needs all three: no screen sharing, no casting, and the
        // configuration flag enabled.
        if (!(userState?.publicUserModel?.isScreenSharing ?: false)
            && (!isVideoHidden && HPClientConfigurationRealmSync.getConfiguration().isFixedRatioEnabled)) {
            if (useFixedRatio && fixedRatio != null) {

                val ratio = (fixedRatio!!)
                var hei = height.toFloat()
                var wid = width.toFloat()
                // Portrait keeps the width and landscape keeps the height; for example, width 300
                // with ratio 0.75 in portrait gives height 400.
                if (ViewExtensions.isPortrait(this)) {
                    hei = wid / ratio
                } else {
                    wid = hei * ratio
                }
                // An unmeasured view falls back to the content view's own size, or 0 when there is
                // none.
                if (wid == 0f || hei == 0f) {
                    wid = contentView?.width?.toFloat() ?: 0f
                    hei = contentView?.height?.toFloat() ?: 0f
                }
                videoContainer.layoutParams.width = wid.toInt()
                videoContainer.layoutParams.height = hei.toInt()

            } else {
                videoContainer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                videoContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } else {
            if (contentRatio != null) {
                // Two thirds of the width, capped at half the height.
                val ratio = (contentRatio!!)
                // For example, width 900, height 800 and ratio 1.0 give 600 by 600; 600 exceeds
                // 400, so the size becomes 400 by 400.
                var wid = width * 2f / 3f
                var hei = wid / ratio

                if (wid == 0f) {
                    wid = contentView?.width?.toFloat() ?: 0f
                    hei = contentView?.height?.toFloat() ?: 0f
                } else if (hei > height / 2f) {
                    hei = height / 2f
                    wid = hei * ratio
                }
                videoContainer.layoutParams.width = wid.toInt()
                videoContainer.layoutParams.height = hei.toInt()
            } else {
                videoContainer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                videoContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        // The layout params are changed in place, so a layout pass has to be requested for them to
        // take effect.
        requestLayout()

        updateContent()
    }

    private fun updateContent() {

        titleText.visibility = View.VISIBLE
        titleText.text = userState?.publicUserModel?.fullName
        if (userState?.videoStream != null && userState?.videoStream!!.screenCasting && !HPClientConfigurationRealmSync.getConfiguration().showVideoDuringScreenShare) {
            // Hide the video while screen casting unless the configuration allows showing it.
            videoContainer.visibility = View.GONE
        } else if (HPClientConfigurationRealmSync.getConfiguration().isFixedRatioEnabled && useFixedRatio) {
            videoContainer.visibility = View.VISIBLE
            avatarView.visibility = View.GONE
            subtitleText.visibility = View.GONE
            bottomText.visibility = View.GONE
            titleText.visibility = View.GONE
        } else {
            videoContainer.visibility = View.VISIBLE
            var cramped = false
            // Only a measured view can be cramped; for example, text heights of 40, 30 and 30 plus
            // a 16px space give 116, which is not above 200 for a 400px view.
            if (height > 0) {
                val contentHeight = (titleText.height + subtitleText.height + bottomText.height).toFloat()
                val contentSpace = resources.getDimension(R.dimen.user_video_container_view_space)
                cramped = contentHeight + contentSpace > height / 2
            }
            if (!cramped) {
                var expanded = false
                // A height of 0 leaves expanded false, so the avatar is hidden but the subtitle
                // still shows.
                if (height != 0) {
                    if (height > 0) {
                        val box = resources.getDimension(R.dimen.user_video_container_avatar_size) + titleText.height+subtitleText.height+bottomText.height
                        val margin = resources.getDimension(R.dimen.user_video_container_view_space)
                        expanded = box + margin <= height / 2
                    } else {
                        expanded = true
                    }
                }
                if (expanded) {
                    avatarView.visibility = View.VISIBLE
                    subtitleText.visibility = View.VISIBLE
                    // INVISIBLE keeps the bottom text's space in the layout, while GONE would
                    // release it.
                    bottomText.visibility = if(HPClientConfigurationRealmSync.getConfiguration().hideBottomText) View.INVISIBLE else View.VISIBLE
                    avatarView.bindContact(userState?.publicUserModel?.avatarId, null, true)
                } else {
                    avatarView.visibility = View.GONE
                    subtitleText.visibility = View.VISIBLE
                    bottomText.visibility = if(HPClientConfigurationRealmSync.getConfiguration().hideBottomText) View.INVISIBLE else View.VISIBLE
                }
            } else {
                avatarView.visibility = View.GONE
                subtitleText.visibility = View.GONE
                bottomText.visibility = View.GONE
            }
        }
    }

    fun bindUser(participant: RoomParticipant?) {
        userState = participant
        // Only the labels change here; the container is not resized until layoutVideo runs.
        if (isVideoHidden) {
            updateVisibility(true)
        } else {
            updateVisibility(false)
        }
    }

    private fun setAspectRatio(ratio: Float?) {
        // This guard ends the cycle in which onLayout calls setAspectRatio, layoutVideo requests
        // layout, and onLayout runs again once the ratio stops changing.
        if (contentRatio == ratio) return;
        contentRatio = ratio;
        if (userState?.publicUserModel?.isScreenSharing == true) {
            layoutVideo();
        }
    }

    fun setContentView(view: View?) {

        contentView = view
        videoContainer.removeAllViews()
        // A view that still has a parent cannot be added to another one, so it is detached first.
        contentView?.let { contentView ->
            val parent = contentView.parent
            val contentParent = parent as? ViewGroup
            contentParent?.removeView(contentView)
            videoContainer.addView(contentView)
            if (userState?.publicUserModel != null && userState?.publicUserModel?.isScreenSharing == true) {
                val cLayout = contentView.layoutParams as FrameLayout.LayoutParams
                cLayout.gravity = Gravity.CENTER
                // The ratio is seeded from the view's current size, for example 1280 by 720 gives
                // about 1.78; a zero height is skipped so there is no division by zero.
                if (contentRatio == null && contentView.height != 0) {
                    val ratio = contentView.width.toFloat() / contentView.height.toFloat()
                    setAspectRatio(ratio)
                }
            }
        }
    }

    private fun updateVisibility(show: Boolean) {
        if (show) {
            updateContent()
        } else {
            avatarView.visibility = View.GONE
            titleText.visibility = View.GONE
            subtitleText.visibility = View.GONE
            bottomText.visibility = View.GONE
            // Hiding the labels also forgets the content ratio, so the next layout sizes the
            // container without it.
            setAspectRatio(null)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)


        if (isVideoHidden) {
            // While casting, the container's measured size becomes the aspect ratio. An
            // unmeasured container is skipped, as it would give a zero, infinite or NaN ratio.
            if (videoContainer.width > 0 && videoContainer.height > 0) {
                val currentRatio = videoContainer.width.toFloat()/videoContainer.height.toFloat()
                setAspectRatio(currentRatio)
            }
        } else {
            setAspectRatio(null)
        }

        // layoutVideo changes layout params and requests layout, so it is posted to run after the
        // current layout pass.
        if (videoContainer.width > width || videoContainer.height > height) {
            post(object : Runnable {
                override fun run() {
                    layoutVideo()
                }
            })
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
