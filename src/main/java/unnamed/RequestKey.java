/*
 * Holds the values that identify a request and compares them by value. equals checks name, token,
 * source, extras, category, label, version, priority and tags in turn and returns false at the
 * first difference. hashCode lowercases every string, the extras text and each tag before hashing.
 * Keys that differ only in case therefore share a hash, while equals still tells them apart.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.Collection;

import org.json.JSONObject;

/**
 * Holds the values that make two requests equal.
 */
public class RequestKey extends JSONObject {

    public int version;

    public String name;
    public String token;
    public String source;
    public String category;
    public String label;

    public org.json.JSONObject extras;

    public int priority;
    public Collection<String> tags;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        }
        // Requires the exact class, so an instance of a subclass never equals a RequestKey.
        if (RequestKey.class != o.getClass()) {
            return false;
        }

        RequestKey other = (RequestKey) o;
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (token == null) {
            if (other.token != null) {
                return false;
            }
        } else if (!token.equals(other.token)) {
            return false;
        }
        if (source == null) {
            if (other.source != null) {
                return false;
            }
        } else if (!source.equals(other.source)) {
            return false;
        }
        if (extras == null) {
            if (other.extras != null) {
                return false;
            }
        } else if (!extras.equals(other.extras)) {
            return false;
        }
        if (category == null) {
            if (other.category != null) {
                return false;
            }
        } else if (!category.equals(other.category)) {
            return false;
        }
        if (label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!label.equals(other.label)) {
            return false;
        }
        if (version != other.version) {
            return false;
        }
        if (priority != other.priority) {
            return false;
        }
        if (tags == null) {
            if (other.tags != null) {
                return false;
            }
        } else if (other.tags == null || !tags.toString().equals(other.tags.toString())) {
            return false;
        }

        return true;
    }


    @SuppressLint("DefaultLocale")
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 19 and adds the next field's hash. int
        // overflow wraps silently, and a null field adds 0.
        final int prime = 19;
        int result = 1;
        result = prime * result + version;
        result = prime * result + ((name == null) ? 0 : name.toLowerCase().hashCode());
        result = prime * result + ((token == null) ? 0 : token.toLowerCase().hashCode());
        result = prime * result + ((source == null) ? 0 : source.toLowerCase().hashCode());
        result = prime * result + ((category == null) ? 0 : category.toLowerCase().hashCode());
        result = prime * result + ((label == null) ? 0 : label.toLowerCase().hashCode());
        // extras is hashed from its lowercased JSON text, not from its contents one by one.
        result = prime * result + ((extras == null) ? 0 : extras.toString().toLowerCase().hashCode());
        result = prime * result + priority;
        if (tags != null) {
            for (String tag : tags) {
                // Tags are folded in iteration order, so the same tags in another order can give
                // another hash. A null tag element throws a NullPointerException.
                result = prime * result + tag.toLowerCase().hashCode();
            }
        }

        return result;
    }
}
