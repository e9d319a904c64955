// Stand-in for Linphone's VideoDefinition: a video size in pixels.
package org.linphone.core;

public final class VideoDefinition {
    private final int width;
    private final int height;

    VideoDefinition(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
