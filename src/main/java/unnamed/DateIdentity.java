/*
 * Wraps a possibly null Date as an identity whose id is the date's string form; equality and the
 * cached hash both come from that single date.
 */
package unnamed;

import java.util.Arrays;
import java.util.Date;

public class DateIdentity
  extends IdentifiedBase
{
  public final Date date;

  public DateIdentity(Date paramDate)
  {
    this.date = paramDate;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {}
    // Equal only to another DateIdentity with the same hash and either both dates null or equal
    // dates; unequal hashes fail before the dates are compared.
    while (((paramObject instanceof DateIdentity)) && ((hashCode() == paramObject.hashCode()) && (((this.date == null) && (((DateIdentity)paramObject).date == null)) || ((this.date != null) && (this.date.equals(((DateIdentity)paramObject).date)))))) {
      return true;
    }
    return false;
  }

  @Override
  public String getId()
  {
    // Yields "null" when the date is null.
    return String.valueOf(this.date);
  }

  // The hash is computed once and cached.
  @Override
  public int hashCode()
  {
    // -1 marks the hash as not yet computed; a null date hashes to 31, since Arrays.hashCode gives
    // 31 * 1 + 0.
    if (this.hashCodeValue == -1) {
      this.hashCodeValue = Arrays.hashCode(new Object[] { this.date });
    }
    return this.hashCodeValue;
  }
}
