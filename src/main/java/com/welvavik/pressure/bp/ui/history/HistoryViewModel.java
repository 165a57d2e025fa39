package com.welvavik.pressure.bp.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.db.HealthRecordDao;

import java.util.List;

/**
 * Records of one type for the detail, history and result screens. The type is the "type" value
 * of the owner's arguments (the fragment arguments or the activity intent extras, handed over by
 * the default SavedStateHandle), 0 = blood pressure, 1 = blood sugar, 2 = heart rate, 3 =
 * weight/BMI, as AlarmType. The DAO queries keep emitting after every write to their table, so
 * each new load drops the previous one.
 */
public class HistoryViewModel extends ViewModel {
    public static final String KEY_TYPE = "type";

    @AlarmType
    private final int type;
    /**
     * The DAO is fetched once per view model.
     */
    private final HealthRecordDao dao = LocalDataRepository.getInstance().getRecordDao();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Disposable recordsDisposable;
    private Disposable bsDisposable;
    private Disposable stepDisposable;

    /**
     * Non-empty record lists; the screens hide their add-record guide on these.
     */
    private final MutableLiveData<List> records = new MutableLiveData<>();
    /**
     * Empty record lists; the screens show the add-record guide on these.
     */
    private final MutableLiveData<List> guideRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BsRecordModel>> bsRecords = new MutableLiveData<>();
    private final MutableLiveData<List<StepInfo>> stepInfos = new MutableLiveData<>();

    public HistoryViewModel(SavedStateHandle handle) {
        Integer t = handle.get(KEY_TYPE);
        // The handle has no type when the owner passed none, and that case is read as 0, blood
        // pressure.
        type = t == null ? 0 : t;
    }

    public LiveData<List> getRecords() {
        return records;
    }

    public LiveData<List> getGuideRecords() {
        return guideRecords;
    }

    public LiveData<List<BsRecordModel>> getBsRecords() {
        return bsRecords;
    }

    public LiveData<List<StepInfo>> getStepInfos() {
        return stepInfos;
    }

    /**
     * Records of the owner's type changed between start and end (both inclusive); an empty range
     * goes to the guide list.
     */
    public void loadRecords(long start, long end) {
        Observable<? extends List> source;
        switch (type) {
            case 1:
                source = dao.getBsRecordsInRange(start, end);
                break;
            case 2:
                source = dao.getHrRecordsInRange(start, end);
                break;
            case 3:
                source = dao.getBmiRecordsInRange(start, end);
                break;
            default:
                source = dao.getBpRecordsInRange(start, end);
                break;
        }
        // Empty results go only to guideRecords. records keeps its last non-empty value, so an
        // observer of records alone would still see the old items.
        subscribeRecords(source, true);
    }

    /**
     * Blood pressure records between start and end, for the result screen.
     */
    public void queryRecords(long start, long end) {
        // With the guide off, empty lists also go to records, so the result screen never gets
        // guideRecords.
        subscribeRecords(dao.getBpRecordsInRange(start, end), false);
    }

    /**
     * Weight/BMI records between start and end, for the result screen.
     */
    public void fetchRecords(long start, long end) {
        subscribeRecords(dao.getBmiRecordsInRange(start, end), false);
    }

    /**
     * Blood sugar records of one state, or of all states for -1; an empty list goes to the guide
     * list.
     */
    public void filterByState(@BloodSugarState int state) {
        // This shares the records subscription with loadRecords, so each call cancels the other's
        // updates.
        subscribeRecords(bsSource(state), true);
    }

    /**
     * Blood sugar records of one state, or of all states for -1, for getBsRecords.
     */
    public void filterBsRecords(@BloodSugarState int state) {
        // filterBsRecords has its own subscription, so it runs alongside the records load without
        // cancelling it.
        if (bsDisposable != null) {
            disposables.remove(bsDisposable);
        }
        bsDisposable = bsSource(state).compose(ObservableSchedulers.getObservableIoToMain())
                .subscribe(bsRecords::setValue, Throwable::printStackTrace);
        disposables.add(bsDisposable);
    }

    /**
     * All stored step days, newest first.
     */
    public void loadData() {
        if (stepDisposable != null) {
            disposables.remove(stepDisposable);
        }
        stepDisposable = dao.getSteps().compose(ObservableSchedulers.getObservableIoToMain())
                .subscribe(stepInfos::setValue, Throwable::printStackTrace);
        disposables.add(stepDisposable);
    }

    private Observable<List<BsRecordModel>> bsSource(int state) {
        // -1 selects every state.
        return state == -1 ? dao.getBsRecords() : dao.getBsRecordsByState(state);
    }

    /**
     * Only one records subscription is live across loadRecords, queryRecords, fetchRecords and
     * filterByState. CompositeDisposable.remove also disposes the old one.
     */
    private void subscribeRecords(Observable<? extends List> source, boolean guideWhenEmpty) {
        if (recordsDisposable != null) {
            disposables.remove(recordsDisposable);
        }
        // The list is widened to a raw List so every record type can share the two LiveData
        // objects.
        recordsDisposable = source.map(list -> (List) list)
                .compose(ObservableSchedulers.<List>getObservableIoToMain())
                .subscribe(list -> {
                    if (guideWhenEmpty && list.isEmpty()) {
                        guideRecords.setValue(list);
                    } else {
                        records.setValue(list);
                    }
                }, Throwable::printStackTrace);
        disposables.add(recordsDisposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After dispose, anything added to the composite is disposed at once, so loads after
        // onCleared deliver nothing.
        disposables.dispose();
    }
}
