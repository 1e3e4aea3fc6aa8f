/*
 * Immutable brand and device pair used as a set key. Equality and hash depend only on the two
 * strings, so two keys built from the same values match in a HashSet lookup.
 */
package app.blacklist;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceKey {
    public static final DeviceKeyFactory Companion = new DeviceKeyFactory(null);
    public final String brand;
    public final String device;

    public DeviceKey(String brand, String device, DefaultConstructorMarker marker) {
        this.brand = brand;
        this.device = device;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceKey)) {
            return false;
        }
        DeviceKey other = (DeviceKey) o;
        String otherBrand = other.brand;
        if (!Intrinsics.areEqual(brand, otherBrand)) {
            return false;
        }
        if (!Intrinsics.areEqual(device, other.device)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as brand times 31 plus device; for brand "a" (hash 97) and
        // device "b" (hash 98) this gives 97 * 31 + 98 = 3105.
        int hash = brand.hashCode() * 31;
        return device.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints as Device(brand=a, device=b), using the word Device rather than the class name.
        return new StringBuilder("Device(brand=").append(brand).append(", device=").append(device).append(")").toString();
    }
}
