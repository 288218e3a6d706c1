/*
 * Shows the full names of a list of users, joined into one line, in a vertically centered text
 * view.
 */
package com.ralviza.houseparty.ui.user_sheet;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralviza.houseparty.R;
import com.ralviza.houseparty.core.sync.viewmodels.PublicUserModel;

import java.util.List;

public class NotesSheetEmptyStateView extends LinearLayout {
  public TextView namesTextView;

  public NotesSheetEmptyStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(getContext()).inflate(R.layout.notes_sheet_empty_state_view, this, true);
    setGravity(Gravity.CENTER);
    setOrientation(VERTICAL);

    namesTextView = findViewById(R.id.names_text_view);
  }

  public void setNames(List<PublicUserModel> users) {
    namesTextView.setText(getNamesText(users));
  }

  /**
   * Joins full names with commas and puts an ampersand before the last one. Three users A, B and C
   * give "A, B & C", two give "A & B", one gives just the name, and an empty list gives empty
   * text.
   */
  private Spannable getNamesText(List<PublicUserModel> models) {
    SpannableStringBuilder ssb = new SpannableStringBuilder();

    for (int i = 0; i < models.size(); i++) {
      if (i > 0) {
        if (i == models.size() - 1) {
          ssb.append(" & ");
        } else {
          ssb.append(", ");
        }
      }

      ssb.append(models.get(i).fullName);
    }

    return ssb;
  }
}
