/*
 * Abstract subtype of ZF1 that adds no members of its own.
 */
package unnamed;

public abstract class BaseRequest extends ZF1 {
}
