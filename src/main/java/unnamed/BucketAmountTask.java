/*
 * Reads a bucket name and an integer amount from the task's JSON payload and subtracts the amount
 * from that bucket's stored value. Every other override does nothing: hasErrors is always false,
 * and reset and onFailure are empty.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class BucketAmountTask extends BaseTask {

    public BucketAmountTask(String str, JSONObject jSONObject, Context context) {
        super(str, jSONObject, context);
    }

    @Override
    public boolean hasErrors() {
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public void onFailure(int i, String str) {
    }

    @Override
    public void applyBucketAmount(TaskResponse response, DeepLinkRouter deepLinkRouter) {
        JSONObject jSONObject = this.jsonObject;
        if (jSONObject != null) {
            ParamKey bucketKey = ParamKey.Bucket;
            // Both the bucket key and the amount key must be present. If either is missing, or the
            // payload is null, the bucket is left untouched.
            if (jSONObject.has(bucketKey.getKey())) {
                ParamKey amountKey = ParamKey.Amount;
                if (jSONObject.has(amountKey.getKey())) {
                    try {
                        // If either value can't be read, the JSONException is only printed and the
                        // bucket keeps its value. Example: a stored value of 10 with amount 3
                        // becomes 7, and a negative amount raises the value.
                        int i = jSONObject.getInt(amountKey.getKey());
                        String string = jSONObject.getString(bucketKey.getKey());
                        // Deduct the requested amount from the stored bucket value
                        store.setBucketValue(string, store.getBucketValue(string) - i);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
