package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (stubs/): the app's inlined copy of libphonenumber's Phonemetadata.PhoneMetadata, not in the tree;
 * only the number formats and extension prefix that PhoneNumberFormatter reads.
 */
public class RegionMetadata {
    public List<NumberFormatRule> numberFormats = new ArrayList<>();
    public List<NumberFormatRule> intlNumberFormats = new ArrayList<>();
    public boolean hasPreferredExtensionPrefix;
    public String preferredExtensionPrefix = "";
}
