/*
 * Abstract class with no members, marked by RestrictTo for library-group use only.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public abstract class RestrictedBase {
}
