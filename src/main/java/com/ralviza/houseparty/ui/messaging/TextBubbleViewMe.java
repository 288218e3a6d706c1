/*
 * Builds the sender-side text bubble. The constructor inflates text_bubble_view_me into this view,
 * then looks up the medium bubble, small bubble and text views in that order and wraps them in a
 * TextItemBinding. If any lookup fails, it stops there and throws a NullPointerException naming
 * the first missing id. bindText later copies the inherited text field into the bound text view,
 * so it relies on the constructor having completed.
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
import unnamed.TextItemBinding;
import unnamed.ViewExtensions;

public final class TextBubbleViewMe extends BaseTextBubbleView {
   public static final Companion Companion = new Companion(null);
   public final TextItemBinding binding;

   public TextBubbleViewMe(Context context, AttributeSet attrs) {
      super(context, attrs);
      Intrinsics.checkNotNullParameter(context, "context");
      ViewExtensions.layoutInflater(this).inflate(R.layout.text_bubble_view_me, this);
      // Id of the view currently looked up, reported when it is missing
      int missingId = R.id.mediumBubbleView;
      AppCompatImageView mediumBubble = (AppCompatImageView)this.findViewById(R.id.mediumBubbleView);
      // Each view that is found moves missingId on to the next lookup. For example, when
      // smallBubbleView is absent, the code falls through with missingId still set to
      // smallBubbleView, and that resource name goes into the exception.
      if (mediumBubble != null) {
         missingId = R.id.smallBubbleView;
         AppCompatImageView smallBubble = (AppCompatImageView)this.findViewById(R.id.smallBubbleView);
         if (smallBubble != null) {
            missingId = R.id.textView;
            AppCompatTextView textView = (AppCompatTextView)this.findViewById(R.id.textView);
            if (textView != null) {
               TextItemBinding newBinding = new TextItemBinding(this, mediumBubble, smallBubble, textView);
               Intrinsics.checkNotNullExpressionValue(newBinding, "TextBubbleViewMeBinding.…ate(layoutInflater, this)");
               this.binding = newBinding;
               // The listener returns false, so the long press is reported as not handled.
               this.binding.textView.setOnLongClickListener(new OnLongClickListener() {
                  public final boolean onLongClick(View view) {
                     Objects.requireNonNull(TextBubbleViewMe.this);
                     return false;
                  }
               });
               // Only the path where all three views are found returns here, skipping the throw
               // below.
               return;
            }
         }
      }

      String resourceName = this.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void bindText() {
      // The text comes from the field kept by BaseTextBubbleView. binding is final and assigned in
      // the constructor, so it is set by the time this runs.
      TextView textView = this.binding.textView;
      Intrinsics.checkNotNullExpressionValue(textView, "binding.textView");
      textView.setText(this.text);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
