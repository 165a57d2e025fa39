/*
 * Builds the settings screen: a reminder switch, entries for alarms, language, privacy policy,
 * rating and ad removal, and a CSV export of stored records. Export goes through a type picker
 * whose SettingTypeListener calls loadType. loadType subscribes to the repository stream for that
 * type and hands the list to CsvExporter on a computation thread. All exports share one
 * Disposable, which is cancelled before a new export starts and when the fragment pauses or is
 * hidden. The observed VIP type swaps the remove-ad row for the pro card.
 */
package com.welvavik.pressure.bp.ui.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmType;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.billing.BillingHelper;
import com.welvavik.pressure.bp.common.utils.CsvExporter;
import com.welvavik.pressure.bp.common.utils.DensityUtils;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.databinding.FragmentSettingBinding;
import com.welvavik.pressure.bp.notification.NotificationService;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;
import com.welvavik.pressure.bp.worker.HealthNotifier;

import java.util.List;

public class SettingFragment extends BaseFragment {
    private SettingViewModel viewModel;
    private FragmentSettingBinding binding;
    /**
     * Export in flight, if any; at most one exists because loadType cancels the previous one
     * first.
     */
    private Disposable subscription;

    private void onLanguageClick(View v) {
        LanguageSettingActivity.start(getContext());
    }

    private void onSettingCardClick(View v) {
        BillingHelper.getInstance().launchRemoveAd(getActivity(), "setting_card", "Setting");
    }

    /**
     * Status 0 shows the remove-ad row and hides the pro card; any other value does the reverse.
     */
    private void updateViewVisibility(Integer proAdStatus) {
        binding.lyRemoveAd.setVisibility(proAdStatus.intValue() == 0 ? View.VISIBLE : View.GONE);
        binding.lyProCard.setVisibility(proAdStatus.intValue() == 0 ? View.GONE : View.VISIBLE);
    }

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    private void cancelSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Type 0 exports getBpRecords, 1 getBsRecords, 2 getHrRecords and 3 getBmiRecords, each
     * through the matching CsvExporter method; any other type only cancels the previous export.
     * Subscribing and observing both use the computation scheduler, so the query and file writing
     * stay off the main thread; errors are printed.
     */
    final void loadType(@AlarmType int type) {
        cancelSubscription();

        switch (type) {
            case 1:
                subscription = LocalDataRepository.getInstance().getBsRecords().observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation()).subscribe(this::exportTypeOne, Throwable::printStackTrace);
                break;
            case 2:
                subscription = LocalDataRepository.getInstance().getHrRecords().observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation()).subscribe(this::exportTypeTwo, Throwable::printStackTrace);
                break;
            case 3:
                subscription = LocalDataRepository.getInstance().getBmiRecords().observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation()).subscribe(this::exportTypeThree, Throwable::printStackTrace);
                break;
            case 0:
                subscription = LocalDataRepository.getInstance().getBpRecords().observeOn(Schedulers.computation()).subscribeOn(Schedulers.computation()).subscribe(this::exportTypeZero, Throwable::printStackTrace);
            default:
        }
    }

    private void initViews() {
        // The stored state is applied before the listener is attached, so restoring it does not
        // trigger onReminderToggled.
        boolean open = SettingsPrefs.isNotificationOn(getContext());
        binding.switchNotification.setChecked(open);
        binding.switchNotification.setOnCheckedChangeListener(this::onReminderToggled);
        binding.lyReminder.setOnClickListener(this::onAlarmClick);

        // Prefixes the version name with v, e.g. 1.2.0 becomes v1.2.0.
        binding.tvVersion.setText(String.format("v%s", DensityUtils.getVersionName(getContext())));

        binding.lyPrivacyPolicy.setOnClickListener(this::onPrivacyClick);
        binding.lyRate.setOnClickListener(v -> {
            onRateClick(v);
        });

        binding.lyExData.setOnClickListener(this::onExportClick);
        binding.lyLanguage.setOnClickListener(this::onLanguageClick);
        binding.lyRemoveAd.setOnClickListener(this::onSettingCardClick);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollview, int l, int t, int oldl, int oldt) {
                try {
                    // Dims section headers the scroll has passed. _y is 100 dp in pixels, so 200
                    // on a density-2 screen; if tvCustomer's bottom is 900, scrolling past 700
                    // dims tvGeneral and tvCustomer. Checks run from the lowest header upward, so
                    // the deepest header passed wins.
                    int _y = DensityUtils.dp2px(getContext(), 100.0f);
                    if(t > binding.tvPolicy.getBottom() - _y){
                        binding.tvGeneral.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.tvCustomer.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.tvPolicy.setTextColor(getResources().getColor(R.color.transparent_50p));
                    } else if(t > binding.tvCustomer.getBottom() - _y){
                        binding.tvGeneral.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.tvCustomer.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.tvPolicy.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                    } else if(t > binding.tvGeneral.getBottom() - _y){
                        binding.tvGeneral.setTextColor(getResources().getColor(R.color.transparent_50p));
                        binding.tvCustomer.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                        binding.tvPolicy.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                    } else {
                        binding.tvGeneral.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                        binding.tvCustomer.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                        binding.tvPolicy.setTextColor(getResources().getColor(R.color.transparent_black_50p));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
        SettingsPrefs.getInstance().liveData.getVipType().observe(this, this::updateViewVisibility);
    }

    /**
     * The export methods declare Exception so they fit as RxJava success consumers in loadType.
     */
    private void exportTypeTwo(List entities) throws Exception {
        CsvExporter.exportHrCsv(getContext(), entities);
    }

    private void exportTypeThree(List entities) throws Exception {
        CsvExporter.exportBmiCsv(getContext(), entities);
    }

    private void exportTypeZero(List entities) throws Exception {
        CsvExporter.exportBpCsv(getContext(), entities);
    }

    private void exportTypeOne(List entities) throws Exception {
        CsvExporter.exportBsCsv(getContext(), entities);
    }

    /**
     * Persists the choice, then starts the notifier and service when on, or cancels and stops them
     * when off.
     */
    private void onReminderToggled(CompoundButton buttonView, boolean isChecked) {
        SettingsPrefs.setNotificationOn(getContext(), isChecked);
        // Setting the same checked value again does not change the switch, so this does not
        // re-enter the listener.
        binding.switchNotification.setChecked(isChecked);
        if (isChecked) {
            HealthNotifier.refresh();
            NotificationService.start(getContext());
        } else {
            HealthNotifier.cancelNotification();
            NotificationService.stop(getContext());
        }
    }

    private void onAlarmClick(View v) {
        AlarmActivity.start(getContext());
    }

    private void onPrivacyClick(View v) {
        DensityUtils.openUrl(getContext(), "https://apps.example/privacypolicy.html");
    }

    private void onRateClick(View v) {
        // Uses the fragment's manager; show swallows any failure.
        BriveZoTipDialogFragment.show(getFragmentManager());
    }

    private void onExportClick(View v) {
        // Shows the type picker with 0 preselected on the child manager; the chosen type returns
        // through SettingTypeListener to loadType.
        TypeDialogPicker.show(getString(R.string.export), 0, getChildFragmentManager(), new SettingTypeListener(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews needs binding, so it runs right after inflation and before the root is
        // returned.
        binding = FragmentSettingBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment stops any running export.
        if (isHidden()) {
            cancelSubscription();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen also cancels a running export, so that export may not finish.
        cancelSubscription();
    }
}
