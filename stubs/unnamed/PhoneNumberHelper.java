package unnamed;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in (stubs/): the app's inlined copy of libphonenumber's PhoneNumberUtil, not in the tree. It parses
 * and gives national numbers through the served libphonenumber (com.googlecode.libphonenumber); formats are
 * written by PhoneNumberFormatter itself, so only the E164 prefix and the region lookups it uses are here.
 * Region metadata holds no number formats (the served library keeps them private), so NATIONAL and
 * INTERNATIONAL formatting print the national number unformatted.
 */
public class PhoneNumberHelper {
    public enum PhoneNumberFormat {
        E164,
        INTERNATIONAL,
        NATIONAL,
        RFC3966
    }

    /** Compiles each regular expression once. */
    public static class RegexCache {
        public final Map<String, Pattern> patterns = new HashMap<>();

        public synchronized Pattern getOrCompile(String regex) {
            Pattern pattern = patterns.get(regex);
            if (pattern == null) {
                pattern = Pattern.compile(regex);
                patterns.put(regex, pattern);
            }
            return pattern;
        }
    }

    public static final Pattern firstGroupPattern = Pattern.compile("(\\$\\d)");
    public static final Pattern separatorPattern = Pattern.compile("[-x\u2010-\u2015\u2212\u30fc\uff0d-\uff0f \u00a0\u00ad\u200b\u2060\u3000()\uff08\uff09\uff3b\uff3d.\\[\\]/~\u2053\u223c\uff5e]+");
    private static PhoneNumberHelper instance;

    public final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    public final RegexCache regexCache = new RegexCache();
    /** Country calling code -> its regions. */
    public final Map<Integer, List<String>> regionsByCountryCode = new HashMap<>();

    public PhoneNumberHelper() {
        for (String region : util.getSupportedRegions()) {
            regionsByCountryCode.computeIfAbsent(util.getCountryCodeForRegion(region), k -> new java.util.ArrayList<>()).add(region);
        }
    }

    public static synchronized PhoneNumberHelper getInstance() {
        if (instance == null) {
            instance = new PhoneNumberHelper();
        }
        return instance;
    }

    /** Parses number as dialled in region into result. */
    public void parse(String number, String region, ParseOptions result) throws NumberParseException {
        Phonenumber.PhoneNumber parsed = util.parse(number, region);
        result.countryCode = parsed.getCountryCode();
        result.nationalNumber = parsed.getNationalNumber();
        result.italianLeadingZero = parsed.isItalianLeadingZero();
        result.hasLeadingZeroCount = parsed.hasNumberOfLeadingZeros();
        result.leadingZeroCount = parsed.getNumberOfLeadingZeros();
        result.hasExtension = parsed.hasExtension();
        result.extension = parsed.getExtension();
    }

    public String getNationalSignificantNumber(ParseOptions number) {
        Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber()
                .setCountryCode(number.countryCode)
                .setNationalNumber(number.nationalNumber)
                .setItalianLeadingZero(number.italianLeadingZero)
                .setNumberOfLeadingZeros(number.leadingZeroCount);
        return util.getNationalSignificantNumber(phoneNumber);
    }

    /** Puts the country code before the number in sb, as the format writes it. */
    public void prefixWithCountryCode(int countryCode, PhoneNumberFormat format, StringBuilder sb) {
        switch (format) {
            case E164:
                sb.insert(0, countryCode).insert(0, '+');
                break;
            case INTERNATIONAL:
                sb.insert(0, " ").insert(0, countryCode).insert(0, '+');
                break;
            case RFC3966:
                sb.insert(0, "-").insert(0, countryCode).insert(0, '+').insert(0, "tel:");
                break;
            default:
                break;
        }
    }

    public String getRegionCode(int countryCode) {
        return util.getRegionCodeForCountryCode(countryCode);
    }

    public RegionMetadata getMetadata(int countryCode, String regionCode) {
        return new RegionMetadata();
    }
}
