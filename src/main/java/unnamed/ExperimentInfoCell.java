/*
 * Vertical list cell that inflates its own layout and keeps references to the child views for an
 * experiment's name, its visible, overridden and other variation values, and the section layouts
 * around them, so outside code can fill them in after construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.herzick.houseparty.R;

public class ExperimentInfoCell extends LinearLayout {

    public TextView nameView;
    public View visibleVariationLayout;
    public View featureFlagLayout;
    public View overriddenVariationLayout;
    public TextView visibleVariationValueView;
    public TextView overriddenVariationValueView;
    public TextView taplyticsVariationValueView;

    public ExperimentInfoCell(Context context) {
        super(context);

        // Attaching to this view puts the inflated children inside the cell, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.experiment_info_cell, this, true);
        // Full parent width, height fitted to content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        nameView = (TextView) findViewById(R.id.experiment_info_name);
        visibleVariationValueView = (TextView) findViewById(R.id.experiment_info_visible_variation_value);
        visibleVariationLayout = findViewById(R.id.experiment_info_visible_variation_layout);
        taplyticsVariationValueView = (TextView) findViewById(R.id.experiment_info_taplytics_variation_value);
        overriddenVariationLayout = findViewById(R.id.experiment_info_overridden_variation_layout);
        overriddenVariationValueView = (TextView) findViewById(R.id.experiment_info_overridden_variation_value);
        featureFlagLayout = findViewById(R.id.experiment_info_feature_flag_layout);
    }

}
