/*
 * Lookup tables that turn AdIdPolicy and AdIdMode ordinals into 1-based case numbers, so code can
 * switch on those enums by table index.
 */
package privacy;

import consent.AdIdMode;

public abstract class AdIdPolicyMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] policyMapping = new int[AdIdPolicy.values().length];
        policyMapping[AdIdPolicy.DISABLE_ID.ordinal()] = 1;
        policyMapping[AdIdPolicy.FALLBACK.ordinal()] = 2;
        policyMapping[AdIdPolicy.ALLOW_ID.ordinal()] = 3;
        $EnumSwitchMapping$0 = policyMapping;
        // Slots for AdIdMode constants not listed here keep the default 0.
        int[] modeMapping = new int[AdIdMode.values().length];
        modeMapping[AdIdMode.DISABLE_ID.ordinal()] = 1;
        modeMapping[AdIdMode.ALLOW_ID.ordinal()] = 2;
        modeMapping[AdIdMode.LEGACY.ordinal()] = 3;
        $EnumSwitchMapping$1 = modeMapping;
    }
}
