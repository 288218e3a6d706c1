/*
 * Inflates the find-by-username no-results layout into this RelativeLayout and keeps its text view
 * and progress bar in public fields. It also tints the bar's indeterminate drawable.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FindByUsernameNoResultsView extends RelativeLayout {
  public TextView noResultsText;
  public ProgressBar progressBar;
  public FindByUsernameNoResultsView(Context context) {
    super(context);
    // Passing this as root attaches the inflated views, so the findViewById calls below depend on
    // this running first.
    LayoutInflater.from(this.getContext()).inflate(com.herzick.houseparty.R.layout.find_by_username_no_results_cell, this);
    this.noResultsText = (TextView)this.findViewById(com.herzick.houseparty.R.id.find_by_username_no_results_text_view);
    this.progressBar = (ProgressBar)this.findViewById(com.herzick.houseparty.R.id.find_by_username_progress_bar);
    // Swaps in the drawable DrawableUtils2 returns for the transparentBlack60 color.
    this.progressBar.setIndeterminateDrawable(DrawableUtils2.tintDrawable(this.getContext(), this.progressBar.getIndeterminateDrawable(), com.herzick.houseparty.R.color.transparentBlack60));
  }
}
