/*
 * Builds the text bubble for other people's messages, in the same way as the sender-side bubble
 * but from text_bubble_view_other. The three required views are looked up in order and wrapped in
 * a SimpleItemBinding, whose title field holds the text view. A missing view stops construction
 * with a NullPointerException that names it. bindText copies the inherited text field into that
 * title view.
 */
package com.ralviza.houseparty.ui.messaging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ralviza.houseparty.R;

import java.util.Objects;

import unnamed.BaseTextBubbleView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SimpleItemBinding;
import unnamed.ViewExtensions;

public final class TextBubbleViewOther extends BaseTextBubbleView {
   public static final Companion Companion = new Companion(null);
   public final SimpleItemBinding binding;

   public TextBubbleViewOther(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      ViewExtensions.layoutInflater(this).inflate(R.layout.text_bubble_view_other, this);
      // Id of the view currently looked up, reported when it is missing
      int missingId = R.id.mediumBubbleView;
      AppCompatImageView mediumBubble = (AppCompatImageView)this.findViewById(R.id.mediumBubbleView);
      // Each view that is found moves missingId on to the next lookup. If textView is absent, for
      // example, the exception names textView, because the earlier two ids have already been
      // passed.
      if (mediumBubble != null) {
         missingId = R.id.smallBubbleView;
         AppCompatImageView smallBubble = (AppCompatImageView)this.findViewById(R.id.smallBubbleView);
         if (smallBubble != null) {
            missingId = R.id.textView;
            AppCompatTextView textView = (AppCompatTextView)this.findViewById(R.id.textView);
            if (textView != null) {
               SimpleItemBinding newBinding = new SimpleItemBinding(this, mediumBubble, smallBubble, textView);
               Intrinsics.checkNotNullExpressionValue(newBinding, "TextBubbleViewOtherBindi…ate(layoutInflater, this)");
               this.binding = newBinding;
               // The long-click listener is attached to title, which holds the textView found
               // above. Because it returns false, the press is reported as not handled.
               this.binding.title.setOnLongClickListener(new OnLongClickListener() {
                  public final boolean onLongClick(View view) {
                     Objects.requireNonNull(TextBubbleViewOther.this);
                     return false;
                  }
               });
               // Only the fully bound path returns here, skipping the throw below.
               return;
            }
         }
      }

      String resourceName = this.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void bindText() {
      // title is this binding's text view. The value shown is the text field inherited from
      // BaseTextBubbleView.
      TextView textView = this.binding.title;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.textView");
      textView.setText(this.text);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
