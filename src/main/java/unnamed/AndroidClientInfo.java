/*
 * Holds eight nullable descriptors of an Android device, set once in the constructor and readable
 * either through the public final fields or through the AbstractClientInfo getters. Equality and
 * hashing cover all eight values. Equality compares them against any AbstractClientInfo through
 * its getters, and a null matches only another null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class AndroidClientInfo extends AbstractClientInfo {
    @Nullable
    public final Integer sdkVersion;
    @Nullable
    public final String model;
    @Nullable
    public final String hardware;
    @Nullable
    public final String device;
    @Nullable
    public final String product;
    @Nullable
    public final String osBuild;
    @Nullable
    public final String manufacturer;
    @Nullable
    public final String fingerprint;

    public AndroidClientInfo(@Nullable Integer sdkVersion, @Nullable String model,
                      @Nullable String hardware, @Nullable String device,
                      @Nullable String product, @Nullable String osBuild,
                      @Nullable String manufacturer, @Nullable String fingerprint) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
    }

    @Override
    @Nullable
    public Integer getSdkVersion() {
        return sdkVersion;
    }

    @Override
    @Nullable
    public String getModel() {
        return model;
    }

    @Override
    @Nullable
    public String getHardware() {
        return hardware;
    }

    @Override
    @Nullable
    public String getDevice() {
        return device;
    }

    @Override
    @Nullable
    public String getProduct() {
        return product;
    }

    @Override
    @Nullable
    public String getOsBuild() {
        return osBuild;
    }

    @Override
    @Nullable
    public String getManufacturer() {
        return manufacturer;
    }

    @Override
    @Nullable
    public String getFingerprint() {
        return fingerprint;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, for example sdkVersion=null.
        return "AndroidClientInfo{"
                + "sdkVersion=" + sdkVersion + ", "
                + "model=" + model + ", "
                + "hardware=" + hardware + ", "
                + "device=" + device + ", "
                + "product=" + product + ", "
                + "osBuild=" + osBuild + ", "
                + "manufacturer=" + manufacturer + ", "
                + "fingerprint=" + fingerprint + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut, which skips the eight field comparisons.
        if (o == this) {
            return true;
        }
        // Any AbstractClientInfo qualifies, not only this class, because the other side is read
        // through its getters. A null o fails instanceof and falls through to false.
        if (o instanceof AbstractClientInfo) {
            AbstractClientInfo that = (AbstractClientInfo) o;
            // Each term is null-safe: a null field matches only a null getter value, and a
            // non-null field uses that type's equals.
            return (this.sdkVersion == null ? that.getSdkVersion() == null : this.sdkVersion.equals(that.getSdkVersion()))
                    && (this.model == null ? that.getModel() == null : this.model.equals(that.getModel()))
                    && (this.hardware == null ? that.getHardware() == null : this.hardware.equals(that.getHardware()))
                    && (this.device == null ? that.getDevice() == null : this.device.equals(that.getDevice()))
                    && (this.product == null ? that.getProduct() == null : this.product.equals(that.getProduct()))
                    && (this.osBuild == null ? that.getOsBuild() == null : this.osBuild.equals(that.getOsBuild()))
                    && (this.manufacturer == null ? that.getManufacturer() == null : this.manufacturer.equals(that.getManufacturer()))
                    && (this.fingerprint == null ? that.getFingerprint() == null : this.fingerprint.equals(that.getFingerprint()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With only sdkVersion = 29 set, h is 1 * 1000003 = 1000003, then 1000003 ^ 29 = 1000030,
        // and the later steps keep multiplying and XOR-ing. Null fields add 0.
        int h = 1;
        // The multiply comes before each XOR, so field order changes the result. Products wrap
        // around silently in int arithmetic.
        h *= 1000003;
        h ^= (sdkVersion == null) ? 0 : sdkVersion.hashCode();
        h *= 1000003;
        h ^= (model == null) ? 0 : model.hashCode();
        h *= 1000003;
        h ^= (hardware == null) ? 0 : hardware.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : device.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : product.hashCode();
        h *= 1000003;
        h ^= (osBuild == null) ? 0 : osBuild.hashCode();
        h *= 1000003;
        h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
        h *= 1000003;
        h ^= (fingerprint == null) ? 0 : fingerprint.hashCode();
        return h;
    }
}
