package unnamed;

/**
 * The country picked for the phone number: shown as "Name ( +code )" and used as the region the
 * number is checked in.
 */
public final class ConnectionHubCallback implements CountryPickerDialogFragment.OnCountrySelectedListener {
    public final PhoneFragment fragment;

    public ConnectionHubCallback(PhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountrySelected(CountryCode country) {
        fragment.countryCode = country.name + " ( " + country.dialCode + " )";
        fragment.regionCode = country.code;
        fragment.countryCodeField.editText.setText(fragment.countryCode);
        fragment.validatePhoneNumber();
    }
}
