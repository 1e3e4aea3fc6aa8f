package com.zenrolio.foundation.advertising.inhouse;

/**
 * Tiers for promoted apps; the settings rotation never makes Disabled active.
 */
public enum InHouseAppPriority {
    High,
    Medium,
    Low,
    Disabled
}
