/*
 * Button view for reading a note. The constructor inflates read_note_view and sends read-button
 * clicks, through a DebouncedClickListener built with 1500, to the optional listener.
 */
package com.ralviza.houseparty.ui.notes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralviza.houseparty.R;

import unnamed.DebouncedClickListener;

public class ReadNoteView extends RelativeLayout {
   public final OnClickListener clickListener = new DebouncedClickListener(1500L) {
      @Override
      public void onDebouncedClick(View view) {
         ReadNoteView.OnReadClickListener listener = ReadNoteView.this.listener;
         // Clicks are dropped while no listener is set.
         if (listener != null) {
            listener.onClick();
         }

      }
   };
   public ReadNoteView.OnReadClickListener listener;
   public View readButton;

   public ReadNoteView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater.from(this.getContext()).inflate(R.layout.read_note_view, this);
      this.readButton = this.findViewById(R.id.read_note_button);
      // The listener field is read at click time, so it can be set after construction.
      this.readButton.setOnClickListener(this.clickListener);
   }

   public interface OnReadClickListener {
      void onClick();
   }
}
