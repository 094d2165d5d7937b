/*
 * Binds the fragment_live_start layout, whose root is a FrameLayout, to four typed fields: a user
 * id input, a hint text, a ContentLoadingProgressBar and a TextView with the loginButton id.
 * inflate inflates the layout and passes the root to bind, which finds the four children in a
 * fixed order and throws on the first one missing.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;

public final class FragmentLiveStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText formUserId;

  @NonNull
  public final TextView formUserIdTips;

  /**
   * A ContentLoadingProgressBar delays show and hide calls so brief operations do not flash the
   * bar; callers toggle it through those methods.
   */
  @NonNull
  public final ContentLoadingProgressBar loading;

  /**
   * Looked up through R.id.loginButton, so renaming that id in the layout needs the same rename in
   * bind.
   */
  @NonNull
  public final TextView loginButton;

  private FragmentLiveStartBinding(@NonNull FrameLayout rootView, @NonNull EditText formUserId,
      @NonNull TextView formUserIdTips, @NonNull ContentLoadingProgressBar loading,
      @NonNull TextView loginButton) {
    this.rootView = rootView;
    this.formUserId = formUserId;
    this.formUserIdTips = formUserIdTips;
    this.loading = loading;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStartBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attaching to the check below, while parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_live_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first failed lookup leaves id naming the missing view when control leaves the block.
    missingId: {
      id = R.id.form_user_id;
      EditText formUserId = ViewBindings.findChildViewById(rootView, id);
      if (formUserId == null) {
        break missingId;
      }

      id = R.id.form_user_id_tips;
      TextView formUserIdTips = ViewBindings.findChildViewById(rootView, id);
      if (formUserIdTips == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new FragmentLiveStartBinding((FrameLayout) rootView, formUserId, formUserIdTips,
          loading, loginButton);
    }
    // The name, such as one ending in id/form_user_id, identifies the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
