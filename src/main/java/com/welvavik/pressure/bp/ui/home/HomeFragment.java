/*
 * Shows the home screen. It inflates the layout, wires six buttons that each open a detail screen
 * and log an analytics event, and hides the step button when the pedometer sensor can't be set up.
 * Once the activity exists, it subscribes to the blood pressure and heart rate record streams from
 * the local repository. It then fills the two summary cards from the first record of each emitted
 * list. Both subscriptions share one CompositeDisposable, which is disposed in onDestroy.
 */
package com.welvavik.pressure.bp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.common.utils.Analytics;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.databinding.FragmentHomeBinding;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.challenge.ChallengeActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.heartrate.MeasureHrActivity;
import com.welvavik.pressure.bp.ui.step.PedometerHelper;
import com.welvavik.pressure.bp.ui.step.StepActivity;

import java.util.List;
import java.util.Locale;

public class HomeFragment extends BaseFragment {
    /**
     * Holds both record subscriptions so onDestroy can cancel them together; after dispose, a
     * CompositeDisposable also disposes anything added later.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Written by bindHrRecords: true while the heart rate list is empty, false once a record
     * exists. openHeartRateDetail reads it to decide whether to also start a measurement.
     */
    private boolean needsHrMeasure = false;

    private FragmentHomeBinding binding;

    /**
     * Fills the blood pressure card from records.get(0). An empty list shows "never added" and
     * dims the number and unit to 20% alpha. Does nothing while binding is still null, so
     * emissions that arrive before onCreateView are dropped.
     */
    private void bindBpRecords(List<BpRecordModel> records) throws Exception {
        if (binding == null) {
            return;
        }
        if (records.size() > 0) {
            // Age in whole hours, truncated by integer division. A record changed 90 minutes ago
            // gives 5,400,000 ms → 90 min → d = 1, shown as "1 hour ago". At 30 hours, d = 30 is
            // under 48 and 30 / 24 = 1, so it shows "1 day ago". At 50 hours it shows "2 days
            // ago".
            long d = ((System.currentTimeMillis() - records.get(0).getDataChangesTime()) / 1000 / 60) / 60;
            if (d < 1) {
                binding.tvLastBpTime.setText("just added");
            } else if (d < 2) {
                binding.tvLastBpTime.setText(String.format(Locale.getDefault(), "%d hour ago", d));
            } else if (d < 24) {
                binding.tvLastBpTime.setText(String.format(Locale.getDefault(), "%d hours ago", d));
            } else if (d < 48) {
                binding.tvLastBpTime.setText(String.format(Locale.getDefault(), "%d day ago", d / 24));
            } else {
                binding.tvLastBpTime.setText(String.format(Locale.getDefault(), "%d days ago", d / 24));
            }

            binding.tvBpNum.setText(String.format(Locale.getDefault(), "%d/%d", records.get(0).getSystolic(), records.get(0).getDiastolic()));
            // Restores full opacity in case an earlier empty list dimmed the card.
            binding.tvBpNum.setAlpha(1.0f);
            binding.tvBpUnit.setAlpha(1.0f);
        } else {
            binding.tvLastBpTime.setText("never added");
            binding.tvBpNum.setAlpha(0.2f);
            binding.tvBpUnit.setAlpha(0.2f);
        }
    }

