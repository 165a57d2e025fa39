/*
 * Wraps one intro page layout, made of an image, a title text and a description text, and holds
 * each view as a final field. inflate creates fragment_item_intro and hands the tree to bind,
 * which looks up the three IDs in order and builds the binding only when all three are found. If
 * any is missing it throws a NullPointerException that names the ID, so callers never get a
 * binding with a null field.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvavik.pressure.bp.bpmonitor.R;
import com.welvavik.pressure.bp.widget.CustomTextView;

public final class FragmentItemIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView title;

  private FragmentItemIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView splashImage, @NonNull CustomTextView description,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.splashImage = splashImage;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so the returned
    // root is always the page's own top view, and a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_item_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemIntroBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID that findViewById could
    // not find, e.g. R.id.tv_desc when only the image exists.
    missingId: {
      id = R.id.iv_splash;
      ImageView splashImage = (ImageView) rootView.findViewById(id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomTextView description = (CustomTextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView title = (CustomTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, and the fields take
      // their views from different IDs: splashImage from iv_splash, description from tv_desc,
      // title from tv_title.
      return new FragmentItemIntroBinding((ConstraintLayout) rootView, splashImage, description,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
