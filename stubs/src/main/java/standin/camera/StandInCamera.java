// Stand-in for the phone's back camera, for where none can be bound (no camera, or no CameraX
// backend, as under Robolectric): a frame source. CameraXFragment binds its analyzer here; each
// frame fed in (by a test) reaches that analyzer on its executor, as CameraX hands frames over.
// Frames are YUV_420_888 images of one colour, like a lens covered by a lit fingertip, laid out as
// most phones give them: the U and V planes are views into one interleaved V/U buffer (NV21), with
// a pixel stride of 2.
package standin.camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;

public final class StandInCamera {
    private static Executor executor;
    private static ImageAnalysis.Analyzer analyzer;

    private StandInCamera() {
    }

    public static synchronized void bind(Executor executor, ImageAnalysis.Analyzer analyzer) {
        StandInCamera.executor = executor;
        StandInCamera.analyzer = analyzer;
    }

    public static synchronized void unbind() {
        executor = null;
        analyzer = null;
    }

    /**
     * Hands the frame to the bound analyzer on its executor; with none bound the frame is dropped
     * (closed) and false is returned.
     */
    public static boolean feed(Frame frame) {
        Executor e;
        ImageAnalysis.Analyzer a;
        synchronized (StandInCamera.class) {
            e = executor;
            a = analyzer;
        }
        if (a == null) {
            frame.close();
            return false;
        }
        // Every fed frame is queued to the analyzer, unlike CameraX's default keep-only-latest
        // strategy, which drops frames that arrive while the analyzer is busy.
        e.execute(() -> a.analyze(frame));
        return true;
    }

    /**
     * A width x height frame whose every pixel has the given Y, U and V (0..255).
     */
    public static Frame frame(int width, int height, int y, int u, int v, long timestampNanos) {
        return new Frame(width, height, y, u, v, timestampNanos);
    }

    public static final class Frame implements ImageProxy {
        private final FrameImage image;
        private final PlaneProxy[] planes;
        private Rect cropRect;
        private volatile boolean closed;

        Frame(int width, int height, int y, int u, int v, long timestampNanos) {
            byte[] vu = new byte[width * height / 2];
            for (int i = 0; i < vu.length; i += 2) {
                vu[i] = (byte) v;
                vu[i + 1] = (byte) u;
            }
            byte[] luma = new byte[width * height];
            Arrays.fill(luma, (byte) y);
            image = new FrameImage(width, height, timestampNanos, new FramePlane[]{
                    new FramePlane(width, 1, ByteBuffer.wrap(luma)),
                    new FramePlane(width, 2, ByteBuffer.wrap(vu, 1, vu.length - 1).slice()),
                    new FramePlane(width, 2, ByteBuffer.wrap(vu, 0, vu.length - 1).slice())});
            planes = new PlaneProxy[3];
            for (int i = 0; i < 3; i++) {
                Image.Plane plane = image.getPlanes()[i];
                planes[i] = new PlaneProxy() {
                    @Override
                    public int getRowStride() {
                        return plane.getRowStride();
                    }

                    @Override
                    public int getPixelStride() {
                        return plane.getPixelStride();
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        return plane.getBuffer();
                    }
                };
            }
            cropRect = new Rect(0, 0, width, height);
        }

        public boolean isClosed() {
            return closed;
        }

        @Override
        public void close() {
            closed = true;
            image.close();
        }

        @Override
        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void setCropRect(Rect rect) {
            cropRect = rect;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getHeight() {
            return image.getHeight();
        }

        @Override
        public int getWidth() {
            return image.getWidth();
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return planes;
        }

        @Override
        public ImageInfo getImageInfo() {
            return null;
        }

        @Override
        public Image getImage() {
            return image;
        }
    }

    private static final class FrameImage extends Image {
        private final int width;
        private final int height;
        private final long timestamp;
        private final FramePlane[] planes;

        FrameImage(int width, int height, long timestamp, FramePlane[] planes) {
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
            this.planes = planes;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        /**
         * Does nothing, unlike android.media.Image, whose use after close throws
         * IllegalStateException.
         */
        @Override
        public void close() {
        }
    }

    private static final class FramePlane extends Image.Plane {
        private final int rowStride;
        private final int pixelStride;
        private final ByteBuffer buffer;

        FramePlane(int rowStride, int pixelStride, ByteBuffer buffer) {
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
            this.buffer = buffer;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }
}
