/*
 * An edit text that catches the back key before the input method gets it, and asks its listener's
 * fragment to close.
 */
package com.ralviza.houseparty.ui.notes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.NotesBackListenerAdapter;

public class BackCapturingEditText extends AppCompatEditText {
   public BackCapturingEditText.BackPressListener listener;

   public BackCapturingEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public boolean onKeyPreIme(int keyCode, KeyEvent event) {
      // Back key released while the keyboard is shown
      if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
         // The listener must be a NotesBackListenerAdapter, because it is cast to one to reach its
         // fragment.
         BackCapturingEditText.BackPressListener listener = this.listener;
         if (listener != null) {
            ((NotesBackListenerAdapter)listener).fragment.close();
         }

         // The release is reported as handled even when no listener is set. Every other key event,
         // including the back press-down, goes to the default handling.
         return true;
      } else {
         return super.onKeyPreIme(keyCode, event);
      }
   }

   public interface BackPressListener {
   }
}
