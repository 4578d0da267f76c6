// Small working replacement for the auto image slider library (not served here): the indicator's
// animation, kept by SliderView but not drawn.
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    /**
     * The library's enum has more values; this stub has only THIN_WORM.
     */
    THIN_WORM
}
