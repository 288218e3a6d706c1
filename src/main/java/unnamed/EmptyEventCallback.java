/*
 * Callback over EventRecord.Entry that declares nothing, so it uses only what the interface itself
 * provides.
 */
package unnamed;

public final class EmptyEventCallback implements Callback<EventRecord.Entry>
{
}
