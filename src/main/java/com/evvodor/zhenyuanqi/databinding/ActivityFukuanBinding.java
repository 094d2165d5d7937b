/*
 * Holds typed references to the activity_fukuan layout under a LinearLayout root: a back
 * ImageView, seven CheckBoxes, twelve TextViews in base/Reduce pairs plus fukuanOk, eight row
 * LinearLayouts, a SwipeRecyclerView and six plain separator-style Views. inflate builds the
 * layout and hands its root to bind. bind resolves each child by id in a fixed order and calls the
 * private constructor only after every lookup succeeds, so all public fields of a returned binding
 * are non-null. The first id that cannot be found makes bind throw a NullPointerException naming
 * it, and no binding is returned.
 */
package com.evvodor.zhenyuanqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvodor.zhenyuanqi.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Fields are final and set once by the private constructor, which only bind calls. Callers reach
 * the views through these fields instead of calling findViewById themselves.
 */
public final class ActivityFukuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addLine and the wx2Line, wxLine, xxLine, ysfLine and zfb2Line fields are typed as plain View,
   * so only View methods such as setVisibility are reachable on them without a cast.
   */
  @NonNull
  public final View addLine;

  @NonNull
  public final ImageView btnBack;

  /**
   * There is one CheckBox for each row container from linFukuanAli to linFukuanYsf. linFukuanAdd
   * has no checkbox, and linFukuanDaifu is the only row that has a checkbox but no TextView pair.
   */
  @NonNull
  public final CheckBox checkboxAli;

  @NonNull
  public final CheckBox checkboxAliSf;

  @NonNull
  public final CheckBox checkboxDaifu;

  @NonNull
  public final CheckBox checkboxWx;

  @NonNull
  public final CheckBox checkboxWxSf;

  @NonNull
  public final CheckBox checkboxXx;

  @NonNull
  public final CheckBox checkboxYsf;

  /**
   * TextViews come in pairs, a base view and a matching ...Reduce view, for the Ali, AliSf, Wx,
   * WxSf, Xx and Ysf rows.
   */
  @NonNull
  public final TextView fukuanAli;

  @NonNull
  public final TextView fukuanAliReduce;

  @NonNull
  public final TextView fukuanAliSf;

  @NonNull
  public final TextView fukuanAliSfReduce;

  /**
   * This binding only stores the SwipeRecyclerView reference and sets no adapter, layout manager
   * or swipe menu on it.
   */
  @NonNull
  public final SwipeRecyclerView fukuanList;

  @NonNull
  public final TextView fukuanOk;

  @NonNull
  public final TextView fukuanWx;

  @NonNull
  public final TextView fukuanWxReduce;

  @NonNull
  public final TextView fukuanWxSf;

  @NonNull
  public final TextView fukuanWxSfReduce;

  @NonNull
  public final TextView fukuanXx;

  @NonNull
  public final TextView fukuanXxReduce;

  @NonNull
  public final TextView fukuanYsf;

  @NonNull
  public final TextView fukuanYsfReduce;

  @NonNull
  public final LinearLayout linFukuanAdd;

  @NonNull
  public final LinearLayout linFukuanAli;

  @NonNull
  public final LinearLayout linFukuanAliSf;

  @NonNull
  public final LinearLayout linFukuanDaifu;

  @NonNull
  public final LinearLayout linFukuanWx;

  @NonNull
  public final LinearLayout linFukuanWxSf;

  @NonNull
  public final LinearLayout linFukuanXx;

  @NonNull
  public final LinearLayout linFukuanYsf;

  /**
   * Refers to the same object as rootView, because bind takes it from the cast root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout linerlayoutParent;

  @NonNull
  public final View wx2Line;

  @NonNull
  public final View wxLine;

  @NonNull
  public final View xxLine;

  @NonNull
  public final View ysfLine;

  @NonNull
  public final View zfb2Line;

  /**
   * Parameters follow the field order, which is sorted by name, and bind must pass arguments in
   * exactly this order. Many share a type (seven CheckBox, thirteen TextView, ten LinearLayout,
   * six View), so swapping two would still compile but would bind views to the wrong fields.
   */
  private ActivityFukuanBinding(@NonNull LinearLayout rootView, @NonNull View addLine,
      @NonNull ImageView btnBack, @NonNull CheckBox checkboxAli, @NonNull CheckBox checkboxAliSf,
      @NonNull CheckBox checkboxDaifu, @NonNull CheckBox checkboxWx,
      @NonNull CheckBox checkboxWxSf, @NonNull CheckBox checkboxXx, @NonNull CheckBox checkboxYsf,
      @NonNull TextView fukuanAli, @NonNull TextView fukuanAliReduce,
      @NonNull TextView fukuanAliSf, @NonNull TextView fukuanAliSfReduce,
      @NonNull SwipeRecyclerView fukuanList, @NonNull TextView fukuanOk,
      @NonNull TextView fukuanWx, @NonNull TextView fukuanWxReduce,
      @NonNull TextView fukuanWxSf, @NonNull TextView fukuanWxSfReduce,
      @NonNull TextView fukuanXx, @NonNull TextView fukuanXxReduce,
      @NonNull TextView fukuanYsf, @NonNull TextView fukuanYsfReduce,
      @NonNull LinearLayout linFukuanAdd, @NonNull LinearLayout linFukuanAli,
      @NonNull LinearLayout linFukuanAliSf, @NonNull LinearLayout linFukuanDaifu,
      @NonNull LinearLayout linFukuanWx, @NonNull LinearLayout linFukuanWxSf,
      @NonNull LinearLayout linFukuanXx, @NonNull LinearLayout linFukuanYsf,
      @NonNull LinearLayout linerlayoutParent, @NonNull View wx2Line, @NonNull View wxLine,
      @NonNull View xxLine, @NonNull View ysfLine, @NonNull View zfb2Line) {
    this.rootView = rootView;
    this.addLine = addLine;
    this.btnBack = btnBack;
    this.checkboxAli = checkboxAli;
    this.checkboxAliSf = checkboxAliSf;
    this.checkboxDaifu = checkboxDaifu;
    this.checkboxWx = checkboxWx;
    this.checkboxWxSf = checkboxWxSf;
    this.checkboxXx = checkboxXx;
    this.checkboxYsf = checkboxYsf;
    this.fukuanAli = fukuanAli;
    this.fukuanAliReduce = fukuanAliReduce;
    this.fukuanAliSf = fukuanAliSf;
    this.fukuanAliSfReduce = fukuanAliSfReduce;
    this.fukuanList = fukuanList;
    this.fukuanOk = fukuanOk;
    this.fukuanWx = fukuanWx;
    this.fukuanWxReduce = fukuanWxReduce;
    this.fukuanWxSf = fukuanWxSf;
    this.fukuanWxSfReduce = fukuanWxSfReduce;
    this.fukuanXx = fukuanXx;
    this.fukuanXxReduce = fukuanXxReduce;
    this.fukuanYsf = fukuanYsf;
    this.fukuanYsfReduce = fukuanYsfReduce;
    this.linFukuanAdd = linFukuanAdd;
    this.linFukuanAli = linFukuanAli;
    this.linFukuanAliSf = linFukuanAliSf;
    this.linFukuanDaifu = linFukuanDaifu;
    this.linFukuanWx = linFukuanWx;
    this.linFukuanWxSf = linFukuanWxSf;
    this.linFukuanXx = linFukuanXx;
    this.linFukuanYsf = linFukuanYsf;
    this.linerlayoutParent = linerlayoutParent;
    this.wx2Line = wx2Line;
    this.wxLine = wxLine;
    this.xxLine = xxLine;
    this.ysfLine = ysfLine;
    this.zfb2Line = zfb2Line;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFukuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFukuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. This keeps the returned view as the layout
    // root, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_fukuan, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException on addView, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, because the inflater was told not to attach.
    return bind(root);
  }

  @NonNull
  public static ActivityFukuanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. The
    // block ends in a return, so the code after it runs only through a break.
    missingId: {
      // Lookups run in field order, so when several children are absent only the first in that
      // order is reported. For example, if both add_line and zfb2_line are missing, the message
      // names add_line.
      id = R.id.add_line;
      View addLine = ViewBindings.findChildViewById(rootView, id);
      if (addLine == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.checkbox_ali;
      CheckBox checkboxAli = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAli == null) {
        break missingId;
      }

      id = R.id.checkbox_ali_sf;
      CheckBox checkboxAliSf = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAliSf == null) {
        break missingId;
      }

      id = R.id.checkbox_daifu;
      CheckBox checkboxDaifu = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDaifu == null) {
        break missingId;
      }

      id = R.id.checkbox_wx;
      CheckBox checkboxWx = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWx == null) {
        break missingId;
      }

      id = R.id.checkbox_wx_sf;
      CheckBox checkboxWxSf = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWxSf == null) {
        break missingId;
      }

      id = R.id.checkbox_xx;
      CheckBox checkboxXx = ViewBindings.findChildViewById(rootView, id);
      if (checkboxXx == null) {
        break missingId;
      }

      id = R.id.checkbox_ysf;
      CheckBox checkboxYsf = ViewBindings.findChildViewById(rootView, id);
      if (checkboxYsf == null) {
        break missingId;
      }

      id = R.id.fukuan_ali;
      TextView fukuanAli = ViewBindings.findChildViewById(rootView, id);
      if (fukuanAli == null) {
        break missingId;
      }

      id = R.id.fukuan_ali_reduce;
      TextView fukuanAliReduce = ViewBindings.findChildViewById(rootView, id);
      if (fukuanAliReduce == null) {
        break missingId;
      }

      id = R.id.fukuan_ali_sf;
      TextView fukuanAliSf = ViewBindings.findChildViewById(rootView, id);
      if (fukuanAliSf == null) {
        break missingId;
      }

      id = R.id.fukuan_ali_sf_reduce;
      TextView fukuanAliSfReduce = ViewBindings.findChildViewById(rootView, id);
      if (fukuanAliSfReduce == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to SwipeRecyclerView at this
      // assignment. A view with this id of another class would throw ClassCastException, not the
      // missing-view exception.
      id = R.id.fukuan_list;
      SwipeRecyclerView fukuanList = ViewBindings.findChildViewById(rootView, id);
      if (fukuanList == null) {
        break missingId;
      }

      id = R.id.fukuan_ok;
      TextView fukuanOk = ViewBindings.findChildViewById(rootView, id);
      if (fukuanOk == null) {
        break missingId;
      }

      id = R.id.fukuan_wx;
      TextView fukuanWx = ViewBindings.findChildViewById(rootView, id);
      if (fukuanWx == null) {
        break missingId;
      }

      id = R.id.fukuan_wx_reduce;
      TextView fukuanWxReduce = ViewBindings.findChildViewById(rootView, id);
      if (fukuanWxReduce == null) {
        break missingId;
      }

      id = R.id.fukuan_wx_sf;
      TextView fukuanWxSf = ViewBindings.findChildViewById(rootView, id);
      if (fukuanWxSf == null) {
        break missingId;
      }

      id = R.id.fukuan_wx_sf_reduce;
      TextView fukuanWxSfReduce = ViewBindings.findChildViewById(rootView, id);
      if (fukuanWxSfReduce == null) {
        break missingId;
      }

      id = R.id.fukuan_xx;
      TextView fukuanXx = ViewBindings.findChildViewById(rootView, id);
      if (fukuanXx == null) {
        break missingId;
      }

      id = R.id.fukuan_xx_reduce;
      TextView fukuanXxReduce = ViewBindings.findChildViewById(rootView, id);
      if (fukuanXxReduce == null) {
        break missingId;
      }

      id = R.id.fukuan_ysf;
      TextView fukuanYsf = ViewBindings.findChildViewById(rootView, id);
      if (fukuanYsf == null) {
        break missingId;
      }

      id = R.id.fukuan_ysf_reduce;
      TextView fukuanYsfReduce = ViewBindings.findChildViewById(rootView, id);
      if (fukuanYsfReduce == null) {
        break missingId;
      }

      id = R.id.lin_fukuan_add;
      LinearLayout linFukuanAdd = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanAdd == null) {
        break missingId;
      }

      id = R.id.lin_fukuan_ali;
      LinearLayout linFukuanAli = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanAli == null) {
        break missingId;
      }

      id = R.id.lin_fukuan_ali_sf;
      LinearLayout linFukuanAliSf = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanAliSf == null) {
        break missingId;
      }

      id = R.id.lin_fukuan_daifu;
      LinearLayout linFukuanDaifu = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanDaifu == null) {
        break missingId;
      }

      id = R.id.lin_fukuan_wx;
      LinearLayout linFukuanWx = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanWx == null) {
        break missingId;
      }

      id = R.id.lin_fukuan_wx_sf;
      LinearLayout linFukuanWxSf = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanWxSf == null) {
        break missingId;
      }

      id = R.id.lin_fukuan_xx;
      LinearLayout linFukuanXx = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanXx == null) {
        break missingId;
      }

      id = R.id.lin_fukuan_ysf;
      LinearLayout linFukuanYsf = ViewBindings.findChildViewById(rootView, id);
      if (linFukuanYsf == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, because findChildViewById searches
      // only the root's descendants. This step cannot break out, but the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout linerlayoutParent = (LinearLayout) rootView;

      id = R.id.wx2_line;
      View wx2Line = ViewBindings.findChildViewById(rootView, id);
      if (wx2Line == null) {
        break missingId;
      }

      id = R.id.wx_line;
      View wxLine = ViewBindings.findChildViewById(rootView, id);
      if (wxLine == null) {
        break missingId;
      }

      id = R.id.xx_line;
      View xxLine = ViewBindings.findChildViewById(rootView, id);
      if (xxLine == null) {
        break missingId;
      }

      id = R.id.ysf_line;
      View ysfLine = ViewBindings.findChildViewById(rootView, id);
      if (ysfLine == null) {
        break missingId;
      }

      id = R.id.zfb2_line;
      View zfb2Line = ViewBindings.findChildViewById(rootView, id);
      if (zfb2Line == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed. The root is cast again for the rootView
      // parameter, giving the same object as linerlayoutParent.
      return new ActivityFukuanBinding((LinearLayout) rootView, addLine, btnBack, checkboxAli,
          checkboxAliSf, checkboxDaifu, checkboxWx, checkboxWxSf, checkboxXx, checkboxYsf, fukuanAli,
          fukuanAliReduce, fukuanAliSf, fukuanAliSfReduce, fukuanList, fukuanOk, fukuanWx, fukuanWxReduce,
          fukuanWxSf, fukuanWxSfReduce, fukuanXx, fukuanXxReduce, fukuanYsf, fukuanYsfReduce,
          linFukuanAdd, linFukuanAli, linFukuanAliSf, linFukuanDaifu, linFukuanWx, linFukuanWxSf,
          linFukuanXx, linFukuanYsf, linerlayoutParent, wx2Line, wxLine, xxLine, ysfLine, zfb2Line);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A message such as "Missing required view with ID: …:id/add_line" names the layout entry that
    // has no matching view under the root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
