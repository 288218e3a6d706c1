/*
 * Callback over DispatchRecord.Entry that declares nothing, so it uses only what the interface
 * itself provides.
 */
package unnamed;

public final class EmptyDispatchCallback implements Callback<DispatchRecord.Entry>
{
}
