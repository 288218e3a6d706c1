package com.ralviza.houseparty.ui.notes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralviza.houseparty.R;

import com.vdurmont.emoji.EmojiManager;

/**
 * One note in a conversation, laid out to the end side for own notes and the start side for
 * others.
 */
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

   public void setNote(String note, boolean isMine) {
      this.text.setText(note);
      // Emoji-only notes get 42sp text instead of 14sp; unit 2 is scaled pixels.
      if (EmojiManager.isEmoji(note)) {
         this.text.setTextSize(2, 42.0F);
      } else {
         this.text.setTextSize(2, 14.0F);
      }

      // -2 is WRAP_CONTENT in both directions.
      LayoutParams params = new LayoutParams(-2, -2);
      int margin = this.getResources().getDimensionPixelSize(R.dimen.notes_start_end_margin);
      if (isMine) {
         this.text.setBackgroundResource(R.drawable.note_my_bubble_background);
         this.text.setTextColor(ContextCompat.getColor(this.getContext(), R.color.white));
         this.bubbleLayout.setLayoutParams(params);
         // The margin sits on the start-side edge for own notes and the end side for others,
         // keeping the bubble off the far edge.
         params.setMargins(margin, 0, 0, 0);
         // 8388613 is Gravity.END and 8388611 is Gravity.START, so the layout mirrors for
         // right-to-left text.
         this.bubbleLayout.setGravity(8388613);
         this.mainLayout.setGravity(8388613);
      } else {
         this.text.setBackgroundResource(R.drawable.note_other_bubble_background);
         this.text.setTextColor(ContextCompat.getColor(this.getContext(), R.color.dark_gray));
         params.setMargins(0, 0, margin, 0);
         this.bubbleLayout.setLayoutParams(params);
         this.bubbleLayout.setGravity(8388611);
         this.mainLayout.setGravity(8388611);
      }

      this.requestLayout();
   }
}
