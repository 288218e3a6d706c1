/*
 * Shows a full-screen dialog that lists countries with their flags, plus a search box that narrows
 * the list as the user types. onCreate decodes a Base64 string resource into a JSON array, parses
 * it into allCountries and copies it into filteredCountries. The adapter always reads
 * filteredCountries, and the search watcher refills that same list and notifies the adapter. Row
 * clicks go to CountryClickListener together with this fragment and the row's view holder.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.herzick.houseparty.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;

public class CountryPickerDialogFragment extends DialogFragment {

    public OnCountrySelectedListener listener;

    public EditText searchEditText;
    public RecyclerView countryRecyclerView;
    /**
     * Empty if decoding or parsing failed. This class assigns it only in onCreate.
     */
    public List<CountryCode> allCountries;
    /**
     * The same list object is cleared and refilled on every search, so the adapter keeps reading
     * one reference.
     */
    public List<CountryCode> filteredCountries;

    public final RecyclerView.Adapter adapter = new RecyclerView.Adapter() {
        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return filteredCountries.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CountryCellView cellView = (CountryCellView)holder.itemView;
            CountryCode country = filteredCountries.get(position);
            Objects.requireNonNull(cellView);
            // Flags are found by resource name, e.g. code "FR" gives flag_fr. Lowercasing with the
            // English locale keeps the name stable on devices whose locale has unusual case rules.
            String flagName = "flag_" + country.code.toLowerCase(Locale.ENGLISH);
            int flagResId = cellView.getContext().getResources()
                    .getIdentifier(flagName, "drawable", cellView.getContext().getPackageName());
            cellView.flagImage.setImageResource(flagResId);
            cellView.nameText.setText(country.name);
            // A new listener is set on every bind because recycled cells are reused for different
            // rows. It receives the holder, not the bound position.
            cellView.setOnClickListener(new CountryClickListener(CountryPickerDialogFragment.this, holder));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new CountryCellView(getActivity())) {};
        }

    };

    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override public void afterTextChanged(Editable editable) {
            String str = editable.toString();
            filteredCountries.clear();

            // Matching is a case-insensitive substring test on the name, so an empty query matches
            // every country and restores the full list.
            for (CountryCode country : allCountries) {
                if (country.name.toLowerCase(Locale.ENGLISH).contains(str.toLowerCase(Locale.ENGLISH))) {
                    filteredCountries.add(country);
                }
            }
            // A full refresh is used because any number of rows may have appeared or disappeared.
            adapter.notifyDataSetChanged();

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Context activity = getActivity();
        List<CountryCode> countries = new ArrayList();

        // Any failure in decoding, charset conversion or JSON parsing is only printed. The picker
        // then shows an empty list instead of crashing.
        try {
            byte[] bytes = Base64.decode(activity.getResources().getString(R.string.countries_code), Base64.DEFAULT);
            JSONArray jsonArray = new JSONArray(new String(bytes, "UTF-8"));
            List<CountryCode> parsed = CountryCode.parseList(jsonArray);
            countries.addAll(parsed);
        } catch (Exception e) {
            e.printStackTrace();
        }

        allCountries = countries;
        filteredCountries = new ArrayList<>();
        filteredCountries.addAll(allCountries);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.country_picker_dialog, container, false);
        return view;
    }

    @Override public void onResume() {
        // The window is resized to fill the screen on every resume, so the dialog is not left at
        // its default wrapped size.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // With no arguments, the default select-country string is used. If arguments exist but
        // lack "title_key", the title becomes null.
        String dialogTitle = args == null ? getString(R.string.select_country) : args.getString("title_key");
        getDialog().setTitle(dialogTitle);

        searchEditText = (EditText) view.findViewById(R.id.country_picker_dialog_search_edit_text);
        countryRecyclerView = (RecyclerView)view.findViewById(R.id.country_picker_dialog_recycler_view);
        countryRecyclerView.setHasFixedSize(true);
        countryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        countryRecyclerView.setAdapter(adapter);
        // The watcher is attached after the adapter is set, so the first text change refreshes a
        // list that is already bound.
        searchEditText.addTextChangedListener(searchWatcher);
    }

    public interface OnCountrySelectedListener {
        void onCountrySelected(CountryCode country);
    }

}
