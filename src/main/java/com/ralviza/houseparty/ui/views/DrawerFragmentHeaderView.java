/*
 * A drawer header row with a left icon, a divider line, a right icon and a title, configured from
 * XML attributes. The constructor inflates the layout and looks up each required child in turn,
 * throwing NullPointerException with the resource name of the first one missing. It then wraps the
 * children in an ImageTextRowBinding, uses the styleable values to show or hide each icon and set
 * the title, and attaches debounced click actions to both icons. Callbacks declares onTap and an
 * optional onClear for consumers.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralviza.houseparty.R;

import unnamed.DrawerHeaderClickAction;
import unnamed.ImageTextRowBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensions;

public final class DrawerFragmentHeaderView extends ConstraintLayout {
    /**
     * 0 means no left icon, and that icon is hidden.
     */
    public @DrawableRes
    int leftIconRes;
    public @DrawableRes
    int rightIconRes;
    public String title;

    public DrawerFragmentHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Throws if context is null, before anything is inflated.
        Intrinsics.checkNotNullParameter(context, "context");
        ViewExtensions.layoutInflater(this).inflate(R.layout.drawer_fragment_header_view, this);
        // missingId always holds the id being looked up, so if any lookup in the chain returns
        // null, the exception after the nesting names that view. The order is leftIcon, line,
        // rightIcon, title.
        int missingId = R.id.leftIcon;
        AppCompatImageView leftIconView = (AppCompatImageView) findViewById(R.id.leftIcon);
        if (leftIconView != null) {
            missingId = R.id.line;
            View lineView = findViewById(R.id.line);
            if (lineView != null) {
                missingId = R.id.rightIcon;
                AppCompatImageView rightIconView = (AppCompatImageView) findViewById(R.id.rightIcon);
                if (rightIconView != null) {
                    missingId = R.id.title;
                    AppCompatTextView titleView = (AppCompatTextView) findViewById(R.id.title);
                    if (titleView != null) {
                        // The left icon is stored as iconView, the right icon as badgeView and the
                        // title as labelView; later code reaches them only through these names.
                        ImageTextRowBinding binding = new ImageTextRowBinding(this, leftIconView, lineView, rightIconView, titleView);
                        Intrinsics.checkNotNullExpressionValue(binding, "DrawerFragmentHeaderView\u2026ate(layoutInflater, this)");
                        this.binding = binding;

                        // With no attributes, the icons keep the visibility set in the layout and
                        // no title is set.
                        if (attrs != null) {
                            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawerFragmentHeaderView, 0, 0);
                            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026FragmentHeaderView, 0, 0)");
                            // The finally block recycles the TypedArray even if reading a value or
                            // loading an image throws.
                            try {
                                // Styleable indexes used: 0 is title, 1 is left drawable, 2 is
                                // right drawable. A resource id of 0 hides that icon.
                                int headerLeftDrawable = typedArray.getResourceId(1, 0);
                                this.leftIconRes = headerLeftDrawable;
                                AppCompatImageView leftIcon = this.binding.iconView;
                                Intrinsics.checkNotNullExpressionValue(leftIcon, "binding.leftIcon");
                                int i2 = headerLeftDrawable != 0 ? View.VISIBLE : View.GONE;
                                leftIcon.setVisibility(i2);
                                // The image is set only for a non-zero id, because 0 is not a
                                // valid resource.
                                if (this.leftIconRes != 0) {
                                    this.binding.iconView.setImageResource(this.leftIconRes);
                                }
                                int headerRightDrawable = typedArray.getResourceId(2, 0);
                                this.rightIconRes = headerRightDrawable;
                                AppCompatImageView rightIcon = this.binding.badgeView;
                                Intrinsics.checkNotNullExpressionValue(rightIcon, "binding.rightIcon");
                                i2 = headerRightDrawable != 0 ? View.VISIBLE : View.GONE;
                                rightIcon.setVisibility(i2);
                                if (this.rightIconRes != 0) {
                                    this.binding.badgeView.setImageResource(this.rightIconRes);
                                }
                                String headertitle = typedArray.getString(0);
                                // getString returns null when the title attribute is absent, and
                                // setTitle then hides the label.
                                setTitle(headertitle);
                            } finally {
                                typedArray.recycle();
                            }
                        }

                        AppCompatImageView leftIcon = this.binding.iconView;
                        Intrinsics.checkNotNullExpressionValue(leftIcon, "binding.leftIcon");
                        // Both icons share one action class; index 0 marks the left icon and 1 the
                        // right, each with this view.
                        ViewExtensions.setDebouncedClickListener(leftIcon, 0L, new DrawerHeaderClickAction(0, this), 1);
                        AppCompatImageView rightIcon = this.binding.badgeView;
                        Intrinsics.checkNotNullExpressionValue(rightIcon, "binding.rightIcon");
                        ViewExtensions.setDebouncedClickListener(rightIcon, 0L, new DrawerHeaderClickAction(1, this), 1);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        final String resourceName = this.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ImageTextRowBinding binding;
    /**
     * Public and not assigned anywhere in this class, so it stays null until a caller sets it.
     */
    public Callbacks callbacks;

    /**
     * title is stored even when null. A null hides the label, while any non-null string, even an
     * empty one, shows it with that text.
     */
    public final void setTitle(String str) {
        this.title = str;
        if (str != null) {
            TextView textView = this.binding.labelView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
            textView.setVisibility(View.VISIBLE);
            TextView textView2 = this.binding.labelView;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.title");
            textView2.setText(str);
            return;
        }
        TextView textView3 = this.binding.labelView;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.title");
        textView3.setVisibility(View.GONE);
    }

    /**
     * onTap must be implemented; onClear does nothing unless it is overridden.
     */
    public static abstract class Callbacks {

        public abstract void onTap();

        public void onClear() {
        }

        public Callbacks() {
        }
    }
}
