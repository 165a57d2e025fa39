/*
 * Holds challenge data for the challenge screens, reading and writing through the record DAO of
 * the shared LocalDataRepository. loadChallenges streams all challenges into one LiveData and,
 * when the store is empty, seeds the default categories on a worker thread instead of publishing.
 * loadOngoingChallenges streams records of one type into a second LiveData. Writes and deletes go
 * through ThreadUtil.runOnWorker, and reads pass through an IO-to-main scheduler transformer
 * before setting LiveData values. Every stream subscription is collected in one
 * CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package com.welvavik.pressure.bp.ui.challenge;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.AdLogger;
import com.quaronia.accurate.weather.rx.ObservableSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.data.LocalDataRepository;

import java.util.ArrayList;
import java.util.List;

public class ChallengeViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<ChallengeModel>> challengesLiveData = new MutableLiveData<>();
    private final int[] colorResIds = new int[]{R.color.color_challenge_1, R.color.color_challenge_2, R.color.color_challenge_3, R.color.color_challenge_4, R.color.color_challenge_5, R.color.color_challenge_6, R.color.color_challenge_7, R.color.color_challenge_8, R.color.color_challenge_9, R.color.color_challenge_10, R.color.color_challenge_11, R.color.color_challenge_12, R.color.color_challenge_13};
    /**
     * Parallel to nameResIds: index i in both arrays describes the same category. seedCategories
     * reads them for each index of ChallengeModel.typeArr, so neither may be shorter than typeArr.
     */
    private final int[] descResIds = new int[]{R.string.eight_hours_sleep_intro, R.string.drink_cups_of_water_intro, R.string.walking_outdoors_intro, R.string.take_greens_amp_fruits_intro, R.string.exercise_a_while_intro, R.string.no_smoking_intro, R.string.no_alcohol_intro, R.string.no_sugar_intro, R.string.limit_caffeine_intake_intro, R.string.practice_meditation_intro, R.string.laugh_more_intro, R.string.no_fried_food_intro, R.string.take_vitamins_intro};
    /**
     * Collects every DAO subscription so onCleared can end them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final int[] nameResIds = new int[]{R.string.eight_hours_sleep, R.string.drink_cups_of_water, R.string.walking_outdoors, R.string.take_greens_amp_fruits, R.string.exercise_a_while, R.string.challenge_no_smoking, R.string.no_alcohol, R.string.no_sugar, R.string.limit_caffeine_intake, R.string.practice_meditation, R.string.laugh_more, R.string.no_fried_food, R.string.take_vitamins};
    private final MutableLiveData<ArrayList<ChallengeModel>> ongoingLiveData = new MutableLiveData<>();
    private final LocalDataRepository repository = LocalDataRepository.getInstance();
    private final MutableLiveData<ChallengeModel> selectedChallengeLiveData = new MutableLiveData<>();

    /**
     * Switches to a worker thread because seeding queries and inserts through the DAO.
     */
    private void loadCategories(final Context context) {
        ThreadUtil.runOnWorker(new Runnable() {
            @Override
            public void run() {
                ChallengeViewModel.this.seedCategories(context);
            }
        });
    }

    private void deleteChallengesOfType(ChallengeModel challenge) {
        this.repository.getRecordDao().deleteInstanceChallengesByType(challenge.getChallengeType());
    }

    // Inserts the default challenge categories when none are stored yet
    private void seedCategories(Context context) {
        // Checks template challenges, not all challenges, so seeding happens only when no
        // templates exist.
        List<ChallengeModel> challenges = this.repository.getRecordDao().loadTemplateChallenges();
        if (challenges == null || challenges.isEmpty()) {
            List<ChallengeModel> challengeList = new ArrayList<>();
            for (int i = 0; i < ChallengeModel.typeArr.length; i++) {
                // Category ids start at 1001, so index 0 becomes 1001 and index 12 becomes 1013.
                // Each id is paired with the type at the same index and the localized name and
                // description.
                challengeList.add(ChallengeModel.getCategoryItem(i + 1001, ChallengeModel.typeArr[i], context.getResources().getString(this.nameResIds[i]), context.getResources().getString(this.descResIds[i])));
            }
            this.repository.getRecordDao().insertChallenges(challengeList);
        }
    }

    /**
     * Passes only the item's challenge type to the DAO's deleteInstanceChallengesByType, on a
     * worker thread.
     */
    public void updateChallenge(final ChallengeModel item) {
        ThreadUtil.runOnWorker(new Runnable() {
            @Override
            public void run() {
                ChallengeViewModel.this.deleteChallengesOfType(item);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing ends any DAO streams still running, so their callbacks stop writing to
        // LiveData after the screen is gone.
        if (this.disposables != null && !this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
    }

    public LiveData<ArrayList<ChallengeModel>> getChallenges() {
        return this.challengesLiveData;
    }

    /**
     * Each call adds a new subscription; the context is kept only to seed categories with
     * localized strings.
     */
    public void loadChallenges(final Context context) {
        if (this.repository != null) {
            this.disposables.add(this.repository.getRecordDao().getChallenges().compose(ObservableSchedulers.getObservableIoToMain()).subscribe(new Consumer<List<ChallengeModel>>() {
                @Override
                public void accept(List<ChallengeModel> list) throws Exception {
                    AdLogger.debug("zzz challenge category size = " + (list == null ? "null" : String.valueOf(list.size())));
                    // An empty store triggers seeding and publishes nothing for this emission;
                    // observers get a list only when the stream emits a non-empty one.
                    if (list == null || list.isEmpty()) {
                        ChallengeViewModel.this.loadCategories(context);
                        return;
                    }
                    ArrayList<ChallengeModel> challengeModelArrayList = new ArrayList<>();
                    if (!list.isEmpty()) {
                        challengeModelArrayList.addAll(list);
                    }
                    // Publishes a fresh copy, so observers never hold the DAO's own list.
                    ChallengeViewModel.this.challengesLiveData.setValue(challengeModelArrayList);
                }
            }));
        }
    }

    public LiveData<ArrayList<ChallengeModel>> getOngoingChallenges() {
        return this.ongoingLiveData;
    }

    /**
     * Subscribes to records of one type and republishes each emission as a fresh ArrayList, so the
     * history screen sees every later emission for that type.
     */
    public void loadOngoingChallenges(final int type) {
        if (this.repository != null) {
            this.disposables.add(this.repository.getRecordDao().getChallengesByType(type).compose(ObservableSchedulers.getObservableIoToMain()).subscribe(new Consumer<List<ChallengeModel>>() {
                @Override
                public void accept(List<ChallengeModel> history) throws Exception {
                    AdLogger.debug("loadOngoingDataByType, type = " + type);
                    ChallengeViewModel.this.ongoingLiveData.setValue(new ArrayList<>(history));
                }
            }));
        }
    }

    private void persistChallenges(ChallengeModel[] challenges) {
        this.repository.getRecordDao().insertChallenges(challenges);
    }

    /**
     * The varargs array is captured by the runnable and inserted later on a worker thread, so the
     * call returns before the insert happens.
     */
    public void saveChallenges(final ChallengeModel... challenges) {
        ThreadUtil.runOnWorker(new Runnable() {
            @Override
            public void run() {
                ChallengeViewModel.this.persistChallenges(challenges);
            }
        });
    }
}
