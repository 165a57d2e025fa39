/*
 * Gives typed access to the views of the fragment_aidoctor layout, whose root must be a
 * FitsSystemWindowFrameLayout. The two inflate methods inflate that layout and pass the result to
 * bind, which finds seventeen required children by id and builds the binding through the private
 * constructor. Callers that already hold the inflated tree can call bind themselves. The error
 * path is shared: the first child not found stops the lookups and becomes the subject of a
 * NullPointerException, so no binding with a null field is ever returned.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.ui.common.FitsSystemWindowFrameLayout;
import com.welvavik.pressure.bp.widget.CoinsNumView;
import com.welvavik.pressure.bp.widget.CustomTextView;

/**
 * Instances are created only by bind; all eighteen references, root included, are final and fixed
 * for the life of the binding.
 */
public final class FragmentAidoctorBinding implements ViewBinding {
  /**
   * Stored with its concrete FitsSystemWindowFrameLayout type, which getRoot returns so callers
   * need no cast.
   */
  @NonNull
  private final FitsSystemWindowFrameLayout rootView;

  @NonNull
  public final RelativeLayout askQuestionLayout;

  @NonNull
  public final ImageView imgHomeDoctor;

  @NonNull
  public final ImageView ivAiCharacter;

  @NonNull
  public final ImageView ivChooseTasks;

  @NonNull
  public final ConstraintLayout llAiCharacter;

  @NonNull
  public final LinearLayoutCompat llAiSeeAll;

  @NonNull
  public final ConstraintLayout llChooseTasks;

  @NonNull
  public final LinearLayoutCompat llHistorySeeAll;

  @NonNull
  public final ConstraintLayout llSignIn;

  @NonNull
  public final RecyclerView recyclerVerticalQuestion;

  @NonNull
  public final RecyclerView recyclerViewDoctor;

  @NonNull
  public final RecyclerView recyclerViewHistory;

  @NonNull
  public final CustomTextView recyclerViewTip;

  @NonNull
  public final CustomTextView signInCountdown;

  @NonNull
  public final AppCompatImageView signInIcon;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final CoinsNumView viewCoins;

  private FragmentAidoctorBinding(@NonNull FitsSystemWindowFrameLayout rootView,
      @NonNull RelativeLayout askQuestionLayout, @NonNull ImageView imgHomeDoctor,
      @NonNull ImageView ivAiCharacter, @NonNull ImageView ivChooseTasks,
      @NonNull ConstraintLayout llAiCharacter, @NonNull LinearLayoutCompat llAiSeeAll,
      @NonNull ConstraintLayout llChooseTasks, @NonNull LinearLayoutCompat llHistorySeeAll,
      @NonNull ConstraintLayout llSignIn, @NonNull RecyclerView recyclerVerticalQuestion,
      @NonNull RecyclerView recyclerViewDoctor, @NonNull RecyclerView recyclerViewHistory,
      @NonNull CustomTextView recyclerViewTip, @NonNull CustomTextView signInCountdown,
      @NonNull AppCompatImageView signInIcon, @NonNull ConstraintLayout titleLayout,
      @NonNull CoinsNumView viewCoins) {
    this.rootView = rootView;
    this.askQuestionLayout = askQuestionLayout;
    this.imgHomeDoctor = imgHomeDoctor;
    this.ivAiCharacter = ivAiCharacter;
    this.ivChooseTasks = ivChooseTasks;
    this.llAiCharacter = llAiCharacter;
    this.llAiSeeAll = llAiSeeAll;
    this.llChooseTasks = llChooseTasks;
    this.llHistorySeeAll = llHistorySeeAll;
    this.llSignIn = llSignIn;
    this.recyclerVerticalQuestion = recyclerVerticalQuestion;
    this.recyclerViewDoctor = recyclerViewDoctor;
    this.recyclerViewHistory = recyclerViewHistory;
    this.recyclerViewTip = recyclerViewTip;
    this.signInCountdown = signInCountdown;
    this.signInIcon = signInIcon;
    this.titleLayout = titleLayout;
    this.viewCoins = viewCoins;
  }

