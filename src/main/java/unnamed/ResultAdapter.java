/*
 * Declares no members, relying wholly on what Adapter<ContentInfo.ContentType> already supplies.
 */
package unnamed;

public final class ResultAdapter implements Adapter<ContentInfo.ContentType> {
}
