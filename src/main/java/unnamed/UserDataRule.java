/*
 * Keeps a static list of rules, each holding a field name, comma-separated keys and a value. The
 * rules decide which stored user data fields survive pruning. loadRules appends a rule for each
 * JSON entry whose value is an object with non-empty "k" and "v" strings. pruneUnmatchedUserData
 * removes every stored field that no rule names and persists what is left. If it runs while the
 * list is empty, every stored field is removed.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class UserDataRule
{
    public String name;
    public List<String> keys;
    public String value;

    /**
     * Entries are only ever appended, so calling loadRules twice adds duplicate rules; duplicates
     * do not change pruning.
     */
    public static List<UserDataRule> rules = new ArrayList<>();

    public UserDataRule(String name, List<String> keys, String value)
    {
        this.name = name;
        this.keys = keys;
        this.value = value;
    }

    public static void loadRules(JSONObject rulesJSON)
    {
        try
        {
            Iterator<?> keys = rulesJSON.keys();
            while (keys.hasNext())
            {
                String key = (String) keys.next();
                // Entries whose value is not a JSON object are skipped without error.
                if (rulesJSON.get(key) instanceof JSONObject)
                {
                    JSONObject valueJSONObject = rulesJSON.getJSONObject(key);
                    if (valueJSONObject.has("k") &&
                            valueJSONObject.has("v") &&
                            !valueJSONObject.getString("k").isEmpty() &&
                            !valueJSONObject.getString("v").isEmpty())
                    {
                        // Example: "k" of "em,ph" gives keys [em, ph]; split drops trailing empty
                        // strings, so "em," gives [em].
                        rules.add(
                                new UserDataRule(
                                        key,
                                        Arrays.asList(valueJSONObject.getString("k").split(",")),
                                        valueJSONObject.getString("v")
                                )
                        );
                    }
                }
            }
        }
        catch (JSONException e)
        {
            // no-op
        }
    }

    public static void pruneUnmatchedUserData()
    {
        if (!UserDataStore.isInitialized.get()) UserDataStore.loadUserData();

        // Iterating a copy lets the names be collected without changing the map being walked.
        Map<String, String> internalUserDataMap = new HashMap<>(UserDataStore.internalUserDataMap);

        if (internalUserDataMap.isEmpty()) return;

        Set<String> rulesDefinedKeys = new HashSet<>();

        // prune all user data associated with field name not in rules
        for (UserDataRule cur : rules)
        {
            rulesDefinedKeys.add(cur.name);
        }

        List<String> keysToRemove = new ArrayList<>();

        for (String fieldName : internalUserDataMap.keySet())
        {
            // Example: with rules for em and ph, stored fields em and ct mark only ct for removal.
            if (!rulesDefinedKeys.contains(fieldName))
            {
                keysToRemove.add(fieldName);
            }
        }

        if (!keysToRemove.isEmpty())
        {
            if (!UserDataStore.isInitialized.get()) UserDataStore.loadUserData();
            for (String cur : keysToRemove)
            {
                if (UserDataStore.internalUserDataMap.containsKey(cur))
                {
                    UserDataStore.internalUserDataMap.remove(cur);
                }
            }
            String userDataStr;
            // The whole remaining map is serialized and persisted on the BillingClientHolder
            // executor, not just the removals.
            userDataStr = DeviceAuthResponseParser.toJsonString(UserDataStore.internalUserDataMap);
            BillingClientHolder.getExecutor().execute(new PersistTask("com.facebook.appevents.UserDataStore.internalUserData", userDataStr));
        }
    }
}
