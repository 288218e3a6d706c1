/*
 * Serializable rule made of two strings, a string list, two optional strings with presence flags
 * and an enabled flag. writeExternal and readExternal use one fixed field order.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

public class NumberFormatRule implements Externalizable {
    private static final long serialVersionUID = 1L;
    public String primary;
    public String secondary;
    public List<String> items;
    public boolean hasOptional;
    public String optional;
    public boolean hasLabel;
    public String label;
    public boolean enabled;

    /**
     * Externalizable creates objects through this public no-arg constructor before calling
     * readExternal; defaults are empty strings, an empty list and false flags.
     */
    public NumberFormatRule() {
        primary = "";
        secondary = "";
        items = new ArrayList<>();
        optional = "";
        hasOptional = false;
        enabled = false;
        label = "";
        hasLabel = false;
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException {
        primary = input.readUTF();
        secondary = input.readUTF();
        int itemsCount = input.readInt();
        // Items are appended to the existing list, so reading into an object that already holds
        // items keeps them; a fresh instance starts empty.
        for (int i = 0; i < itemsCount; i++) {
            items.add(input.readUTF());
        }
        // Each optional string is preceded by a boolean, and the string is read only when that
        // boolean is true. For a label-only rule the stream holds false, then true and the label.
        if (input.readBoolean()) {
            String value = input.readUTF();
            hasOptional = true;
            optional = value;
        }
        if (input.readBoolean()) {
            String value = input.readUTF();
            hasLabel = true;
            label = value;
        }
        enabled = input.readBoolean();
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        output.writeUTF(primary);
        output.writeUTF(secondary);
        int itemsCount = items.size();
        // The count goes before the items so readExternal knows how many strings follow.
        output.writeInt(itemsCount);
        for (int i = 0; i < itemsCount; i++) {
            output.writeUTF(items.get(i));
        }
        // Write order must match readExternal exactly: primary, secondary, count, items, optional
        // flag and value, label flag and value, enabled. A null string written here makes writeUTF
        // throw.
        output.writeBoolean(hasOptional);
        if (hasOptional) {
            output.writeUTF(optional);
        }
        output.writeBoolean(hasLabel);
        if (hasLabel)
            output.writeUTF(label);

        output.writeBoolean(enabled);
    }
}
