// Stand-in for IndicatorSeekBar's SeekParams: the state handed to onSeeking.
package com.warkiz.widget;

public class SeekParams {
    /**
     * Only the whole-number progress is carried. The library's SeekParams also has fields such as
     * progressFloat and fromUser.
     */
    public final int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
