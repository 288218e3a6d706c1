package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson type token for the experiment picker's stored map; the constructor ignores its argument.
 */
public class ExperimentPickerMapType extends TypeToken<HashMap<String, ExperimentVariant>> {
    public ExperimentPickerMapType(AppPreferences preferences) {
    }
}
