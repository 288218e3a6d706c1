/*
 * Immutable pair of a nullable client type and a nullable rd value, returned by b() and a().
 * equals and hashCode treat null as an ordinary value in both fields, so two instances with both
 * fields null are equal and hash alike.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ClientInfo2 extends ClientInfo {

    public final ClientInfo.a clientType;

    public final rd androidClientInfo;

    public ClientInfo2(@Nullable ClientInfo.a clientType, @Nullable rd androidClientInfo) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    @Nullable
    public rd a() {
        return this.androidClientInfo;
    }

    @Override
    @Nullable
    public ClientInfo.a b() {
        return this.clientType;
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfo2)) {
            return false;
        }
        // A null clientType matches only another null clientType; the rd field is checked the same
        // way below, and the instanceof test means only ClientInfo2 objects can be equal.
        if (this.clientType != null ? !this.clientType.equals(((ClientInfo2) obj).clientType) : ((ClientInfo2) obj).clientType != null) {
            return false;
        }
        if (this.androidClientInfo != null) {
            z = this.androidClientInfo.equals(((ClientInfo2) obj).androidClientInfo);
        } else if (((ClientInfo2) obj).androidClientInfo != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i;
        int i2 = 0;
        if (this.clientType == null) {
            i = 0;
        } else {
            i = this.clientType.hashCode();
        }
        // Mixes the first field with the prime 1000003 before XOR-ing in the second. With both
        // fields null, 1000003 * 1000003 overflows int and the result is -721379959.
        int i3 = (i ^ 1000003) * 1000003;
        if (this.androidClientInfo != null) {
            i2 = this.androidClientInfo.hashCode();
        }
        return i3 ^ i2;
    }
}
