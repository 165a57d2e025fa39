/*
 * Shows the splash screen and reports its end once to a SplashFinishListener. It reacts to
 * TaskEvents on the shared EventBus: type 0 or 1 starts a 3-second timer, type 2 schedules an end
 * after 1 second, and each of these takes effect at most once. Whichever fires first calls
 * finishSplash, and the finished flag stops any later trigger from reporting again. onDestroy
 * drops the listener and cancels the timer.
 */
package com.quaronia.accurate.weather.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.quaronia.accurate.weather.rx.EventBus;
import com.quaronia.accurate.weather.rx.error.ErrorToEmptyTransformer;
import com.quaronia.accurate.weather.rx.event.TaskEvent;
import com.quaronia.accurate.weather.databinding.LibWeatherFragmentSplashBinding;
import com.quaronia.accurate.weather.rx.util.Live;
import com.quaronia.accurate.weather.ui.common.BackPressListener;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

public class SplashFragment extends BaseFragment implements BackPressListener {
    /**
     * Set by newInstance or, when absent, found in onAttach. It is nulled in onDestroy so that
     * late callbacks reach nobody.
     */
    private SplashFinishListener listener;

    private Disposable timerDisposable;
    private boolean mainStarted = false;
    private boolean timeoutScheduled = false;
    private boolean finished = false;

    private void finishSplash() {
        // Returns early when detached. The finished flag then makes onFinish(true) fire at most
        // once, for example when both the 1 s post and the 3 s timer elapse.
        if (isDetached()) {
            return;
        }
        if (finished) {
            return;
        }
        finished = true;
        if (listener != null) {
            listener.onFinish(true);
        }
    }

    private void onLoadEvent(TaskEvent event) throws Exception {
        // Any other type, such as the 3 that MainFragment posts, falls through with no effect.
        switch (event.type) {
            case 0:
            case 1:
                // Only the first type 0 or 1 event starts the timer; later ones are ignored.
                if (!mainStarted) {
                    mainStarted = true;
                    startTimer();
                }
                break;
            case 2:
                if (!timeoutScheduled) {
                    timeoutScheduled = true;
                    // This delayed post is not cancelled in onDestroy; by then the listener is
                    // null, so finishSplash only sets finished.
                    ThreadUtils.postDelayed(this::finishSplash, 1000L);
                }
                break;
        }
    }

    private void onTimerTick(Long l) throws Exception {
        finishSplash();
    }

    public static SplashFragment newInstance(SplashFinishListener listener) {
        SplashFragment f = new SplashFragment();
        f.listener = listener;
        return f;
    }

    private void startTimer() {
        // A non-null disposable means a timer was already started. cancelTimer doesn't reset the
        // field, so a cancelled timer is never restarted.
        if (timerDisposable != null) {
            return;
        }
        // The timer counts on the computation scheduler but delivers its single tick on the main
        // thread, where finishSplash touches fragment state. Errors go to an empty handler.
        timerDisposable = Observable.timer(3000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick, throwable -> {});
    }

    private void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getInstance()
                .toObservable(TaskEvent.class)
                .compose(Live.create(this))
                .compose(ErrorToEmptyTransformer.getInstance())
                .subscribe(this::onLoadEvent);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A listener from newInstance takes priority. Otherwise the parent fragment is tried
        // before the hosting context, which restores the plain field after the system recreates
        // the fragment.
        if (listener == null) {
            if (getParentFragment() instanceof SplashFinishListener) {
                listener = (SplashFinishListener) getParentFragment();
            } else if (context instanceof SplashFinishListener) {
                listener = (SplashFinishListener) context;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LibWeatherFragmentSplashBinding binding = LibWeatherFragmentSplashBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        listener = null;
        // Cancelling here stops a pending 3 s tick from reaching finishSplash after destruction.
        cancelTimer();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return 1000;
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are consumed while a listener awaits the splash, so it cannot be skipped.
        return listener != null;
    }

    public interface SplashFinishListener {
        void onFinish(boolean result);
    }
}
