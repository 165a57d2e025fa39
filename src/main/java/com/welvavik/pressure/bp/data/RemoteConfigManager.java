/*
 * Wraps Firebase Remote Config. getInstance configures the shared FirebaseRemoteConfig once, with
 * developer mode off and the bundled XML defaults. fetchConfig pulls fresh values, and they are
 * activated only when the fetch succeeds, so until then every read returns the XML defaults or the
 * last activated values. The readers parse specific keys: the free credit count is copied into
 * SettingsPrefs. The doctor JSON is split into a returned list, and its default doctor is stored
 * as AiDoctorManager's selected doctor.
 */
package com.welvavik.pressure.bp.data;

import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.settings.SettingsPrefs;
import com.welvavik.pressure.bp.util.AiDoctorManager;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteConfigManager {
    private static RemoteConfigManager instance = null;
    private FirebaseRemoteConfig remoteConfig = null;

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (instance == null) {
                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

                    // With developer mode off, fetchConfig uses the 15-minute interval instead of
                    // zero.
                    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                            .setDeveloperModeEnabled(false)
                            .build();
                    remoteConfig.setConfigSettings(configSettings);

                    remoteConfig.setDefaults(R.xml.remote_config_defaults);
                    instance = new RemoteConfigManager(remoteConfig);
                    return instance;
                }
            }
        }
        return instance;
    }

    public static final String questionConfigKey = "ai_chat_question_config";
    public static final String doctorConfigKey = "ai_chat_doctor_config";
    public static final String freeCreditKey = "free_credit_num";

    /**
     * 15 minutes is 900 seconds. A fetch requested within that time of the last successful fetch
     * is answered from the cached values.
     */
    private static final long fetchIntervalSeconds = TimeUnit.MINUTES.toSeconds(15);

    RemoteConfigManager(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.remoteConfig = firebaseRemoteConfig;
    }

    /**
     * Fetched values stay invisible until onFetchComplete activates them, so reads made right
     * after this call still see the old or default values.
     */
    public void fetchConfig() {
        FirebaseRemoteConfigInfo currentConfig = remoteConfig.getInfo();
        long fetchInterval = fetchIntervalSeconds;
        if (currentConfig.getConfigSettings().isDeveloperModeEnabled()) {
            fetchInterval = 0;
        }
        remoteConfig.fetch(fetchInterval)
                .addOnCompleteListener(task -> onFetchComplete(task));
    }

    /**
     * The double value is truncated toward zero, so 2.9 gives 2. Only a positive count is saved,
     * so 0 or a negative value leaves the stored preference as it was, though that value is still
     * returned. Any exception returns 0.
     */
    public int syncFreeCredit() {
        int num = 0;
        try {
            double val = remoteConfig.getDouble(freeCreditKey);
            num = (int) val;
            if (num > 0) {
                SettingsPrefs.setFreeCreditNum(App.getAppContext(), num);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * A failed fetch leaves the previously active values in place.
     */
    private void onFetchComplete(Task task) {
        if (task.isSuccessful()) {
            remoteConfig.activateFetched();
        }
    }

    /**
     * An empty config string or malformed JSON both give an empty list. A parsed response whose
     * question list is null also gives an empty list, because addAll throws and the catch swallows
     * the exception.
     */
    private ArrayList<AiQuestionResponse.AiQuestion> loadQuestions() {
        ArrayList<AiQuestionResponse.AiQuestion> questions = new ArrayList<>();
        try {
            String questionConfig = remoteConfig.getString(questionConfigKey);
            if (!TextUtils.isEmpty(questionConfig)) {
                Gson gson = new Gson();
                AiQuestionResponse response = gson.fromJson(questionConfig, new TypeToken<AiQuestionResponse>() {
                }.getType());
                if (response != null) {
                    questions.addAll(response.getQuestionList());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return questions;
    }

    /**
     * Every doctor flagged as default is set as AiDoctorManager's selected doctor and left out of
     * the returned list; with several defaults, the last one wins. The first call also constructs
     * AiDoctorManager, which reads assets. If the loop fails partway, the doctors added before the
     * failure are still returned.
     */
    public ArrayList<AiDoctorResponse.AiDoctor> loadDoctors() {
        ArrayList<AiDoctorResponse.AiDoctor> doctorList = new ArrayList<>();
        try {
            String doctorConfig = remoteConfig.getString(doctorConfigKey);
            if (!TextUtils.isEmpty(doctorConfig)) {
                Gson gson = new Gson();
                AiDoctorResponse response = gson.fromJson(doctorConfig, new TypeToken<AiDoctorResponse>() {
                }.getType());
                if (response != null) {
                    List<AiDoctorResponse.AiDoctor> doctors = response.getDoctorList();
                    if (doctors != null && doctors.size() > 0) {
                        for (AiDoctorResponse.AiDoctor doc : doctors) {
                            if (doc.isDefaultDoctor()) {
                                AiDoctorManager.getInstance().setSelectedDoctor(doc);
                            } else {
                                doctorList.add(doc);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return doctorList;
    }

}
