package unnamed;

public final class Pair5<K, V> {
}
