// Small working replacement for the auto image slider library (not served here): the listener of
// taps on the indicator's dots.
package com.smarteist.autoimageslider.IndicatorView.draw.controller;

public class DrawController {
    public interface ClickListener {
        void onIndicatorClicked(int position);
    }
}
