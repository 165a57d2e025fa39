package base.common.rx;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import io.reactivex.ObservableTransformer;

/**
 * Subscribe on the io scheduler, deliver on the main thread: the weather module's
 * ObservableSchedulers under the names the callers use.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ObservableSchedulers.getObservableIoToMain();
    }

    public static <T> ObservableTransformer<T, T> applyIoMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return applySchedulers();
    }
}
