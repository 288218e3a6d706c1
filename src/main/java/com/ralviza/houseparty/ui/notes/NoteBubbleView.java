/*
 * A chat-style bubble for a single note. Both constructors inflate note_bubble_view and keep its
 * main layout, bubble layout and text view. setNote then fills in the text and styles the bubble
 * as the viewer's own note or someone else's. setNote relies on the views found in initViews, so
 * it must run after construction.
 */
package com.ralviza.houseparty.ui.notes;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import com.vdurmont.emoji.EmojiManager;

public class NoteBubbleView extends RelativeLayout {
   public LinearLayout bubbleLayout;
   public RelativeLayout mainLayout;
   public TextView text;

   public NoteBubbleView(Context context) {
      super(context);
      this.initViews();
   }

   public final void initViews() {
      LayoutInflater.from(this.getContext()).inflate(R.layout.note_bubble_view, this);
      this.mainLayout = (RelativeLayout)this.findViewById(R.id.note_bubble_main_relative_layout);
      this.text = (TextView)this.findViewById(R.id.note_bubble_text_view);
      this.bubbleLayout = (LinearLayout)this.findViewById(R.id.note_bubble_linear_layout);
   }

   public NoteBubbleView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initViews();
   }

   /**
    * Every call sets the text size, background, colour, layout params and both gravities in either
    * branch, so a reused view can switch between the two styles.
    */
   public void setNote(String note, boolean isMine) {
      this.text.setText(note);
      // Emoji-only notes get 42sp text instead of 14sp.
      if (EmojiManager.isEmoji(note)) {
         this.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 42.0F);
      } else {
         this.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
      }

      // A new params object is built on each call. The margin comes from notes_start_end_margin.
      LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      int margin = this.getResources().getDimensionPixelSize(R.dimen.notes_start_end_margin);
      if (isMine) {
         this.text.setBackgroundResource(R.drawable.note_my_bubble_background);
         this.text.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
         // The params are attached before their margins are set. The view holds this same object,
         // so the margin still takes effect at the requestLayout below. Own notes keep the margin
         // on the left, other people's notes on the right.
         this.bubbleLayout.setLayoutParams(params);
         params.setMargins(margin, 0, 0, 0);
         // END and START gravity, so the layout mirrors for right-to-left text.
         this.bubbleLayout.setGravity(Gravity.END);
         this.mainLayout.setGravity(Gravity.END);
      } else {
         this.text.setBackgroundResource(R.drawable.note_other_bubble_background);
         this.text.setTextColor(ContextCompat.getColor(this.getContext(), R.color.dark_gray));
         params.setMargins(0, 0, margin, 0);
         this.bubbleLayout.setLayoutParams(params);
         this.bubbleLayout.setGravity(Gravity.START);
         this.mainLayout.setGravity(Gravity.START);
      }

      // Needed because the layout params and gravity have changed.
      this.requestLayout();
   }
}
