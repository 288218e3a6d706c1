package unnamed;

/**
 * Stand-in (stubs/): the app's inlined copy of libphonenumber's Phonenumber.PhoneNumber, which is not in the
 * tree. Holds what PhoneNumberFormatter reads after PhoneNumberHelper.parse: country code, national number,
 * leading zeros and extension.
 */
public class ParseOptions {
    public int countryCode;
    public long nationalNumber;
    public boolean hasLeadingZeroCount;
    public int leadingZeroCount = 1;
    public boolean italianLeadingZero;
    public boolean hasExtension;
    public String extension = "";
}