    /**
     * Uses the same age text and dimming rules as bindBpRecords. It also records in needsHrMeasure
     * whether any heart rate reading exists yet.
     */
    private void bindHrRecords(List<HrRecordModel> records) throws Exception {
        if (binding == null) {
            return;
        }
        if (records.size() > 0) {
            long d = ((System.currentTimeMillis() - records.get(0).getDataChangesTime()) / 1000 / 60) / 60;
            if (d < 1) {
                binding.tvLastHrTime.setText("just added");
            } else if (d < 2) {
                binding.tvLastHrTime.setText(String.format(Locale.getDefault(), "%d hour ago", d));
            } else if (d < 24) {
                binding.tvLastHrTime.setText(String.format(Locale.getDefault(), "%d hours ago", d));
            } else if (d < 48) {
                binding.tvLastHrTime.setText(String.format(Locale.getDefault(), "%d day ago", d / 24));
            } else {
                binding.tvLastHrTime.setText(String.format(Locale.getDefault(), "%d days ago", d / 24));
            }
            binding.tvHrNum.setText(String.format(Locale.getDefault(), "%d", records.get(0).getBpm()));
            binding.tvHrNum.setAlpha(1.0f);
            binding.tvHrUnit.setAlpha(1.0f);
            needsHrMeasure = false;
        } else {
            binding.tvLastHrTime.setText("never added");
            binding.tvHrNum.setAlpha(0.2f);
            binding.tvHrUnit.setAlpha(0.2f);
            needsHrMeasure = true;
        }
    }

    private void openBloodPressureDetail(View v) {
        BloodPressureDetailActivity.start(getActivity());
        Analytics.logEvent("ClickHomeBloodPressure");
    }

    /**
     * Always opens the detail screen. When no heart rate record has been seen, it then also starts
     * MeasureHrActivity with the flag true and logs it as an automatic measurement.
     */
    private void openHeartRateDetail(View v) {
        HeartRateDetailActivity.start(getActivity());
        Analytics.logEvent("ClickHomeHeartRate");
        if (needsHrMeasure) {
            MeasureHrActivity.start(getActivity(), true);
            Analytics.logEvent("MeasureHrAuto");
        }
    }

    private void openChallenge(View v) {
        ChallengeActivity.start(getActivity());
        Analytics.logEvent("ClickHomeDailyChallenge");
    }

    private void openBloodSugarDetail(View v) {
        BloodSugarDetailActivity.start(getActivity());
        Analytics.logEvent("ClickHomeBloodSugar");
    }

    private void openWeightBmiDetail(View v) {
        WeightBmiDetailActivity.start(getActivity());
        Analytics.logEvent("ClickHomeWeightBmi");
    }

    private void openStepCounter(View v) {
        StepActivity.start(getActivity());
        Analytics.logEvent("ClickHomeStepCounter");
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list is handed to bindBpRecords through the ObservableSchedulers transformer. The
        // lambda may throw because bindBpRecords declares Exception, which RxJava's Consumer
        // allows.
        disposables.add(LocalDataRepository.getInstance().getRecordDao()
                .getBpRecords()
                .compose(ObservableSchedulers.getObservableIoToMain())
                .compose(ObservableSchedulers.getObservableIoToMain())
                .subscribe(bpRecords -> bindBpRecords(bpRecords)));

        // Drives the heart rate card and needsHrMeasure in the same way.
        disposables.add(LocalDataRepository.getInstance().getRecordDao()
                .getHrRecords()
                .compose(ObservableSchedulers.getObservableIoToMain())
                .compose(ObservableSchedulers.getObservableIoToMain())
                .subscribe(hrRecords -> bindHrRecords(hrRecords)));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is created here; until then the record callbacks, which check it for null, draw
        // nothing.
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        binding.btnBloodPressure.setOnClickListener(this::openBloodPressureDetail);
        binding.btnHeartRate.setOnClickListener(this::openHeartRateDetail);
        binding.btnDailyChallenge.setOnClickListener(this::openChallenge);
        binding.btnBloodSugar.setOnClickListener(this::openBloodSugarDetail);
        binding.btnWeightBmi.setOnClickListener(this::openWeightBmiDetail);
        binding.btnStepCounter.setOnClickListener(this::openStepCounter);

        // show or hide the step counter button depending on the pedometer helper
        if (PedometerHelper.getInstance().initSensor(getContext())) {
            binding.btnStepCounter.setVisibility(View.VISIBLE);
        } else {
            binding.btnStepCounter.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing after super stops the binding callbacks from receiving further record lists.
        disposables.dispose();
    }
}
