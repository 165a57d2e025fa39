/*
 * Holds the AI doctor state: the avatar and department asset file lists, the currently selected
 * doctor, and question sets keyed by doctor id. The constructor lists the "avatar" and
 * "department" asset folders and parses a bundled question JSON, so the first getInstance call
 * does asset IO. The path getters turn a numeric index into a file URL under android_asset. The
 * selected doctor is set from outside, for example by RemoteConfigManager.loadDoctors.
 */
package com.welvavik.pressure.bp.util;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AiDoctorManager {

    private static final String avatarPathPrefix = "file:///android_asset/avatar/avatar_";
    private static final String departmentPathPrefix = "file:///android_asset/department/department_";
    private static AiDoctorManager instance = null;
    private List<String> avatarFiles;
    private List<String> departmentFiles;
    private AiDoctorResponse.AiDoctor selectedDoctor;
    private HashMap<String, AiQuestionResponse> questionMap = new HashMap<>();

    public AiDoctorManager() {
        avatarFiles = loadAvatarFiles();
        departmentFiles = loadDepartmentFiles();
        loadQuestions();
    }

    public static AiDoctorManager getInstance() {
        if (instance == null) {
            synchronized (AiDoctorManager.class) {
                if (instance == null) {
                    instance = new AiDoctorManager();
                }
            }
        }
        return instance;
    }

    /**
     * Indexes are treated as 1-based. With 5 files, 7 wraps to 2 and 10 wraps to 5, while 1 to 5
     * are used unchanged. Zero and negative indexes are not wrapped. Only the file count is used,
     * so the path assumes files named avatar_1.png through avatar_N.png. An empty or missing
     * folder returns "".
     */
    public String getAvatarPath(int index) {
        String path = "";
        int i = index;
        if (avatarFiles != null && avatarFiles.size() > 0) {
            final int size = avatarFiles.size();
            // wrap indexes beyond the number of bundled files
            if (i > size) {
                i = i % size;
                if (i == 0) {
                    i = size;
                }
            }
            path = avatarPathPrefix + i + ".png";
        }
        return path;
    }

    /**
     * Applies the same 1-based wrapping as getAvatarPath, counted against the department file
     * list.
     */
    public String getDepartmentPath(int index) {
        String path = "";
        int i = index;
        if (departmentFiles != null && departmentFiles.size() > 0) {
            final int size = departmentFiles.size();
            // wrap indexes beyond the number of bundled files
            if (i > size) {
                i = i % size;
                if (i == 0) {
                    i = size;
                }
            }
            path = departmentPathPrefix + i + ".png";
        }
        return path;
    }

    /**
     * On IOException the list is empty, which makes getAvatarPath return "". The list from
     * Arrays.asList has a fixed size.
     */
    private List<String> loadAvatarFiles() {
        AssetManager assets = App.getInstance().getResources().getAssets();
        List<String> files = null;
        try {
            files = Arrays.asList(assets.list("avatar"));
        } catch (IOException e) {
            e.printStackTrace();
            files = new ArrayList<>();
        }
        return files;
    }

    private List<String> loadDepartmentFiles() {
        AssetManager assets = App.getInstance().getResources().getAssets();
        List<String> files = null;
        try {
            files = Arrays.asList(assets.list("department"));
        } catch (IOException e) {
            e.printStackTrace();
            files = new ArrayList<>();
        }
        return files;
    }

    /**
     * Entries that share a doctor id overwrite one another, so the last one wins, and null entries
     * are skipped. A parse failure keeps whatever was put before it. A missing file reads as "",
     * which leaves the map empty.
     */
    private void loadQuestions() {
        questionMap.clear();
        try {
            String questions = AssetReader.readAsset(App.getAppContext(), "config/ai_chat_question_config.json");
            if (!TextUtils.isEmpty(questions)) {
                Gson gson = new Gson();
                List<AiQuestionResponse> response = gson.fromJson(questions, new TypeToken<List<AiQuestionResponse>>() {
                }.getType());
                if (response != null && response.size() > 0) {
                    for (AiQuestionResponse resp : response) {
                        if (resp != null) {
                            questionMap.put(resp.getDoctor_id(), resp);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty id returns null, and so does an id that is not in the map.
     */
    public AiQuestionResponse getQuestion(String id) {
        if (!TextUtils.isEmpty(id)) {
            if (questionMap.containsKey(id)) {
                return questionMap.get(id);
            }
        }
        return null;
    }

    public AiDoctorResponse.AiDoctor getSelectedDoctor() {
        return selectedDoctor;
    }

    public void setSelectedDoctor(AiDoctorResponse.AiDoctor selectedDoctor) {
        this.selectedDoctor = selectedDoctor;
    }
}
