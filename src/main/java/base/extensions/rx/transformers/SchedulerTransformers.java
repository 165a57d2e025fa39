package base.extensions.rx.transformers;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import io.reactivex.ObservableTransformer;

/**
 * Subscribe on the io scheduler, deliver on the main thread (ObservableSchedulers).
 */
public class SchedulerTransformers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ObservableSchedulers.getObservableIoToMain();
    }

    public static <T> ObservableTransformer<T, T> applyTransformer() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> transformer() {
        return applySchedulers();
    }
}
