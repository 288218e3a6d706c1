package unnamed;

/**
 * Marks the vendored protobuf-lite enums and messages that a Callback (their value map) is keyed
 * by; nothing reads a member through it.
 */
public interface Sized {
}
