package com.zenrolio.foundation.android;

public abstract class StyleableIds {
    /**
     * If passed to obtainStyledAttributes, values come back in this array order, so keep the
     * order.
     */
    public static final int[] singleAttrIds = {2130968660};
    public static final int[] styleableAttrIds = {16842766, 16842901, 16842903, 16842904, 16843072, 16843087, 16843660, 16843692, 16843883, 2130968683, 2130968684, 2130968696, 2130968776, 2130968999, 2130969340, 2130969346, 2130969349, 2130969366, 2130969838, 2130969943};
}
