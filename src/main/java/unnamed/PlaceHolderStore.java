package unnamed;

import com.instabug.library.InstabugCustomTextPlaceHolder;

import java.util.HashMap;
import java.util.Map;

/** Store values for custom text place holders user defined */
public class PlaceHolderStore {
    /**
     * Holds one value per key; setting a key again replaces its old value.
     */
    public final Map<InstabugCustomTextPlaceHolder.Key, String> placeholderValues;

    public PlaceHolderStore() {
        placeholderValues = new HashMap<>();
    }
}
