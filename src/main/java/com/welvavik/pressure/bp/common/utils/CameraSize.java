/*
 * Holds an immutable width, height and rotation together. Instances are made only through the
 * nested Builder, whose setters return the builder so the calls can be chained before build().
 */
package com.welvavik.pressure.bp.common.utils;

public class CameraSize {

    private final int width;
    private final int height;
    private final int rotation;

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public int getWidth() {
        return width;
    }

    private CameraSize(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;

    }

    /**
     * The builder for the {@link CameraSize}.
     */
    public static class Builder {

        private int width;
        private int height;
        private int rotation;

        /**
         * A value that was never set keeps Java's default of 0. Each build() makes a new instance
         * from the builder's current values, so the builder can be reused.
         */
        public CameraSize build() {
            return new CameraSize(width, height, rotation);
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;

        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
    }
}
