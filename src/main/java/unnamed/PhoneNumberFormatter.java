/*
 * Wraps one phone-number string as a value object and offers a static normalizer that parses a
 * number for a region and writes its E.164 form. equals and hashCode depend only on the stored
 * string, null included, so instances holding the same string work as the same map key. The
 * normalizer uses the shared PhoneNumberHelper instance and reuses the caller's StringBuilder as
 * its output buffer. When parsing fails, it logs and returns null.
 */
package unnamed;

import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

public class PhoneNumberFormatter {
    /**
     * Tag used by both log calls in the parse-failure path.
     */
    public static final String TAG = "Iz0";

    public final String phoneNumber;

    public PhoneNumberFormatter(String str) {
        this.phoneNumber = str;
    }

    /**
     * str is the raw number and str2 its region code. parseOptions is passed to parse, and its
     * countryCode is read afterwards. sb is cleared and reused as the output buffer, and z selects
     * error-level logging with the exception when parsing fails. Returns the formatted string, or
     * null after a NumberParseException.
     */
    public static String normalizePhoneNumber(String str, String str2, ParseOptions parseOptions, StringBuilder sb, boolean z) {
        // The leading-zero fields are set before parsing, whatever an earlier call left in them.
        parseOptions.hasLeadingZeroCount = true;
        parseOptions.leadingZeroCount = 0;
        try {
            // TextUtils.isEmpty treats null and empty alike, so a missing region falls back to the
            // country code of Locale.US, which is US.
            PhoneNumberHelper.getInstance().parse(str, TextUtils.isEmpty(str2) ? Locale.US.getCountry() : str2, parseOptions);
            PhoneNumberHelper helper = PhoneNumberHelper.getInstance();
            PhoneNumberHelper.PhoneNumberFormat phoneNumberFormat = PhoneNumberHelper.PhoneNumberFormat.E164;
            Objects.requireNonNull(helper);
            // Clearing the builder discards whatever the caller left in it; on success the
            // returned string equals sb's contents.
            sb.setLength(0);
            int countryCode = parseOptions.countryCode;
            String nationalNumber = helper.getNationalSignificantNumber(parseOptions);
            // With the format fixed to E164, the national significant number is appended and
            // prefixWithCountryCode puts the country code in front. In E.164 form, country code 1
            // and national number 2125550100 read +12125550100. This path appends no extension.
            if (phoneNumberFormat == phoneNumberFormat) {
                sb.append(nationalNumber);
                helper.prefixWithCountryCode(countryCode, phoneNumberFormat, sb);
            } else if (helper.regionsByCountryCode.containsKey(countryCode)) {
                NumberFormatRule numberFormatRule = null;
                RegionMetadata metadata = helper.getMetadata(countryCode, helper.getRegionCode(countryCode));
                List<NumberFormatRule> list = (metadata.intlNumberFormats.size() == 0 || phoneNumberFormat == PhoneNumberHelper.PhoneNumberFormat.NATIONAL) ? metadata.numberFormats : metadata.intlNumberFormats;
                for (NumberFormatRule numberFormatRule2 : list) {
                    int size = numberFormatRule2.items.size();
                    if (size == 0 || helper.regexCache.getOrCompile(numberFormatRule2.items.get(size - 1)).matcher(nationalNumber).lookingAt()) {
                        if (helper.regexCache.getOrCompile(numberFormatRule2.primary).matcher(nationalNumber).matches()) {
                            numberFormatRule = numberFormatRule2;
                            break;
                        }
                    }
                }
                if (numberFormatRule != null) {
                    String str3 = numberFormatRule.secondary;
                    String str4 = numberFormatRule.primary;
                    Matcher matcher = helper.regexCache.getOrCompile(str4).matcher(nationalNumber);
                    PhoneNumberHelper.PhoneNumberFormat phoneNumberFormat2 = PhoneNumberHelper.PhoneNumberFormat.NATIONAL;
                    String str5 = numberFormatRule.optional;
                    if (phoneNumberFormat == phoneNumberFormat2 && str5 != null && str5.length() > 0) {
                        nationalNumber = matcher.replaceAll(PhoneNumberHelper.firstGroupPattern.matcher(str3).replaceFirst(str5));
                    } else {
                        nationalNumber = matcher.replaceAll(str3);
                    }
                    if (phoneNumberFormat == PhoneNumberHelper.PhoneNumberFormat.RFC3966) {
                        Matcher matcher2 = PhoneNumberHelper.separatorPattern.matcher(nationalNumber);
                        if (matcher2.lookingAt()) {
                            nationalNumber = matcher2.replaceFirst("");
                        }
                        nationalNumber = matcher2.reset(nationalNumber).replaceAll("-");
                    }
                }
                sb.append(nationalNumber);
                if (parseOptions.hasExtension && parseOptions.extension.length() > 0) {
                    if (phoneNumberFormat == PhoneNumberHelper.PhoneNumberFormat.RFC3966) {
                        sb.append(";ext=");
                        sb.append(parseOptions.extension);
                    } else if (metadata.hasPreferredExtensionPrefix) {
                        sb.append(metadata.preferredExtensionPrefix);
                        sb.append(parseOptions.extension);
                    } else {
                        sb.append(" ext. ");
                        sb.append(parseOptions.extension);
                    }
                }
                helper.prefixWithCountryCode(countryCode, phoneNumberFormat, sb);
            } else {
                sb.append(nationalNumber);
            }
            return sb.toString();
        } catch (NumberParseException e2) {
            // Both branches log under TAG and store the input under "phonenumber". Only the z
            // branch passes the exception, through Logger3.error.
            if (z) {
                String str6 = PhoneNumberFormatter.TAG;
                Map map = new LinkedHashMap<>();
                if (!map.containsKey("phonenumber")) {
                    map.put("phonenumber", str);
                }
                Logger3.error(str6, "Cannot parse phone number in getNormalizedPhoneNumber", map, e2);
            } else {
                String str7 = PhoneNumberFormatter.TAG;
                Map map2 = new LinkedHashMap<>();
                if (!map2.containsKey("phonenumber")) {
                    map2.put("phonenumber", str);
                }
                Logger3.log(str7, "Cannot parse phone number in getNormalizedPhoneNumber", map2);
            }
            // Parse failures are not rethrown, so callers must handle a null result.
            return null;
        }
    }

    /**
     * Equal when obj is a PhoneNumberFormatter holding an equal string, or when both strings are
     * null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberFormatter)) {
            return false;
        }
        PhoneNumberFormatter phoneNumberFormatter = (PhoneNumberFormatter) obj;
        String str = this.phoneNumber;
        String str2 = phoneNumberFormatter.phoneNumber;
        if (str != null) {
            return str.equals(str2);
        }
        return str2 == null;
    }

    @Override
    public int hashCode() {
        // A null number hashes to 0, which matches equals treating two null numbers as equal.
        String str = this.phoneNumber;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }
}
