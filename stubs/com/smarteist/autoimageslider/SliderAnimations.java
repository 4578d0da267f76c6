// Small working replacement for the auto image slider library (not served here): the page
// transform animation, kept by SliderView but not drawn.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    /**
     * The library's enum has more values; this stub has only SIMPLETRANSFORMATION.
     */
    SIMPLETRANSFORMATION
}
