package store;

import java.util.Arrays;
import java.util.List;

/**
 * App stores a store intent can target, each named by its package (the intent's "store_package"
 * extra).
 */
public enum StoreType {
    NONE(""),
    GOOGLE_PLAY("com.android.vending"),
    HUAWEI_APP_GALLERY("com.huawei.appmarket");

    public static final Companion Companion = new Companion();
    public static final List ENTRIES = Arrays.asList(values());
    public final String storePackage;

    StoreType(String storePackage) {
        this.storePackage = storePackage;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
