// Stand-in for Audience Network's AdSize.
package com.facebook.ads;

public enum AdSize {
    /**
     * This stub offers only this size; Audience Network's AdSize also has others, such as
     * BANNER_HEIGHT_90 and RECTANGLE_HEIGHT_250.
     */
    BANNER_HEIGHT_50
}
