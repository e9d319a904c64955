// Stand-in for Android-Image-Cropper's CropImageView: only the option types the crop request takes.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    public enum CropShape {
        OVAL
    }

    public enum RequestSizeOptions {
        RESIZE_FIT
    }
}
