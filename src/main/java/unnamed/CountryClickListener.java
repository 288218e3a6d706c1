package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A tap on a country row: hands the country shown in that row to the picker's listener and closes
 * the picker.
 */
public final class CountryClickListener implements View.OnClickListener {
    public final CountryPickerDialogFragment fragment;
    public final RecyclerView.ViewHolder holder;

    public CountryClickListener(CountryPickerDialogFragment fragment, RecyclerView.ViewHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (fragment.listener != null) {
            fragment.listener.onCountrySelected(fragment.filteredCountries.get(position));
        }
        fragment.dismiss();
    }
}
