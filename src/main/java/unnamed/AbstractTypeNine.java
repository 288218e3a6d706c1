/*
 * Abstract AbstractBarcodeWriter subclass whose getDefaultMargin returns 9.
 */
package unnamed;

public abstract class AbstractTypeNine extends AbstractBarcodeWriter {

    @Override
    public int getDefaultMargin() {
        return 9;
    }
}
