/*
 * Builds a vertical list row from one inflated layout, with three text views for a variable's
 * name, its value and an overridden marker, kept in fields for callers to fill.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;

public class RemoteVariableInfoCell extends LinearLayout {

  public TextView variableName;
  public TextView valueView;
  public TextView overriddenView;

  public RemoteVariableInfoCell(final Context context) {
    super(context);
    final LayoutInflater inflater = LayoutInflater.from(context);
    // Attaching to this cell makes the layout's views its children, so the lookups below can find
    // them.
    inflater.inflate(R.layout.remote_variable_info_cell, this, true);
    // Full width, with the height fitted to the text content.
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    setOrientation(VERTICAL);

    variableName = (TextView) findViewById(R.id.variable_name);
    overriddenView = (TextView) findViewById(R.id.overridden);
    valueView = (TextView) findViewById(R.id.value);
  }
}
