package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;

/**
 * Connects SendInterviewActivity's layout, spinner, two text views, memo field and two buttons to
 * the views of the inflated layout. Both buttons are routed to the same onViewClicked method,
 * which receives the clicked view and chooses the action by its id. unbind clears every field and
 * detaches both listeners.
 */
public class SendInterviewActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  private SendInterviewActivity target;

  /**
   * Each button view is kept separately so that unbind can remove its listener.
   */
  private View viewButOk;

  private View viewButNo;

  @UiThread
  public SendInterviewActivity_ViewBinding(SendInterviewActivity target) {
    // Views are looked up under the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendInterviewActivity_ViewBinding(final SendInterviewActivity target, View source) {
    // The parent binding runs first, so the title bar fields are bound before this class's own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    target.mQiaqiaOfficialIdLayout = Utils.findRequiredViewAsType(source, R.id.qiaqia_official_id_layout, "field 'mQiaqiaOfficialIdLayout'", RelativeLayout.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
    target.mSendName = Utils.findRequiredViewAsType(source, R.id.send_name, "field 'mSendName'", TextView.class);
    target.mSendRest = Utils.findRequiredViewAsType(source, R.id.send_rest, "field 'mSendRest'", TextView.class);
    target.mUserWorkTv = Utils.findRequiredViewAsType(source, R.id.user_work_tv, "field 'mUserWorkTv'", EditText.class);
    // findRequiredView throws if the layout lacks the id, which makes a layout mismatch fail at
    // bind time.
    view = Utils.findRequiredView(source, R.id.but_ok, "field 'mButOk' and method 'onViewClicked'");
    target.mButOk = Utils.castView(view, R.id.but_ok, "field 'mButOk'", Button.class);
    viewButOk = view;
    // Debouncing drops rapid repeat clicks, so one tap on OK sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the activity can tell OK from cancel by id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_no, "field 'mButNo' and method 'onViewClicked'");
    target.mButNo = Utils.castView(view, R.id.but_no, "field 'mButNo'", Button.class);
    viewButNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Cancel uses the same method as OK, and the activity's switch sends it to finish.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SendInterviewActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQiaqiaOfficialIdLayout = null;
    target.mSpinner = null;
    target.mSendName = null;
    target.mSendRest = null;
    target.mUserWorkTv = null;
    target.mButOk = null;
    target.mButNo = null;

    // Listeners are detached so the button views no longer hold a reference back to the activity.
    viewButOk.setOnClickListener(null);
    viewButOk = null;
    viewButNo.setOnClickListener(null);
    viewButNo = null;

    // The parent's bindings are released after this class's own.
    super.unbind();
  }
}
