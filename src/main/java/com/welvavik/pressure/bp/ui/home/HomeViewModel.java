/*
 * Loads blood pressure and heart rate records from the local repository and turns them into
 * summary numbers exposed as LiveData. loadBpRecords and loadHrRecords subscribe to the DAO
 * streams and pass each emitted list to computeBpStats or computeHrStats. Those methods publish a
 * copy of the list, then the derived values. The blood pressure figures depend on the range code
 * passed to loadBpRecords. The heart rate figures are always minimum, maximum and average over
 * every record.
 */
package com.welvavik.pressure.bp.ui.home;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.data.LocalDataRepository;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends ViewModel {

    /**
     * Starts at 1. setSelectedRange changes it, but computeBpStats uses the argument given to
     * loadBpRecords, not this field, so callers must pass the range themselves.
     */
    MutableLiveData<Integer> selectedRange = new MutableLiveData<>(1);
    MutableLiveData<Integer> systolicValue = new MutableLiveData<>();
    MutableLiveData<Integer> diastolicValue = new MutableLiveData<>();
    MutableLiveData<Integer> pulseValue = new MutableLiveData<>();
    /**
     * Starts at 1 and is only stored and exposed; no code in this class reads it.
     */
    MutableLiveData<Integer> selectedType = new MutableLiveData<>(1);
    MutableLiveData<ArrayList<BpRecordModel>> bpRecords = new MutableLiveData<>();

    MutableLiveData<ArrayList<HrRecordModel>> hrRecords = new MutableLiveData<>();
    MutableLiveData<Integer> hrAverage = new MutableLiveData<>();
    MutableLiveData<Integer> hrMin = new MutableLiveData<>();
    MutableLiveData<Integer> hrMax = new MutableLiveData<>();

    public HomeViewModel() {
    }

    @SuppressLint("CheckResult")
    public void loadBpRecords(int selectedRange) {
        LocalDataRepository.getInstance().getRecordDao().getBpRecords()
                .compose(ObservableSchedulers.getObservableIoToMain())
                .subscribe(bpRecords -> computeBpStats(selectedRange, bpRecords));
    }

    /**
     * Publishes a copy of the list first, even when it is empty, so observers can show an empty
     * state. Systolic, diastolic and pulse change only for a non-empty list and a range code from
     * 1 to 5; otherwise they keep their previous values.
     */
    private void computeBpStats(int selectedRange, List<BpRecordModel> records) throws Exception {
        if (records == null)
            return;

        this.bpRecords.setValue(new ArrayList<>(records));

        if (records.size() == 0) {
            return;
        }
        // 3: minimum, 4: maximum, 5: average, 1: maximum within the last 24 hours, 2: first record
        if (selectedRange == 3) {
            // The minimum search seeds each value with 1000 and lowers it per record; systolic
            // 130, 118, 125 gives 118.
            int sysBp = 1000;
            int disBp = 1000;
            int pulse = 1000;
            for (int i = 0; i < records.size(); i++) {
                BpRecordModel bpRecordModel = records.get(i);
                if (sysBp > bpRecordModel.getSystolic()) {
                    sysBp = bpRecordModel.getSystolic();
                }
                if (disBp > bpRecordModel.getDiastolic()) {
                    disBp = bpRecordModel.getDiastolic();
                }
                if (pulse > bpRecordModel.getPulse()) {
                    pulse = bpRecordModel.getPulse();
                }
            }
            systolicValue.setValue(sysBp);
            diastolicValue.setValue(disBp);
            pulseValue.setValue(pulse);
        } else if (selectedRange == 4) {
            // The maximum search seeds each value with 0 and raises it per record; systolic 130,
            // 118, 125 gives 130.
            int sysBp = 0;
            int disBp = 0;
            int pulse = 0;
            for (int i = 0; i < records.size(); i++) {
                BpRecordModel bpRecordModel = records.get(i);
                if (sysBp < bpRecordModel.getSystolic()) {
                    sysBp = bpRecordModel.getSystolic();
                }
                if (disBp < bpRecordModel.getDiastolic()) {
                    disBp = bpRecordModel.getDiastolic();
                }
                if (pulse < bpRecordModel.getPulse()) {
                    pulse = bpRecordModel.getPulse();
                }
            }

            systolicValue.setValue(sysBp);
            diastolicValue.setValue(disBp);
            pulseValue.setValue(pulse);
        } else if (selectedRange == 5) {
            int num = records.size();
            if (num > 0) {
                int sysBp = 0;
                int disBp = 0;
                int pulse = 0;
                for (int i = 0; i < records.size(); i++) {
                    BpRecordModel bpRecordModel = records.get(i);
                    sysBp += bpRecordModel.getSystolic();
                    disBp += bpRecordModel.getDiastolic();
                    pulse += bpRecordModel.getPulse();
                }
                // Integer division truncates: systolic 120 and 125 sum to 245, and 245 / 2
                // publishes 122.
                systolicValue.setValue(sysBp / num);
                diastolicValue.setValue(disBp / num);
                pulseValue.setValue(pulse / num);
            }
        } else if (selectedRange == 1) {
            long now = System.currentTimeMillis();
            // The window is inclusive at both ends, from now minus MILLIS_PER_DAY to now, so
            // records with a future change time fall outside it. If no record falls inside, all
            // three values are published as 0.
            long dayAgo = now - DateUtils.MILLIS_PER_DAY;
            int sysBp = 0;
            int disBp = 0;
            int pulse = 0;

            for (int i = 0; i < records.size(); i++) {
                BpRecordModel bpRecordModel = records.get(i);
                if (bpRecordModel.getDataChangesTime() <= now && bpRecordModel.getDataChangesTime() >= dayAgo) {
                    if (sysBp < bpRecordModel.getSystolic()) {
                        sysBp = bpRecordModel.getSystolic();
                    }
                    if (disBp < bpRecordModel.getDiastolic()) {
                        disBp = bpRecordModel.getDiastolic();
                    }
                    if (pulse < bpRecordModel.getPulse()) {
                        pulse = bpRecordModel.getPulse();
                    }
                }
            }
            systolicValue.setValue(sysBp);
            diastolicValue.setValue(disBp);
            pulseValue.setValue(pulse);
        } else if (selectedRange == 2) {
            // Takes whichever record the DAO list holds first; the earlier size check guarantees
            // it exists.
            BpRecordModel bpRecordModel = records.get(0);
            systolicValue.setValue(bpRecordModel.getSystolic());
            diastolicValue.setValue(bpRecordModel.getDiastolic());
            pulseValue.setValue(bpRecordModel.getPulse());
        }

    }


    @SuppressLint("CheckResult")
    public void loadHrRecords() {
        LocalDataRepository.getInstance().getRecordDao()
                .getHrRecords()
                .compose(ObservableSchedulers.getObservableIoToMain())
                .subscribe(hrRecords -> computeHrStats(hrRecords));
    }

    /**
     * Publishes a copy of the list, then, for a non-empty list, the minimum, maximum and truncated
     * average bpm over every record. For example, 60, 72, 81 gives min 60, max 81 and average 213
     * / 3 = 71.
     */
    private void computeHrStats(List<HrRecordModel> records) throws Exception {
        if (records == null)
            return;

        this.hrRecords.setValue(new ArrayList<>(records));

        if (records.size() == 0) {
            return;
        }

        // The minimum starts at 1000 and the maximum at 0; each reading may move both.
        int min = 1000;
        int max = 0;
        int sum = 0;

        for (int i = 0; i < records.size(); i++) {
            HrRecordModel hrRecordModel = records.get(i);
            if (min > hrRecordModel.getBpm()) {
                min = hrRecordModel.getBpm();
            }
            if (max < hrRecordModel.getBpm()) {
                max = hrRecordModel.getBpm();
            }
            sum += hrRecordModel.getBpm();
        }

        hrMin.setValue(min);
        hrMax.setValue(max);
        hrAverage.setValue(sum / records.size());
    }

    public void setSelectedType(int selectedType) {
        this.selectedType.setValue(selectedType);
    }

    public void setSelectedRange(int selectedRange) {
        this.selectedRange.setValue(selectedRange);
    }

    /**
     * The getters return the mutable fields typed as LiveData, so observers outside this package
     * can read but not set them.
     */
    public LiveData<Integer> getSelectedRange() {
        return selectedRange;
    }

    public LiveData<Integer> getDiastolicValue() {
        return diastolicValue;
    }

    public LiveData<Integer> getHrAverage() {
        return hrAverage;
    }

    public LiveData<Integer> getSelectedType() {
        return selectedType;
    }

    public LiveData<Integer> getPulseValue() {
        return pulseValue;
    }

    public LiveData<Integer> getSystolicValue() {
        return systolicValue;
    }

    public LiveData<ArrayList<BpRecordModel>> getBpRecords() {
        return bpRecords;
    }

    public LiveData<ArrayList<HrRecordModel>> getHrRecords() {
        return hrRecords;
    }

    public LiveData<Integer> getHrMax() {
        return hrMax;
    }

    public LiveData<Integer> getHrMin() {
        return hrMin;
    }
}
