/*
 * Base for value mappers whose apply method converts a string from the converter's source format
 * to its target format and passes null through when null-safe.
 */
package unnamed;

import java.util.Objects;

public abstract class ConverterFunction<A, B> implements ValueMapper<A, B> {
    public final boolean nullSafe;

    public ConverterFunction() {
        nullSafe = true;
    }

    @Override
    @Deprecated
    public final B apply(A reference) {
        if (!this.nullSafe) {
            TextFormat.FormatConverter converter = (TextFormat.FormatConverter) this;
            return (B) converter.sourceFormat.to(converter.targetFormat, (String) reference);
        }
        // A null input returns null without converting; a non-null input whose conversion yields
        // null fails with a NullPointerException.
        if (reference == null) {
            return null;
        }
        TextFormat.FormatConverter converter = (TextFormat.FormatConverter) this;
        String converted = converter.sourceFormat.to(converter.targetFormat, (String) reference);
        Objects.requireNonNull(converted);
        return (B) converted;
    }
}
