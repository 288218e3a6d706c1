/*
 * Cacheable read receipt identified by chat number, message id and read time, converted to and
 * from a JSON object string.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.instabug.library.internal.storage.cache.Cacheable;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadReceipt implements Cacheable {
    public long readAt;
    @Nullable
    public String messageId;
    @Nullable
    public String chatNumber;

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof ReadReceipt)) {
            ReadReceipt readReceipt = (ReadReceipt)obj;
            // String.valueOf lets two null fields compare equal without a null check.
            if (String.valueOf(readReceipt.chatNumber).equals(String.valueOf(this.chatNumber)) && String.valueOf(readReceipt.messageId).equals(String.valueOf(this.messageId)) && readReceipt.readAt == this.readAt) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void fromJson(String jsonString) throws JSONException {
        JSONObject jsonObj = new JSONObject(jsonString);
        // Absent keys leave the current field values untouched, so a fresh object keeps null ids
        // and readAt 0.
        if (jsonObj.has("chat_number")) {
            this.chatNumber = jsonObj.getString("chat_number");
        }
        if (jsonObj.has("message_id")) {
            this.messageId = jsonObj.getString("message_id");
        }
        if (jsonObj.has("read_at")) {
            this.readAt = jsonObj.getLong("read_at");
        }
    }

    @Override
    public int hashCode() {
        // Only chatNumber feeds the hash, so equal receipts always share it; a null chatNumber
        // hashes the string "null".
        if (this.chatNumber != null) {
            return this.chatNumber.hashCode();
        }
        return String.valueOf(this.chatNumber).hashCode();
    }

    @Override
    public String toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // read_at is always written and null ids are left out; a fresh receipt given readAt 5
        // serialises to {"read_at":5}.
        jSONObject.put("read_at", this.readAt);
        if (this.chatNumber != null) {
            jSONObject.put("chat_number", this.chatNumber);
        }
        if (this.messageId != null) {
            jSONObject.put("message_id", this.messageId);
        }
        return jSONObject.toString();
    }
}
