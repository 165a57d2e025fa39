/*
 * Shows one daily challenge passed in through the launching intent and lets the user join it, mark
 * days, restart it or delete it. onCreate reads the parcelled savedChallenge, styles the views
 * from it, then asks ChallengeViewModel for ongoing challenges of that type. The first result
 * becomes activeChallenge, and refreshUi rebuilds every label, button state and streak range from
 * it. Taps change activeChallenge and savedChallenge together and persist them through the view
 * model. Restart and delete first go through a confirm dialog and a Lottie animation, and the
 * animation's end callback does the work.
 */
package com.welvavik.pressure.bp.ui.challenge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.lifecycle.ViewModelProvider;

import app.util.AdLogger;

import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.PageTracker;
import com.welvavik.pressure.bp.common.utils.ThreadUtil;
import com.welvavik.pressure.bp.data.LocalDataRepository;
import com.welvavik.pressure.bp.databinding.ActivityDailyChallengeBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class DailyChallengeActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener {

    /**
     * start() writes the model under this key and onCreate reads it back, so both sides must use
     * the same key.
     */
    private static final String EXTRA_CHALLENGE_MODEL = "KEY_CHALLENGE_MODEL";

    ActivityDailyChallengeBinding binding;

    private CommonDialogFragment dialog;

    ChallengeViewModel viewModel;

    /**
     * Template challenge taken from the intent; once onCreate returns without finishing it is
     * non-null, and many handlers mutate it alongside activeChallenge.
     */
    private ChallengeModel savedChallenge;

    /**
     * First ongoing challenge delivered by the view model, or one built by createActiveChallenge;
     * null until data arrives, and a start time of 0 is treated as not yet joined.
     */
    private ChallengeModel activeChallenge;

    /**
     * Indexes into the active challenge's dates; (-1, -1) means no streak, and first < second
     * means a streak of second - first + 1 marked days.
     */
    private Pair<Integer, Integer> streakRange = new Pair<>(-1, -1);

    /**
     * Defaults apply only until setupViews replaces them with the saved challenge's resources.
     */
    @ColorRes
    private int colorRes = R.color.color_challenge_1;
    @ColorRes
    private int rangeColorRes = R.color.color_challenge_1_20p;
    @DrawableRes
    private int iconRes = R.drawable.icon_sleep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyChallengeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Any exception while unparcelling leaves savedChallenge null, which the next check turns
        // into finish().
        try {
            savedChallenge = getIntent().getParcelableExtra(EXTRA_CHALLENGE_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (savedChallenge == null) {
            finish();
            // Returning here keeps the view setup and the view model load from running with a null
            // template, since both dereference it.
            return;
        }
        setupViews();
        initViewModel();
        PageTracker.track(this, "DailyChallenge");
    }

    private void setupViews() {
        if (savedChallenge == null) {
            return;
        }
        colorRes = savedChallenge.getColorRes();
        rangeColorRes = savedChallenge.getRangeColorRes();
        iconRes = savedChallenge.getIconRes();

        binding.btnBack.setOnClickListener(this::onCloseClick);
        binding.btnAction.setOnClickListener(this::onMarkClick);
        binding.btnMore.setOnClickListener(this::onMoreClick);

        binding.ivIcon.setImageResource(iconRes);
        binding.container.setBackgroundColor(getResources().getColor(colorRes));
        // The same color resource id is passed as the image resource for the action background.
        binding.bgAction.setImageResource(colorRes);

        binding.tvName.setText(savedChallenge.getChallengeName());
        binding.tvDesc.setText(savedChallenge.getChallengeDesc());

        binding.challengeView.setHighColorId(colorRes);
        binding.challengeView.setRangeColorId(rangeColorRes);
        // Day taps in the challenge view are only logged; they change no state.
        binding.challengeView.setCallback((item) -> {
            AdLogger.debug("zzz challenge Item Clicked: " + item);
        });

        try {
            binding.btnHistory.setOnClickListener(this::onHistoryClick);
            binding.btnHistory.getPaint().setAntiAlias(true);//抗锯齿
            binding.btnHistory.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHistoryClick(View view) {
        if (savedChallenge != null) {
            ChallengeHistoryActivity.start(DailyChallengeActivity.this, savedChallenge);
        }
    }

    private void initViewModel() {
        // ViewModelProvider scopes the instance to this activity, so the same view model survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(ChallengeViewModel.class);
        // The lifecycle-bound observer is registered before the load starts, so the loaded list
        // reaches onChallengesLoaded.
        viewModel.getOngoingChallenges().observe(this, this::onChallengesLoaded);
        viewModel.loadOngoingChallenges(savedChallenge.getChallengeType());
    }

    private void onChallengesLoaded(ArrayList<ChallengeModel> data) {
        // A null or empty list hides the history link but leaves any earlier activeChallenge in
        // place. With two or more entries the link is shown, for example size 2 makes it visible.
        if (data == null || data.isEmpty()) {
            binding.btnHistory.setVisibility(View.INVISIBLE);
        } else {
            activeChallenge = data.get(0);
            if (data.size() > 1) {
                binding.btnHistory.setVisibility(View.VISIBLE);
            } else {
                binding.btnHistory.setVisibility(View.INVISIBLE);
            }
        }
        refreshUi();
    }

    private void refreshUi() {
        // Every run first resets the date, streak text, add icon and action button to defaults,
        // and the branches below override them, so repeated calls stay consistent.
        long now = System.currentTimeMillis();
        binding.tvDate.setText(DateUtils.formatDate(now, "MMM d"));
        binding.tvYear.setText(DateUtils.formatYear(now));
        binding.ivAdd.setVisibility(View.GONE);
        binding.tvStreak.setText("--");
        binding.btnAction.setEnabled(true);
        binding.btnAction.setAlpha(1f);
        binding.tvAction.setAlpha(1f);
        // Not joined yet: join prompt, no menu, and the challenge view cleared of range, dates and
        // running state.
        if (activeChallenge == null || activeChallenge.getStartTime() == 0L) {
            binding.tvAction.setText(R.string.join_now_1);
            binding.tvActionDesc.setText(R.string.tap_join_challenge);
            binding.btnMore.setVisibility(View.INVISIBLE);
            streakRange = new Pair<>(-1, -1);
            binding.challengeView.setRange(-1, -1);
            binding.challengeView.setGoing(false);
            binding.challengeView.setDates(null);

        } else {
            binding.btnMore.setVisibility(View.VISIBLE);
            List<Long> dates = activeChallenge.getDates();
            int finishDays = dates.size();
            // keep the saved challenge's dates in sync with the active one
            if (savedChallenge.getDates().size() != finishDays) {
                // A new list is copied in so later changes to one model's dates do not alter the
                // other's.
                savedChallenge.setDates(new ArrayList<>(dates));
                viewModel.saveChallenges(savedChallenge);
            }
            // Progress is shown against a fixed seven days, for example three dates give "3/7".
            binding.tvProgress.setText(String.format(getString(R.string.days_finished), finishDays + "/7"));
            binding.challengeView.setGoing(activeChallenge.isGoing());
            binding.challengeView.setDates(dates);
            if (activeChallenge.isGoing()) {
                // With one to six days marked, the last mark is compared with today. If
                // daysBetween is 0 the button is dimmed and disabled until tomorrow; otherwise the
                // prompt offers day finishDays + 1, for example day 4 after three marks.
                if (finishDays > 0 && finishDays < 7) {
                    long lastTime = dates.get(finishDays - 1);
                    long diffDay = DateUtils.daysBetween(lastTime, now);
                    if (diffDay == 0) {
                        binding.btnAction.setAlpha(0.6f);
                        binding.tvAction.setAlpha(0.6f);
                        binding.tvActionDesc.setText(R.string.come_back_tomorrow_go_on);
                        binding.btnAction.setEnabled(false);
                    } else {
                        binding.btnAction.setAlpha(1f);
                        binding.tvAction.setAlpha(1f);
                        binding.tvActionDesc.setText(String.format(getString(R.string.tap_mark_day), String.valueOf(finishDays + 1)));
                    }
                } else {
                    // Zero marks or all seven: the button stays active and the prompt still names
                    // the next day number.
                    binding.btnAction.setAlpha(1f);
                    binding.tvAction.setAlpha(1f);
                    binding.tvActionDesc.setText(String.format(getString(R.string.tap_mark_day), String.valueOf(finishDays + 1)));
                }

                streakRange = activeChallenge.getRangeIndex();
                // For a multi-day streak, for example first = 1 and second = 3, the combo text
                // shows 3, the view highlights indexes 1 to 3, and the date label becomes dates[1]
                // ~ dates[3].
                if (streakRange.first < streakRange.second) {
                    binding.tvStreak.setText(String.format(getString(R.string.achievement_combo), String.valueOf(streakRange.second - streakRange.first + 1)));
                    binding.challengeView.setRange(streakRange.first, streakRange.second);
                    long start = dates.get(streakRange.first);
                    long end = dates.get(streakRange.second);
                    binding.tvDate.setText(String.valueOf(DateUtils.formatDate(start, "MMM d")) + " ~ " + DateUtils.formatDate(end, "MMM d"));
                } else {
                    binding.challengeView.setRange(-1, -1);
                    // A single-day range or no range shows "1 day" if anything is marked,
                    // otherwise "--".
                    binding.tvStreak.setText(finishDays != 0 ? String.format(getString(R.string.one_day), "1") : "--");
                }
            }
            // Seven marks switch the action to "challenge again", override the description set
            // above and show the add icon.
            if (finishDays == 7) {
                binding.tvAction.setText(R.string.bp3_challenge_again);
                binding.tvActionDesc.setText(R.string.ready_challenge_go);
                binding.ivAdd.setVisibility(View.VISIBLE);
                if (streakRange.first < streakRange.second) {
                    binding.tvDesc.setText(String.format(getString(R.string.finish_challenge_streak_des_1), "" + (streakRange.second - streakRange.first + 1)));
                }
            } else {
                // Started but not running: the action falls back to the join prompt.
                if (activeChallenge.isGoing()) {
                    binding.tvAction.setText(String.format(getString(R.string.finish_day), String.valueOf(finishDays + 1)));
                } else {
                    binding.tvAction.setText(R.string.join_now_1);
                    binding.tvActionDesc.setText(R.string.tap_join_challenge);
                }
            }
        }
    }

    private void showMoreMenu(View view) {
        try {
            if (binding == null) {
                return;
            }
            PopupMenu menu = new PopupMenu(new ContextThemeWrapper(this, R.style.WhitePopMenuStyle), view);
            // With marked days the full action menu is inflated; with none, only the delete action
            // is offered.
            if (activeChallenge.getDates().size() > 0) {
                menu.getMenuInflater().inflate(R.menu.more_actions, menu.getMenu());
            } else {
                menu.getMenuInflater().inflate(R.menu.delete_action, menu.getMenu());
            }
            menu.setOnMenuItemClickListener(this);
            menu.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The clicked title is matched against the delete string, ignoring case; any other item
        // opens the restart dialog.
        if (this.getString(R.string.delete).equalsIgnoreCase(item.getTitle().toString())) {
            this.showDeleteDialog();
        } else {
            this.showRestartDialog();
        }
        return true;
    }

    private void showDeleteDialog() {
        // A dialog still attached is dismissed first, so only the newest confirm dialog is shown
        // and held in the field.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
        dialog = CommonDialogFragment.newInstance(R.string.tip, R.string.delete_challenge, this::onDeleteConfirmed);
        dialog.show(this.getSupportFragmentManager(), "delete");
    }

    private void showRestartDialog() {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
        dialog = CommonDialogFragment.newInstance(R.string.tip, R.string.restart_challenge, this::onRestartConfirmed);
        dialog.show(this.getSupportFragmentManager(), "restart");
    }

    /**
     * Builds a fresh model that copies id, name, description and type from the active one, with
     * zero start and end times, running and no dates. The saved template's dates are cleared too,
     * and both models are saved in one call.
     */
    private void restartChallenge() {
        streakRange = new Pair<>(-1, -1);
        ChallengeModel restartChallenge = new ChallengeModel();
        restartChallenge.setChallengeId(activeChallenge.getChallengeId());
        restartChallenge.setChallengeName(activeChallenge.getChallengeName());
        restartChallenge.setChallengeDesc(activeChallenge.getChallengeDesc());
        restartChallenge.setChallengeType(activeChallenge.getChallengeType());
        restartChallenge.setStartTime(0);
        restartChallenge.setEndTime(0);
        restartChallenge.setInstance(true);
        restartChallenge.setGoing(true);
        restartChallenge.clearDates();
        if (savedChallenge != null) {
            savedChallenge.clearDates();
        }
        viewModel.saveChallenges(restartChallenge, savedChallenge);
    }

    /**
     * Marks the template as stopped with no dates, saves and updates it, then closes the screen;
     * nothing happens when the template is null, and activeChallenge is left untouched.
     */
    private void quitChallenge() {
        streakRange = new Pair<>(-1, -1);
        if (savedChallenge != null) {
            savedChallenge.setGoing(false);
            savedChallenge.clearDates();
            viewModel.saveChallenges(savedChallenge);
            viewModel.updateChallenge(savedChallenge);
            finish();
        }
    }

    /**
     * The model travels as a parcelable extra and is read back with getParcelableExtra in
     * onCreate.
     */
    public static void start(Context context, ChallengeModel model) {
        Intent intent = new Intent(context, DailyChallengeActivity.class);
        intent.putExtra(EXTRA_CHALLENGE_MODEL, model);
        context.startActivity(intent);
    }

    /**
     * Earlier listeners are removed before a new one is added, so only the latest callback fires
     * when an animation ends. The view is hidden 500 ms after the end.
     */
    private void playLottieThen(String asset, final Runnable onEnd) {
        binding.lottieFinish.setVisibility(View.VISIBLE);
        binding.lottieFinish.removeAllAnimatorListeners();
        binding.lottieFinish.addAnimatorListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(
                            Animator animation) {
                        super.onAnimationEnd(animation);
                        if (onEnd != null) {
                            onEnd.run();
                        }
                        ThreadUtil.postDelayed2(() -> binding.lottieFinish.setVisibility(View.INVISIBLE), 500);
                    }

                });
        // The listener is attached before the asset is set and played, so the end callback is in
        // place for this playback.
        binding.lottieFinish.setAnimation(asset);
        binding.lottieFinish.playAnimation();
    }

    private void onDeleteAnimationDone() {
        quitChallenge();
    }

    private void onRestartAnimationDone() {
        restartChallenge();
    }

    private void onDeleteConfirmed(int result) {
        // Only a confirm result of 1 starts the animation, whose end triggers the delete.
        if (result == 1) {
            playLottieThen("lottie/lottie_finished.zip", this::onDeleteAnimationDone);
        }
    }

    private void onRestartConfirmed(int result) {
        // Restart uses the same animation and likewise needs a result of 1.
        if (result == 1) {
            playLottieThen("lottie/lottie_finished.zip", this::onRestartAnimationDone);
        }
    }

    private void onMarkDayClick() {
        // The button is disabled first so repeated taps cannot add days twice; refreshUi enables
        // it again.
        binding.btnAction.setEnabled(false);
        if (activeChallenge == null) {
            // Four cases follow: no active challenge creates one started now; a start time of 0
            // starts it now; a running challenge gets today marked; a stopped one is resumed.
            joinChallenge(true);
        } else if (activeChallenge.getStartTime() == 0L) {
            activeChallenge.setStartTime(System.currentTimeMillis());
            activeChallenge.setGoing(true);
            savedChallenge.setGoing(true);
            viewModel.saveChallenges(activeChallenge, savedChallenge);
        } else {
            if (activeChallenge.isGoing()) {
                // The same timestamp goes into both models' dates. A true result from addFinishDay
                // plays the finish animation, and onChallengeFinished then saves both models.
                long id = System.currentTimeMillis();
                boolean finished = activeChallenge.addFinishDay(id);
                savedChallenge.addFinishDay(id);
                if (finished) {
                    playLottieThen("lottie/lottie_finished.zip", this::onChallengeFinished);
                } else {
                    joinChallenge(false);
                }
            } else {
                activeChallenge.setGoing(true);
                binding.challengeView.setGoing(true);
                viewModel.saveChallenges(activeChallenge);
            }
        }
    }

    /**
     * Creates a running active challenge, resets the template's dates and the streak, and saves
     * only the template through the view model; the active one is written separately.
     */
    private void joinChallenge(boolean now) {
        createActiveChallenge(now);
        savedChallenge.setGoing(true);
        savedChallenge.clearDates();
        streakRange = new Pair<>(-1, -1);
        viewModel.saveChallenges(savedChallenge);
    }

    private void createActiveChallenge(boolean now) {
        activeChallenge = new ChallengeModel();
        long newId = System.currentTimeMillis();
        activeChallenge.setChallengeId(newId);
        activeChallenge.setInstance(true);
        activeChallenge.setChallengeType(savedChallenge.getChallengeType());
        activeChallenge.setChallengeName(savedChallenge.getChallengeName());
        activeChallenge.setChallengeDesc(savedChallenge.getChallengeDesc());
        activeChallenge.setGoing(true);
        // Passing true stores the new id's timestamp as the start time; false stores 0, which
        // refreshUi treats as not joined.
        activeChallenge.setStartTime(now ? newId : 0L);
        // The view is pointed at the new model's date list before the save runs.
        binding.challengeView.setDates(activeChallenge.getDates());
        // The insert runs on a worker thread and reads the activeChallenge field when it executes,
        // not when it is scheduled.
        ThreadUtil.runOnWorker(this::saveActiveChallenge);
    }

    private void saveActiveChallenge() {
        final LocalDataRepository repository = LocalDataRepository.getInstance();
        // Writes straight through the record DAO rather than through the view model.
        repository.getRecordDao().insertChallenges(activeChallenge);
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onMarkClick(View view) {
        onMarkDayClick();
    }

    private void onMoreClick(View view) {
        showMoreMenu(view);
    }

    private void onChallengeFinished() {
        // Runs from the animation's end callback; both models are saved only when the view model
        // exists, and the finish event is logged either way.
        if (viewModel != null) {
            viewModel.saveChallenges(savedChallenge, activeChallenge);
        }
        PageTracker.logEvent(this, "FinishDaily");
    }
}
