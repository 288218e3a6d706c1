/*
 * Wraps one LinkedAccount with value semantics. equals and hashCode defer to the wrapped account,
 * and toString prints it inside the class name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LinkedAccountModel {
  public LinkedAccountModel(LinkedAccount account) {
    // A null account throws at construction.
    Intrinsics.checkNotNullParameter(account, "account");
    this.account = account;
  }

  public final LinkedAccount account;

  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof LinkedAccountModel) {
        LinkedAccountModel other = (LinkedAccountModel) o;
        // A null-safe comparison, true when both accounts are equal by their own equals.
        if (Intrinsics.areEqual(this.account, other.account)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  public int hashCode() {
    LinkedAccount account = this.account;
    return account != null ? account.hashCode() : 0;
  }

  public String toString() {
    return GeneralUtils.newStringBuilderWithString("LinkedAccountModel(account=").append(account).append(")").toString();
  }
}
