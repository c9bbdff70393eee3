/* Stand-in for CJT2325 CameraView: the library's view name, the same view as JCamera. */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;

public class JCameraView extends JCamera {
    public JCameraView(Context context) {
        super(context);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
