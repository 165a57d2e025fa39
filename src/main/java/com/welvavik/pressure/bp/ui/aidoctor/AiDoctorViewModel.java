package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.AppConstants;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.data.RemoteConfigManager;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.util.AiDoctorManager;
import com.welvavik.pressure.bp.util.AssetReader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * State of the AI doctor tab, shared with the sign-in dialog through the activity: the doctors
 * (the default one is the selected doctor, the others are listed), the suggested questions of the
 * selected doctor and the sign-in countdown, which is published through
 * SettingsPrefs.setEventTime as "HH:mm:ss".
 */
public class AiDoctorViewModel extends ViewModel {

    private final MutableLiveData<List<AiDoctorResponse.AiDoctor>> doctors = new MutableLiveData<>();
    private final MutableLiveData<AiDoctorResponse.AiDoctor> selectedDoctor = new MutableLiveData<>();
    private final MutableLiveData<Boolean> signInLocked = new MutableLiveData<>(false);

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** End of the running sign-in lock, 0 when none runs. */
    private long signInLockTime = 0;
    /**
     * The tick is kept in one field because removeCallbacks only drops a Runnable equal to the one
     * posted, and a new method reference would not match.
     */
    private final Runnable countdownTick = this::onCountdownTick;

    /**
     * Reads the doctor list of the remote config; while the remote config has none, the list
     * bundled in the assets is used, split the same way.
     */
    public void loadDoctors() {
        List<AiDoctorResponse.AiDoctor> list = RemoteConfigManager.getInstance().loadDoctors();
        // An empty remote list counts as none, so the bundled doctors are used instead.
        if (list.isEmpty()) {
            list = loadBundledDoctors();
        }
        doctors.setValue(list);
        // This is read after the bundled list is loaded, because loading it may set the selected
        // doctor.
        selectedDoctor.setValue(AiDoctorManager.getInstance().getSelectedDoctor());
    }

    private List<AiDoctorResponse.AiDoctor> loadBundledDoctors() {
        List<AiDoctorResponse.AiDoctor> list = new ArrayList<>();
        try {
            String config = AssetReader.readAsset(App.getAppContext(), AppConstants.aiChatDoctorConfigPath);
            if (TextUtils.isEmpty(config)) {
                return list;
            }
            AiDoctorResponse response = new Gson().fromJson(config, AiDoctorResponse.class);
            if (response != null && response.getDoctorList() != null) {
                for (AiDoctorResponse.AiDoctor doctor : response.getDoctorList()) {
                    // The default doctor becomes the selected one and stays out of the list; if
                    // several are marked default, the last one wins.
                    if (doctor.isDefaultDoctor()) {
                        AiDoctorManager.getInstance().setSelectedDoctor(doctor);
                    } else {
                        list.add(doctor);
                    }
                }
            }
        } catch (Exception e) {
            // A read or parse failure gives an empty list, or the doctors added before the
            // failure.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The suggested questions of a doctor in the chosen language; empty when it has none.
     */
    public List<AiQuestionResponse.AiQuestion> getQuestions(AiDoctorResponse.AiDoctor doctor) {
        List<AiQuestionResponse.AiQuestion> questions = new ArrayList<>();
        if (doctor != null) {
            AiQuestionResponse response = AiDoctorManager.getInstance().getQuestion(doctor.getUn_id());
            if (response != null && response.getQuestionList() != null) {
                questions.addAll(response.getQuestionList());
            }
        }
        return questions;
    }

    /**
     * Starts the countdown to the time the next sign-in unlocks. Every second the remaining time
     * goes to SettingsPrefs.setEventTime; at the end the lock is lifted.
     */
    public void setSignInLockTime(long unlockTime) {
        // The same end time again keeps the running countdown rather than restarting it.
        if (unlockTime == signInLockTime) {
            return;
        }
        signInLockTime = unlockTime;
        // The pending tick is removed first so only one chain of ticks runs.
        handler.removeCallbacks(countdownTick);
        onCountdownTick();
    }

    private void onCountdownTick() {
        long left = signInLockTime - System.currentTimeMillis();
        // A past end time, or 0, ends the lock at once and publishes an empty string.
        if (left <= 0) {
            signInLockTime = 0;
            signInLocked.setValue(false);
            SettingsPrefs.getInstance().setEventTime("");
            return;
        }
        signInLocked.setValue(true);
        // The seconds are rounded up, so 1 ms left shows 00:00:01 and 3,661,000 ms shows 01:01:01.
        // Hours do not wrap, so 100 hours shows 100:00:00.
        long seconds = (left + 999) / 1000;
        SettingsPrefs.getInstance().setEventTime(String.format(Locale.US, "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
        handler.postDelayed(countdownTick, 1000);
    }

    public LiveData<List<AiDoctorResponse.AiDoctor>> getDoctors() {
        return doctors;
    }

    public LiveData<AiDoctorResponse.AiDoctor> getSelectedDoctor() {
        return selectedDoctor;
    }

    public LiveData<Boolean> getSignInLocked() {
        return signInLocked;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Pending ticks are stopped so the main looper no longer calls into a cleared model.
        handler.removeCallbacks(countdownTick);
    }
}
