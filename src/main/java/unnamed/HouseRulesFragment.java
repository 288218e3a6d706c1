package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.herzick.houseparty.R;

/** The settings card with the house rules: how everyone is expected to behave in Houseparty. */
public class HouseRulesFragment extends BaseMenuCardFragment {
    @Override
    public LayoutStyle getLayoutStyle() {
        return LayoutStyle.NO_HEADER_LINEAR_LAYOUT;
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup layoutRoot) {
        TextView rules = new TextView(inflater.getContext());
        rules.setText(R.string.house_rules_text);
        layoutRoot.addView(rules);
    }
}
