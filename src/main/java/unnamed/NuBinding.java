/*
 * Converter3 over Models.ModelItem that declares no members of its own.
 */
package unnamed;

public final class NuBinding implements Converter3<Models.ModelItem> {
}
