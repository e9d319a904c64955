// Stand-in for Linphone mediastreamer's CaptureTextureView: a TextureView for layouts that no
// camera draws into.
package org.linphone.mediastream.video.capture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class CaptureTextureView extends TextureView {
    public CaptureTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
