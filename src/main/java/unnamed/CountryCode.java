/*
 * Holds one country's name, code and dial code, and builds a list of them from a JSON array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Country code bean.
 */
public class CountryCode {
    public String name;
    public String code;
    public String dialCode;

    /**
     * Parses a JSON.
     */
    public static List<CountryCode> parseList(JSONArray array) {
        // An element that isn't an object or lacks name, code or dial_code throws JSONException,
        // which is printed and the element skipped, so the list can be shorter than the array, and
        // is empty for an empty array.
        List<CountryCode> list = new ArrayList<>();

        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject obj = array.getJSONObject(i);

                CountryCode countryCode = new CountryCode();
                countryCode.name = obj.getString("name");
                countryCode.code = obj.getString("code");
                countryCode.dialCode = obj.getString("dial_code");

                list.add(countryCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
