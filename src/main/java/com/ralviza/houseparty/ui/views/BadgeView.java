/*
 * Composite badge that inflates a layout holding a default image and a count text, then styles
 * both children from BadgeView attributes. Each attribute is applied only when present, so absent
 * ones keep the inflated layout's own values. setBadgeCount then switches between the two
 * children: a positive count shows the formatted number and hides the image, and any other count
 * shows the image alone.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.ui.helpers.SelectionFrameLayout;

import unnamed.DrawableUtils2;
import unnamed.BadgeCountFormatter;

public class BadgeView extends SelectionFrameLayout {
    private AppCompatImageView defaultImageView;
    private TextView notificationCountView;

    public BadgeView(Context context) {
        super(context);
        applyAttributes(null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    /**
     * Called from every constructor. Both children must be inflated and looked up first, because
     * every branch below writes to their backgrounds, text size or layout params.
     */
    private void applyAttributes(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.badge_view, this, true);
        this.defaultImageView = findViewById(R.id.default_image_button);
        this.notificationCountView = findViewById(R.id.notification_count_button);
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.BadgeView, 0, 0);
        try {
            // Because hasValue is checked first, the fallback drawable id is used only when the
            // value exists but is not a resource reference.
            if (a.hasValue(5)) {
                Drawable drawable = DrawableUtils2.getDrawable(getContext(), a.getResourceId(5, R.drawable.vector_create_note));
                defaultImageView.setBackground(drawable);
            }
            if (a.hasValue(6)) {
                // One dimension sets both side margins, e.g. 8px gives 8px left and 8px right; the
                // existing params object is changed directly.
                int defaultImageHorizontality = a.getDimensionPixelSize(6, 0);
                ((FrameLayout.LayoutParams) defaultImageView.getLayoutParams()).leftMargin = defaultImageHorizontality;
                ((FrameLayout.LayoutParams) defaultImageView.getLayoutParams()).rightMargin = defaultImageHorizontality;
            }
            if (a.hasValue(7)) {
                // Same pattern as the side margins, applied to top and bottom.
                int defaultImageVerticality = a.getDimensionPixelSize(7, 0);
                ((FrameLayout.LayoutParams) defaultImageView.getLayoutParams()).topMargin = defaultImageVerticality;
                ((FrameLayout.LayoutParams) defaultImageView.getLayoutParams()).bottomMargin = defaultImageVerticality;
            }
            if (a.hasValue(0)) {
                Drawable drawable = DrawableUtils2.getDrawable(getContext(),
                        a.getResourceId(0, R.drawable.round_corner_invite_blue_background_radius_5));
                notificationCountView.setBackground(drawable);
            }
            if (a.hasValue(4)) {
                // Width here and height below share one default dimension, which is used only if
                // the present value is not a dimension.
                notificationCountView.getLayoutParams().width = a.getDimensionPixelSize(4,
                        getResources().getDimensionPixelSize(R.dimen.badge_view_count_default_size));
            }
            if (a.hasValue(1)) {
                notificationCountView.getLayoutParams().height = a.getDimensionPixelSize(1,
                        getResources().getDimensionPixelSize(R.dimen.badge_view_count_default_size));
            }
            // The raw integer is used directly as the FrameLayout gravity of the count view.
            if (a.hasValue(2)) {
                ((FrameLayout.LayoutParams) notificationCountView.getLayoutParams()).
                        gravity = a.getInt(2, 0);
            }
            if (a.hasValue(3)) {
                // getDimensionPixelSize already gives pixels, so COMPLEX_UNIT_PX keeps the size
                // from being scaled a second time; any fraction of the default dimension is
                // dropped by the int cast.
                notificationCountView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimensionPixelSize(3,
                                (int) getResources().getDimension(R.dimen.badge_view_default_text_size)));
            }
        } finally {
            // Recycled in finally so the array is released even if one of the lookups throws.
            a.recycle();
        }
    }

    public final void setBadgeCount(int count) {
        if (count > 0) {
            notificationCountView.setText(BadgeCountFormatter.format(getContext(), count));
            // The default image is hidden here, so only the count shows when it appears.
            defaultImageView.setVisibility(GONE);
            notificationCountView.setVisibility(VISIBLE);
        } else {
            // Zero and negative counts, e.g. 0 or -2, both bring back the default image and hide
            // the count.
            defaultImageView.setVisibility(VISIBLE);
            notificationCountView.setVisibility(GONE);
        }
    }
}
