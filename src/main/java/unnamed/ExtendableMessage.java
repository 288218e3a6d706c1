/*
 * Adds an optional set of extension entries to a ProtoMessage3. Serialized size is the sum of the
 * entries' sizes, writing asks each entry to write itself, and a copy receives a clone of the set.
 * The copy entry points chain together: copy calls clone, clone calls copy2, and copy2 calls
 * super.copy before handling the extension set.
 */
package unnamed;

import java.io.IOException;

/** A message which supports extensions. */
public class ExtendableMessage<M extends ExtendableMessage<M>> extends ProtoMessage3 {

  /** Unknown fields which may include extensions. */
  public UnknownFieldSet2 extensions;

  @Override
  public int computeSerializedSize() {
    int size = 0;
    // With no extension set the size is zero. Only the first count slots of entries are summed, so
    // any slots beyond count are ignored.
    if (extensions != null) {
      for (int index = 0; index < extensions.count; index++) {
        // The computed sizes of the entries are added to the total.
        size += extensions.entries[index].computeSize();
      }
    }
    return size;
  }

  @Override
  public void writeTo(CodedOutput output) throws IOException {
    // Nothing is written when there is no extension set.
    if (extensions == null) {
      return;
    }

    for (int index = 0; index < extensions.count; index++) {
      extensions.entries[index].write();
    }
  }

  @SuppressWarnings("unchecked")
  public M copy2() throws CloneNotSupportedException {
    M copy = (M) super.copy();
    Object copyData = ArrayUtil.marker;
    // The set is cloned onto the copy only when this message has one.
    if (extensions != null) {
      copy.extensions = (UnknownFieldSet2) extensions.clone();
    }
    return copy;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return copy2();
  }

  @Override
  public ProtoMessage3 copy() throws CloneNotSupportedException {
    return (ExtendableMessage) clone();
  }
}