  @Override
  @NonNull
  public FitsSystemWindowFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAidoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the returned root carries no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAidoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded to false here and attaching is done manually afterwards; the
    // parent is still handed over so inflation can produce layout params matching it.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_aidoctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAidoctorBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched for; the throw at the end reads it to say which child
    // is missing.
    int id;
    // Each lookup that returns null jumps out of this block, past the return, to the exception.
    // Order matters for reporting: with ask_question_layout present but img_home_doctor absent, id
    // stays R.id.img_home_doctor, that name goes into the message, and the fifteen lookups after
    // it are skipped.
    missingId: {
      id = R.id.ask_question_layout;
      // A view found under this id but of another class fails the cast with ClassCastException,
      // which bypasses the missing-view message.
      RelativeLayout askQuestionLayout = (RelativeLayout) rootView.findViewById(id);
      if (askQuestionLayout == null) {
        break missingId;
      }

      id = R.id.img_home_doctor;
      ImageView imgHomeDoctor = (ImageView) rootView.findViewById(id);
      if (imgHomeDoctor == null) {
        break missingId;
      }

      id = R.id.iv_ai_character;
      ImageView ivAiCharacter = (ImageView) rootView.findViewById(id);
      if (ivAiCharacter == null) {
        break missingId;
      }

      id = R.id.iv_choose_tasks;
      ImageView ivChooseTasks = (ImageView) rootView.findViewById(id);
      if (ivChooseTasks == null) {
        break missingId;
      }

      id = R.id.ll_ai_character;
      ConstraintLayout llAiCharacter = (ConstraintLayout) rootView.findViewById(id);
      if (llAiCharacter == null) {
        break missingId;
      }

      id = R.id.ll_ai_see_all;
      LinearLayoutCompat llAiSeeAll = (LinearLayoutCompat) rootView.findViewById(id);
      if (llAiSeeAll == null) {
        break missingId;
      }

      id = R.id.ll_choose_tasks;
      ConstraintLayout llChooseTasks = (ConstraintLayout) rootView.findViewById(id);
      if (llChooseTasks == null) {
        break missingId;
      }

      id = R.id.ll_history_see_all;
      LinearLayoutCompat llHistorySeeAll = (LinearLayoutCompat) rootView.findViewById(id);
      if (llHistorySeeAll == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      ConstraintLayout llSignIn = (ConstraintLayout) rootView.findViewById(id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.recycler_vertical_question;
      RecyclerView recyclerVerticalQuestion = (RecyclerView) rootView.findViewById(id);
      if (recyclerVerticalQuestion == null) {
        break missingId;
      }

      id = R.id.recycler_view_doctor;
      RecyclerView recyclerViewDoctor = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewDoctor == null) {
        break missingId;
      }

      id = R.id.recycler_view_history;
      RecyclerView recyclerViewHistory = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewHistory == null) {
        break missingId;
      }

      // The cast is to CustomTextView, so whatever view carries recycler_view_tip in the layout
      // must be that type, not a RecyclerView.
      id = R.id.recycler_view_tip;
      CustomTextView recyclerViewTip = (CustomTextView) rootView.findViewById(id);
      if (recyclerViewTip == null) {
        break missingId;
      }

      id = R.id.sign_in_countdown;
      CustomTextView signInCountdown = (CustomTextView) rootView.findViewById(id);
      if (signInCountdown == null) {
        break missingId;
      }

      id = R.id.sign_in_icon;
      // Cast to the AppCompat image class; a plain ImageView under this id would fail the cast.
      AppCompatImageView signInIcon = (AppCompatImageView) rootView.findViewById(id);
      if (signInIcon == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = (ConstraintLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_coins;
      CoinsNumView viewCoins = (CoinsNumView) rootView.findViewById(id);
      if (viewCoins == null) {
        break missingId;
      }

      // Only reached after every lookup returned non-null; the root cast requires the view given
      // to bind to be a FitsSystemWindowFrameLayout itself, not just to contain one.
      return new FragmentAidoctorBinding((FitsSystemWindowFrameLayout) rootView, askQuestionLayout,
          imgHomeDoctor, ivAiCharacter, ivChooseTasks, llAiCharacter, llAiSeeAll, llChooseTasks,
          llHistorySeeAll, llSignIn, recyclerVerticalQuestion, recyclerViewDoctor,
          recyclerViewHistory, recyclerViewTip, signInCountdown, signInIcon, titleLayout,
          viewCoins);
    }
    // Converts the id into its resource name for a readable message; the NullPointerException
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
