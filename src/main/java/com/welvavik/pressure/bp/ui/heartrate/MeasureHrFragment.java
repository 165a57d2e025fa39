/*
 * Estimates pulse from the camera by tracking how red the frames are while a fingertip covers the
 * lens with the torch on. analyzeFrame takes each frame, builds NV21 bytes with imageProxyToNv21,
 * averages them to RGB with yuvToRgbAverages, and checks the colour to decide whether a finger is
 * present. After 20 matching frames, red values feed a four-slot rolling average, and each drop
 * below that average records a beat timestamp. The beat timestamps give a BPM, which is posted to
 * the UI thread; 20 seconds after the third beat the result opens AddHeartRateActivity and the
 * page closes. Permission checks and lifecycle callbacks decide when the camera starts and stops.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieDrawable;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.CameraXFragment;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.databinding.FragmentMeasureHrBinding;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MeasureHrFragment extends CameraXFragment {
    private FragmentMeasureHrBinding binding;
    private final int permissionRequestCode = 10;
    private final int rationaleRequestCode = 11;
    /**
     * Write access to external storage is requested along with the camera only on API 28 and
     * below.
     */
    private final String[] requiredPermissions = Build.VERSION.SDK_INT <= 28 ? new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"} : new String[]{"android.permission.CAMERA"};

    private long lastFrameTimeMs = 0;
    /**
     * Frames arriving within this many milliseconds of the last processed one are skipped, which
     * caps processing at about 20 frames per second.
     */
    private long frameIntervalMs = 50;
    private int sampleIndex = 0;
    private int sampleWindowSize = 4;
    /**
     * Ring buffer of recent average red values; slots still holding 0 count as empty when
     * averaging.
     */
    private int[] samples = new int[sampleWindowSize];
    /**
     * Millisecond times of detected beats, cleared each time a finger is newly detected.
     */
    private List<Long> beatTimestamps = new ArrayList();
    /**
     * True when the latest red value was below the rolling average; a beat is a change from false
     * to true.
     */
    private boolean lastAboveAverage = false;
    private int consecutiveValidFrames = 0;
    private boolean fingerDetected = false;
    private boolean measurementFinished = false;
    private String dotsSuffix = ".";
    private long lastUiUpdateMs = 0;
    private boolean torchEnabled = true;

    /**
     * Converts each NV21 pixel to ARGB with fixed-point arithmetic and returns the per-channel
     * means; a null array gives {0, 0, 0}.
     */
    private static int[] yuvToRgbAverages(final byte[] yuv420sp, final int width, final int height) {
        if (yuv420sp == null) {
            return new int[]{0, 0, 0};
        }

        final int frameSize = width * height;
        int sumR = 0, sumG = 0, sumB = 0;
        int yIndex = 0;

        for (int yy = 0; yy < height; ++yy) {
            // Each chroma row serves two luma rows, so for yy = 5 the chroma read starts at
            // frameSize + 2 * width.
            int uvIndex = frameSize + (yy >> 1) * width;
            int u = 0;
            int v = 0;
            for (int xx = 0; xx < width; ++xx, ++yIndex) {
                int yConstrained = (yuv420sp[yIndex] & 0xFF) - 16;
                if (yConstrained < 0) yConstrained = 0;
                // A chroma pair is read on even columns and reused for the following odd column.
                if ((xx & 1) == 0) {
                    // NV21 stores the chroma plane as interleaved V/U pairs
                    v = (yuv420sp[uvIndex++] & 0xFF) - 128;
                    u = (yuv420sp[uvIndex++] & 0xFF) - 128;
                }
                // Coefficients are the BT.601 factors 1.164, 1.596, 0.813, 0.391 and 2.018 scaled
                // by 1024.
                int y1192 = 1192 * yConstrained;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);

                // Clamping to 0..262143 (18 bits) keeps each channel within 0..255 once the 10-bit
                // scale is shifted off.
                r = r < 0 ? 0 : (r > 262143 ? 262143 : r);
                g = g < 0 ? 0 : (g > 262143 ? 262143 : g);
                b = b < 0 ? 0 : (b > 262143 ? 262143 : b);

                // (r << 6) & 0xff0000 equals (r >> 10) << 16; for example, r = 262143 yields a red
                // byte of 255.
                int rgb = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
                sumR += (rgb >> 16) & 0xff;
                sumG += (rgb >> 8) & 0xff;
                sumB += rgb & 0xff;
            }
        }
        int count = width * height;
        return new int[]{sumR / count, sumG / count, sumB / count};
    }

    private int[] getAverageRgb(final ImageProxy imageProxy) {
        byte[] nv21Bytes = imageProxyToNv21(imageProxy);
        return yuvToRgbAverages(nv21Bytes, imageProxy.getWidth(), imageProxy.getHeight());
    }

    /**
     * Returns true as soon as any required permission calls for a rationale.
     */
    private boolean shouldShowPermissionRationale() {
        for (int i = 0; i < this.requiredPermissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), this.requiredPermissions[i])) {
                return true;
            }
        }
        return false;
    }

    private void hideWarningView() {
        binding.permissionLayout.setVisibility(View.GONE);
    }

    private void setupViews() {
        binding.grantPermissionButton.setOnClickListener(v -> {
            requestCameraPermission(v);
        });
        binding.fingerTipText.setText(Html.fromHtml(getString(R.string.finder_turns_red)));
    }

    /**
     * The request code records whether a rationale was due before asking, which
     * onRequestPermissionsResult uses to decide about opening settings.
     */
    private void requestCameraPermission(View view) {
        int requestCode;
        if (shouldShowPermissionRationale()) {
            requestCode = rationaleRequestCode;
        } else {
            requestCode = permissionRequestCode;
        }
        requestPermissions(requiredPermissions, requestCode);
    }

    /**
     * Skips the action once the view binding is gone and swallows its exceptions, so late UI work
     * cannot crash.
     */
    private void runSafely(Runnable action) {
        if (binding == null || action == null) return;
        try {
            action.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void vibrateBriefly() {
        Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(15);
    }

    /**
     * Starts the looping animation only when it is not already running, then applies the speed on
     * every call.
     */
    private void updateAnimationSpeed(float speed) {
        if (!binding.heartAnimation.isAnimating()) {
            binding.heartAnimation.setAnimation(R.raw.bp_loading);
            binding.heartAnimation.setRepeatCount(LottieDrawable.INFINITE);
            binding.heartAnimation.playAnimation();
        }
        binding.heartAnimation.setSpeed(speed);
    }

    /**
     * Does nothing when the fragment has no activity; otherwise runs the action on the UI thread
     * through runSafely.
     */
    private void runOnUiThreadSafely(Runnable action) {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> runSafely(action));
    }

    private void showWarningView() {
        binding.permissionLayout.setVisibility(View.VISIBLE);
    }

    private void pulseFeedback() {
        ThreadUtil.runSafely(this::vibrateBriefly);
    }

    /**
     * Every required permission must be granted; the first denied one returns false.
     */
    private boolean hasCameraPermissions() {
        for (int i = 0; i < this.requiredPermissions.length; i++) {
            int permissionCheckResult = ContextCompat.checkSelfPermission(getContext(), this.requiredPermissions[i]);
            if (permissionCheckResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the Y plane as is, then places the chroma bytes after it in V/U order.
     */
    public byte[] imageProxyToNv21(ImageProxy imageProxy) {
        ByteBuffer yBuffer = imageProxy.getPlanes()[0].getBuffer();
        ByteBuffer uBuffer = imageProxy.getPlanes()[1].getBuffer();
        ByteBuffer vBuffer = imageProxy.getPlanes()[2].getBuffer();

        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();

        byte[] nv21 = new byte[ySize + uSize + vSize];
        yBuffer.get(nv21, 0, ySize);
        byte[] vu = new byte[uSize + vSize];
        uBuffer.get(vu, 0, uSize);
        vBuffer.get(vu, uSize, vSize);

        // Each adjacent byte pair from the U plane's bytes is written swapped, so bytes a, b
        // become b, a; when that buffer holds interleaved chroma (pixel stride 2), this produces
        // V/U pairs.
        for (int v = 0, u = 0; v < uSize >> 1; v++, u += 2) {
            nv21[ySize + u] = vu[u + 1];
            nv21[ySize + u + 1] = vu[u];
        }
        return nv21;
    }

    /**
     * The value returned by toggleFlashlight becomes torchEnabled, which analyzeFrame reads on
     * every frame to decide whether to turn the torch on; a toast appears when it comes back
     * false.
     */
    public void toggleTorch() {
        try {
            torchEnabled = toggleFlashlight();
            if (!torchEnabled) {
                Toast.makeText(getContext(), R.string.flashlight_off_toast, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onImageUriSelected(@NonNull Uri uri) {

    }

    @Override
    protected void analyzeFrame(final ImageProxy imageProxy) {
        try {
            // Once a result has been produced, every later frame turns the torch off and is
            // dropped.
            if (measurementFinished) {
                turnOffTorch();
                imageProxy.close();
                return;
            }
            if (torchEnabled) {
                turnOnTorch();
            }
            if (imageProxy.getImage() == null) return;
            long now = System.currentTimeMillis();
            if (now - lastFrameTimeMs < frameIntervalMs) {
                imageProxy.close();
                return;
            }
            lastFrameTimeMs = now;
            int[] rgb = getAverageRgb(imageProxy);
            float[] hsv = new float[3];
            float hue;
            Color.RGBToHSV(rgb[0], rgb[1], rgb[2], hsv);
            hue = hsv[0];
            // Red hues wrap around zero, so both 0–30 and 330–360 degrees count.
            boolean hueInRange = (hue >= 0 && hue <= 30) || (hue >= 330 && hue <= 360);
            // Requires saturation plus value above 1 and a mean red above 5, so dark or washed-out
            // frames are rejected.
            boolean validColor = (hsv[1] + hsv[2] > 1) && (rgb[0] > 5);

            // Any non-matching frame resets the detection count and finger flag and clears the
            // on-screen reading.
            if (!hueInRange || !validColor) {
                consecutiveValidFrames = 0;
                fingerDetected = false;
                imageProxy.close();
                runOnUiThreadSafely(this::resetMeasurementUi);
                return;
            } else if (!fingerDetected) {
                consecutiveValidFrames++;
                // Twenty consecutive matching frames, at least 50 ms apart, must pass before beats
                // are counted; then beats and samples start fresh.
                if (consecutiveValidFrames >= 20) {
                    fingerDetected = true;
                    lastAboveAverage = false;
                    beatTimestamps.clear();
                    sampleIndex = 0;
                    sampleWindowSize = 4;
                    samples = new int[sampleWindowSize];
                } else {
                    imageProxy.close();
                    return;
                }
            }
            // Averages only the non-zero slots, so a partly filled buffer averages just the values
            // stored so far.
            int sum = 0, count = 0;
            for (int val : samples) {
                if (val > 0) {
                    sum += val;
                    count++;
                }
            }
            int averageRed = count > 0 ? (sum / count) : 0;
            // Red below the average gives true, above gives false, and an equal value keeps the
            // previous state.
            boolean isAboveAverage = rgb[0] < averageRed ? true : (rgb[0] > averageRed ? false : lastAboveAverage);
            // Wraps the write index so the newest value replaces the oldest slot.
            if (sampleIndex == sampleWindowSize) sampleIndex = 0;
            samples[sampleIndex++] = rgb[0];
            // A beat is recorded only on the change to true, meaning red has just dropped below
            // the average.
            if (isAboveAverage != lastAboveAverage) {
                lastAboveAverage = isAboveAverage;
                if (lastAboveAverage) {
                    beatTimestamps.add(now);
                    switch (beatTimestamps.size() % 3) {
                        case 1:
                            dotsSuffix = "..";
                            break;
                        case 2:
                            dotsSuffix = "...";
                            break;
                        case 0:
                            dotsSuffix = ".";
                            break;
                    }
                }
            }
            if (beatTimestamps.size() >= 3) {
                // Uses up to the last seven beats; with seven beats spanning 5000 ms, bpm = 60000
                // * 6 / 5000 = 72.
                int analysisWindow = Math.min(beatTimestamps.size(), 7);
                long lastBeat = beatTimestamps.get(beatTimestamps.size() - 1);
                long firstBeat = beatTimestamps.get(beatTimestamps.size() - analysisWindow);
                long bpm = 60000L * (analysisWindow - 1) / (lastBeat - firstBeat);
                // Out-of-range rates drop the finger flag; consecutiveValidFrames is not reset
                // here, so the next matching frame re-enters the detection branch at once and
                // clears the beats and samples.
                if (bpm < 40 || bpm > 180) {
                    fingerDetected = false;
                    imageProxy.close();
                    runOnUiThreadSafely(this::resetProgressUi);
                    return;
                }
                runOnUiThreadSafely(() -> onHeartRateUpdated(now, bpm));
            } else {
                // With fewer than three beats no rate is shown yet, only the hold-still prompt.
                runOnUiThreadSafely(this::showHoldStillPrompt);
            }
            imageProxy.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike resetProgressUi, this also switches the status text back to the place-finger prompt.
     */
    private void resetMeasurementUi() {
        binding.heartAnimation.setFrame(0);
        binding.heartAnimation.cancelAnimation();
        binding.progressView.setProgress(0f);
        binding.heartRateText.setText(String.valueOf(0));
        binding.statusText.setText(R.string.place_finger);
        binding.progressText.setText(String.format(Locale.getDefault(), "%s%s(%.0f%%)", getString(R.string.measuring), dotsSuffix, 0f));
        binding.fingerHintView.setVisibility(View.VISIBLE);
    }

    private void resetProgressUi() {
        binding.heartAnimation.setFrame(0);
        binding.heartAnimation.cancelAnimation();
        binding.progressView.setProgress(0f);
        binding.heartRateText.setText(String.valueOf(0));
        binding.progressText.setText(String.format(Locale.getDefault(), "%s%s(%.0f%%)", getString(R.string.measuring), dotsSuffix, 0f));
        binding.fingerHintView.setVisibility(View.VISIBLE);
    }

    /**
     * Vibration fires at most once per second, while the rate, animation speed and progress update
     * on every call.
     */
    private void onHeartRateUpdated(long now, long bpm) {
        if (now - lastUiUpdateMs > 1000) {
            lastUiUpdateMs = now;
            pulseFeedback();
        }
        // A rate of 90 plays the animation at normal speed; 120 plays it at about 1.33x.
        updateAnimationSpeed(bpm / 90f);
        binding.heartRateText.setText(String.valueOf(bpm));
        // Progress counts from the third beat, with 20 seconds equal to 100%; 10 seconds after
        // that beat gives 50%.
        float progressPercent = (now - beatTimestamps.get(2)) / 1000f / 20 * 100;
        binding.progressView.setProgress(progressPercent);
        binding.progressText.setText(String.format(Locale.getDefault(), "%s%s(%.0f%%)", getString(R.string.measuring), dotsSuffix, progressPercent));
        binding.statusText.setText(R.string.is_measuring);
        binding.fingerHintView.setVisibility(View.INVISIBLE);
        // Setting measurementFinished makes later frames only turn the torch off before the result
        // page opens and this page closes.
        if (progressPercent >= 100) {
            measurementFinished = true;
            AddHeartRateActivity.start(getContext(), new HrRecordModel((int) bpm));
            // The rate is logged rounded down to tens, so 87 is sent as "80_".
            Analytics.logEvent("MeasureHr", "Pulse", bpm / 10 * 10 + "_");
            closePage();
        }
    }

    private void showHoldStillPrompt() {
        binding.heartRateText.setText("0");
        binding.progressView.setProgress(0f);
        binding.progressText.setText(String.format(Locale.getDefault(), "%s%s(%.0f%%)", getString(R.string.measuring), dotsSuffix, 0f));
        binding.statusText.setText(R.string.hold_for_seconds);
        binding.fingerHintView.setVisibility(View.INVISIBLE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = FragmentMeasureHrBinding.inflate(inflater, viewGroup, false);
        // Assigned before refreshPermissionState, which may call startCamera.
        previewView = binding.previewView;
        refreshPermissionState();
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes any still-queued UI runnables skip through runSafely.
        binding = null;
    }

    @Override
    protected void refreshPermissionState() {
        super.refreshPermissionState();
        if (hasCameraPermissions()) {
            startCamera();
            hideWarningView();
        } else {
            showWarningView();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopCamera();
        } else if (hasCameraPermissions()) {
            startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode || requestCode == rationaleRequestCode) {
            if (hasCameraPermissions()) {
                startCamera();
                hideWarningView();
            } else if (requestCode != rationaleRequestCode && !shouldShowPermissionRationale()) {
                DensityUtils.openAppSettings(getContext());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment keeps its camera off; onHiddenChanged starts it when the fragment is
        // shown again.
        if (isHidden()) return;
        if (hasCameraPermissions()) {
            startCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here pairs with the start in onResume, so the camera is released whenever the
        // fragment is no longer visible.
        stopCamera();
    }

    @Override
    @NonNull
    protected String getCachePath() {
        // Cache folder under the external storage root, returned with a trailing slash.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/QRCodeCache/";
    }
}
