/*
 * Top navigation inbox item made of an icon, a badge label and a control view, all inflated from
 * one layout. The constructor binds the three child views, then applies an optional icon and badge
 * count from XML. setActive swaps between the active and default inbox vectors and hides the
 * control view while active. setBadgeCount shows the badge only for counts above zero, and
 * setEnabled passes the enabled state and current icon to ViewExtensions.updateDrawable.
 */
package com.ralviza.houseparty.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import unnamed.NavBarItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensions;

/**
 * {@link View} inbox button to go in the top navigation bar.
 */
public final class TopNavBarInboxButton
    extends ConstraintLayout
    implements NavBarItem
{
  public final View controlView;
  public final AppCompatImageView iconView;
  public final AppCompatTextView badgeView;
  public boolean active;
  /**
   * Last count applied. It is null until the first setBadgeCount, and both null and 0 hide the
   * badge.
   */
  public Integer badgeCount;
  /**
   * Drawable last assigned by the constructor or setActive, used to skip redundant updates and
   * handed to updateDrawable when the enabled state changes.
   */
  public Drawable icon;

  public TopNavBarInboxButton(
      Context context,
      AttributeSet attrs
  ) {
    super(context, attrs, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    // Inflating with attachToRoot true adds the layout under this view, which the findViewById
    // lookups below rely on.
    LayoutInflater.from(context)
        .inflate(R.layout.top_nav_bar_inbox_button, this, true);
    View findViewById = findViewById(R.id.top_nav_bar_inbox_button_control_view);
    // Each Kotlin runtime check throws, quoting the expression text, if the lookup returned null.
    Intrinsics.checkNotNullExpressionValue(
        findViewById,
        "findViewById(R.id.top_na\u2026nbox_button_control_view)"
    );
    controlView = findViewById;
    findViewById = findViewById(R.id.top_nav_bar_inbox_button_icon_view);
    Intrinsics.checkNotNullExpressionValue(
        findViewById,
        "findViewById(R.id.top_na\u2026r_inbox_button_icon_view)"
    );
    iconView = (AppCompatImageView) findViewById;
    findViewById = findViewById(R.id.top_nav_bar_inbox_button_badge_view);
    Intrinsics.checkNotNullExpressionValue(
        findViewById,
        "findViewById(R.id.top_na\u2026_inbox_button_badge_view)"
    );
    badgeView = (AppCompatTextView) findViewById;
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(
          attrs,
          R.styleable.TopNavBarInboxButton,
          0,
          0
      );
      Intrinsics.checkNotNullExpressionValue(
          typedArray,
          "context.obtainStyledAttr\u2026pNavBarInboxButton, 0, 0)"
      );
      try {
        // Index 1: icon drawable
        Drawable attrIcon = typedArray.getDrawable(1);
        // icon is still null here, so any XML drawable is applied, and a missing one leaves the
        // layout's own image in place.
        if (!Intrinsics.areEqual(attrIcon, icon)) {
          icon = attrIcon;
          if (attrIcon != null) {
            iconView.setImageDrawable(attrIcon);
          }
        }
        // Index 0: badge number
        int badgeCount = typedArray.getInt(0, -1);
        // A missing attribute gives -1, which differs from the initial null, so the field becomes
        // -1 and the badge is hidden.
        setBadgeCount(badgeCount);
      } finally {
        // finally recycles the typed array even if applying the attributes throws.
        typedArray.recycle();
      }
    }
  }

  public void setActive(boolean active) {
    // active starts false, so an initial setActive(false) changes nothing and keeps the XML icon.
    if (active == this.active) {
      return;
    }
    this.active = active;
    Drawable drawable = ContextCompat.getDrawable(
        getContext(),
        active ? R.drawable.vector_convo_inbox_active : R.drawable.vector_convo_inbox_default
    );
    if (!Intrinsics.areEqual(drawable, icon)) {
      icon = drawable;
      if (drawable != null) {
        iconView.setImageDrawable(drawable);
      }
    }
    // The control view is shown only in the inactive state.
    controlView.setVisibility(active ? View.GONE : View.VISIBLE);
  }

  public void setBadgeCount(Integer badgeCount) {
    // Equal counts, including two nulls, return early and leave the badge untouched.
    if (Intrinsics.areEqual(badgeCount, this.badgeCount)) {
      return;
    }
    this.badgeCount = badgeCount;
    AppCompatTextView view = badgeView;
    int badgeCountInt;
    if (badgeCount == null) {
      badgeCountInt = 0;
    } else {
      badgeCountInt = badgeCount.intValue();
    }
    if (badgeCountInt > 0) {
      badgeView.setText(String.valueOf(badgeCountInt));
      // badgeCountInt is reused to hold the visibility. For example, 3 sets the text to "3" and
      // shows the badge, while 0, negative counts and null hide it without changing its text.
      badgeCountInt = View.VISIBLE;
    } else {
      badgeCountInt = View.GONE;
    }
    view.setVisibility(badgeCountInt);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    Context context = getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    // Runs after the superclass has stored the new enabled state and passes the icon last applied
    // by the constructor or setActive.
    ViewExtensions.updateDrawable(this, context, enabled, icon);
  }
}
