// Stand-in for the circular progress view of com.dinuscxj:circleprogressbar, which no registry
// here serves: in its plainest working form, a ProgressBar.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Draws a plain ProgressBar, not the library's circle.
 */
public class CircleProgressBar extends ProgressBar {

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
