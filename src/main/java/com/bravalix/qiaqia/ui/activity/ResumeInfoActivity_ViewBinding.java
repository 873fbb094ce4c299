/*
 * Connects ResumeInfoActivity to its layout. It looks up each annotated view under the given root
 * and stores it in the activity's field. Ten clickable views each get a debouncing listener that
 * forwards to onViewClicked. The one-argument constructor uses the activity window's decor view as
 * the root. unbind clears the activity's view fields and every listener, then lets the parent
 * binding release its own views, and a second call throws.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

public class ResumeInfoActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ResumeInfoActivity target;

  /**
   * These fields keep each clickable view so unbind can detach its listener after the activity's
   * fields are cleared.
   */
  private View view2131297687;

  private View view2131296649;

  private View view2131296982;

  private View view2131297225;

  private View view2131297797;

  private View view2131296576;

  private View view2131297025;

  private View view2131297778;

  private View view2131297695;

  private View view2131296975;

  @UiThread
  public ResumeInfoActivity_ViewBinding(ResumeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeInfoActivity_ViewBinding(ResumeInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and castView throws when the
    // view has another type. Both name the field or method in the message.
    view = Utils.findRequiredView(source, R.id.user_head_img, "field 'userHeadImg' and method 'onViewClicked'");
    target.userHeadImg = Utils.castView(view, R.id.user_head_img, "field 'userHeadImg'", ImageView.class);
    view2131297687 = view;
    // The debouncing listener ignores a click that follows another before the first has been
    // handled, so a double tap cannot open two editors or start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display or hold text are found and cast in one step and get no listener.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userSexTv = Utils.findRequiredViewAsType(source, R.id.user_sex_tv, "field 'userSexTv'", TextView.class);
    target.userYearTv = Utils.findRequiredViewAsType(source, R.id.user_year_tv, "field 'userYearTv'", TextView.class);
    target.userEmailTv = Utils.findRequiredViewAsType(source, R.id.user_email_tv, "field 'userEmailTv'", TextView.class);
    target.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'userPhoneTv'", TextView.class);
    target.userWorkYearTv = Utils.findRequiredViewAsType(source, R.id.user_work_year_tv, "field 'userWorkYearTv'", TextView.class);
    target.userMoneyTv = Utils.findRequiredViewAsType(source, R.id.user_money_tv, "field 'userMoneyTv'", TextView.class);
    target.userWorkTv = Utils.findRequiredViewAsType(source, R.id.user_work_tv, "field 'userWorkTv'", EditText.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    // This layout is both a field and a click target, so it gets a field assignment as well as a
    // listener.
    view = Utils.findRequiredView(source, R.id.fouch_layout, "field 'fouchLayout' and method 'onViewClicked'");
    target.fouchLayout = Utils.castView(view, R.id.fouch_layout, "field 'fouchLayout'", LinearLayout.class);
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows with only a click handler have no field in the activity, and the view is kept solely so
    // unbind can reach it.
    view = Utils.findRequiredView(source, R.id.name_layout, "method 'onViewClicked'");
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_layout, "method 'onViewClicked'");
    view2131297225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.year_layout, "method 'onViewClicked'");
    view2131297797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_layout, "method 'onViewClicked'");
    view2131296576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_layout, "method 'onViewClicked'");
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_year_layout, "method 'onViewClicked'");
    view2131297778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_layout, "method 'onViewClicked'");
    view2131296975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_resume_info_save_tv, "method 'onViewClicked'");
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views.
    target.userHeadImg = null;
    target.userNameTv = null;
    target.userSexTv = null;
    target.userYearTv = null;
    target.userEmailTv = null;
    target.userPhoneTv = null;
    target.userWorkYearTv = null;
    target.userMoneyTv = null;
    target.userWorkTv = null;
    target.rootLayout = null;
    target.fouchLayout = null;

    // Each listener is removed before its reference is dropped, so later taps no longer reach
    // onViewClicked.
    view2131297687.setOnClickListener(null);
    view2131297687 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131297225.setOnClickListener(null);
    view2131297225 = null;
    view2131297797.setOnClickListener(null);
    view2131297797 = null;
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297778.setOnClickListener(null);
    view2131297778 = null;
    view2131296975.setOnClickListener(null);
    view2131296975 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;

    // The parent binding is released last, after this screen's own views.
    super.unbind();
  }
}
