/*
 * Self-typed comparable contract, so each implementation T compares only against its own type and
 * exposes its kind, sign, unit and the operations that combine values.
 */
package unnamed;

/**
 * @param <T> the quantity type.
 */
public interface Quantity<T extends Quantity<T>> extends Comparable<T> {
  public Kind getKind();

  public int getSign();

  public FieldType getUnit();

  public boolean isValid();

  public boolean isFinite();

  public Operand apply(final Operand operand, final Combiner op);

  public Scalar combine(final Scalar first, final Scalar second);
}
