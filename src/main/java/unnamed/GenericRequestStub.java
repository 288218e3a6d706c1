/*
 * Final subclass of LocationResultParcelHandler that declares no members of its own.
 */
package unnamed;

public final class GenericRequestStub extends LocationResultParcelHandler {
}
