package unnamed;

public interface MutableMessage extends ProtoWriter, Cloneable {
    MutableMessage copy();
}
