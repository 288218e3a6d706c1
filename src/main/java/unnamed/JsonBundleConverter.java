/*
 * Converts a JSONObject into an Android Bundle, recursing into nested objects. Each non-object
 * value is handed to a putter chosen by its exact runtime class from a static table; a class
 * missing from the table throws IllegalArgumentException.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonBundleConverter {
    /**
     * Keyed by exact class, since lookup uses getClass(): a subclass of a listed type finds no
     * putter.
     */
    public static final Map<Class<?>, BundleValuePutter> putters = new HashMap();

    public interface BundleValuePutter {
        void put(Bundle bundle, String str, Object obj) throws JSONException;
    }

    static {
        putters.put(Boolean.class, new BundleValuePutter() {
            @Override
            public void put(Bundle bundle, String str, Object obj) throws JSONException {
                bundle.putBoolean(str, ((Boolean) obj).booleanValue());
            }
        });
        putters.put(Integer.class, new BundleValuePutter() {
            @Override
            public void put(Bundle bundle, String str, Object obj) throws JSONException {
                bundle.putInt(str, ((Integer) obj).intValue());
            }
        });
        putters.put(Long.class, new BundleValuePutter() {
            @Override
            public void put(Bundle bundle, String str, Object obj) throws JSONException {
                bundle.putLong(str, ((Long) obj).longValue());
            }
        });
        putters.put(Double.class, new BundleValuePutter() {
            @Override
            public void put(Bundle bundle, String str, Object obj) throws JSONException {
                bundle.putDouble(str, ((Double) obj).doubleValue());
            }
        });
        putters.put(String.class, new BundleValuePutter() {
            @Override
            public void put(Bundle bundle, String str, Object obj) throws JSONException {
                bundle.putString(str, (String) obj);
            }
        });
        // A String[] value is registered only to fail, so it is rejected with its own message
        // rather than as an unsupported type.
        putters.put(String[].class, new BundleValuePutter() {
            @Override
            public void put(Bundle bundle, String str, Object obj) throws JSONException {
                throw new IllegalArgumentException("Unexpected type from JSON");
            }
        });
        // JSON arrays become string ArrayLists; any non-string element throws, so ["a", 1] fails
        // on the 1 while ["a", "b"] stores both strings in order.
        putters.put(JSONArray.class, new BundleValuePutter() {
            @Override
            public void put(Bundle bundle, String str, Object obj) throws JSONException {
                JSONArray jSONArray = (JSONArray) obj;
                ArrayList arrayList = new ArrayList();
                // An empty array still stores an empty list under the key, so the key is present
                // rather than missing.
                if (jSONArray.length() == 0) {
                    bundle.putStringArrayList(str, arrayList);
                    return;
                }
                for (int i = 0; i < jSONArray.length(); i++) {
                    Object obj2 = jSONArray.get(i);
                    if (obj2 instanceof String) {
                        arrayList.add((String) obj2);
                    } else {
                        StringBuilder builder = GeneralUtils.newStringBuilder("Unexpected type in an array: ");
                        builder.append(obj2.getClass());
                        throw new IllegalArgumentException(builder.toString());
                    }
                }
                bundle.putStringArrayList(str, arrayList);
            }
        });
    }

    /**
     * Example: {"n":1,"s":"x","o":{"b":true},"a":["p"]} yields putInt n, putString s, a nested
     * Bundle under o holding b, and a one-element string list under a.
     */
    public static Bundle toBundle(JSONObject jSONObject) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator keys = jSONObject.keys();
        while (keys.hasNext()) {
            String str = (String) keys.next();
            Object obj = jSONObject.get(str);
            // Null and JSONObject.NULL values are skipped, so their keys are absent from the
            // Bundle instead of mapped to null.
            if (obj != null && obj != JSONObject.NULL) {
                if (obj instanceof JSONObject) {
                    bundle.putBundle(str, toBundle((JSONObject) obj));
                } else {
                    BundleValuePutter bundleValuePutter = putters.get(obj.getClass());
                    if (bundleValuePutter != null) {
                        bundleValuePutter.put(bundle, str, obj);
                    } else {
                        StringBuilder builder = GeneralUtils.newStringBuilder("Unsupported type: ");
                        builder.append(obj.getClass());
                        // The exception escapes toBundle, so the partly filled Bundle is dropped
                        // and the caller gets nothing back.
                        throw new IllegalArgumentException(builder.toString());
                    }
                }
            }
        }
        return bundle;
    }
}
