/*
 * Reads and writes a list of items as an int count followed by each item's own external form, in
 * list order.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

/**
 * As part of the serialization process, this class serializes/deserializes the SerializableItem.
 */
public class SerializableItemList implements Externalizable{

  private static final long serialVersionUID = 1L;
  public List<SerializableItem> items;

  public SerializableItemList() {
    this.items = new ArrayList<SerializableItem>();
  }

  @Override
  public void readExternal(ObjectInput in) throws IOException {
    // Items that are read are appended to the current list, which is not cleared first; a count of
    // zero or below adds none.
    int count = in.readInt();
    for(int i = 0; i < count; i++) {
      SerializableItem item = new SerializableItem();
      item.readExternal(in);
      this.items.add(item);
    }
  }

  @Override
  public void writeExternal(ObjectOutput out) throws IOException {
    int count = this.items.size();
    // The count is written first because readExternal needs it to know how many items follow.
    out.writeInt(count);

    for(int i = 0; i < count; i++) {
      SerializableItem item = this.items.get(i);
      item.writeExternal(out);
    }
  }
}
