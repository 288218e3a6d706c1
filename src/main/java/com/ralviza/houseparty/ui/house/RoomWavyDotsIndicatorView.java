/*
 * Inflates an icon and a RoomIndicatorView of dots into one ConstraintLayout item. setEnabled
 * passes the new state and the icon's current drawable to ViewExtensions.updateDrawable. The
 * Kotlin Intrinsics checks throw at once if the context is null or either child is missing from
 * the layout.
 */
package com.ralviza.houseparty.ui.house;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavBarItem;
import unnamed.ViewExtensions;

public final class RoomWavyDotsIndicatorView
        extends ConstraintLayout
        implements NavBarItem
{

    /**
     * The companion object has no members; it exists only as a static instance.
     */
    public static final Companion Companion = new Companion(null);

    public final RoomIndicatorView dotsView;

    public final AppCompatImageView iconView;

    public boolean active;

    public RoomWavyDotsIndicatorView(Context context, AttributeSet attributeSet)
    {
        // Passes 0 as the default style attribute, so only XML attributes and the theme style the
        // view.
        super(context, attributeSet, 0);

        Intrinsics.checkNotNullParameter(context, "context");
        Orientation orientation = Orientation.HORIZONTAL;

        LayoutInflater.from(context).inflate(R.layout.room_wavy_dots_indicator_view,
                                             this,
                                             true);

        View viewById = findViewById(R.id.room_wavy_dots_icon);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.room_wavy_dots_icon)");
        // The cast requires the layout's icon to be an AppCompatImageView, or it throws
        // ClassCastException.
        this.iconView = (AppCompatImageView)viewById;
        viewById = findViewById(R.id.room_wavy_dots_indicator);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.room_wavy_dots_indicator)");
        // dotsView is the child that receives the dot colors, through RoomIndicatorView.setColors.
        this.dotsView = (RoomIndicatorView)viewById;
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        Context ctx = getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "context");
        Drawable drawable = this.iconView.getDrawable();
        // Uses the icon's current drawable, so any image set on iconView before this call is the
        // one updated.
        ViewExtensions.updateDrawable(this, ctx, enabled, drawable);
    }

    public enum Orientation
    {
        HORIZONTAL,
        VERTICAL;
    }

    public static final class Companion
    {

        /**
         * The marker argument is ignored; the constructor does nothing.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker)
        {
        }


    }
}
