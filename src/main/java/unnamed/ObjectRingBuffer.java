/*
 * Holds head and tail ints beside a sixteen-slot object array; declares no methods.
 */
package unnamed;

public class ObjectRingBuffer<T>
{
    public int head;
    public Object[] elements = new Object[16];
    public int tail;
}
