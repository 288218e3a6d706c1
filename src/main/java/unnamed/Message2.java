package unnamed;

public interface Message2 {

    public ProtoMessage8 getHandle();

    public boolean isInitialized();
}
