/*
 * Binds the activity's checkbox, filter radio group and buttons, list, text views and refresh
 * layout to its annotated fields, finding each one by id in a root view. The one-argument
 * constructor uses the window's decor view as that root. The superclass binds first in the
 * constructor and unbinds last in unbind, after this class has cleared its own fields.
 */
package com.bravalix.qiaqia.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.widget.CustomListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InventoryDrawingUploadActivity_ViewBinding extends TitleBaseActivity_ViewBinding {
  /**
   * Holds the activity between binding and unbind; a null value afterwards marks the binding as
   * cleared.
   */
  private InventoryDrawingUploadActivity target;

  @UiThread
  public InventoryDrawingUploadActivity_ViewBinding(InventoryDrawingUploadActivity target) {
    // Binds against every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryDrawingUploadActivity_ViewBinding(InventoryDrawingUploadActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name appears in that error message.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mFlexAdd = Utils.findRequiredViewAsType(source, R.id.flex_add, "field 'mFlexAdd'", RadioGroup.class);
    target.mIsPublish = Utils.findRequiredViewAsType(source, R.id.IsPublish, "field 'mIsPublish'", RadioButton.class);
    target.mIsRecomme = Utils.findRequiredViewAsType(source, R.id.IsRecomme, "field 'mIsRecomme'", RadioButton.class);
    target.mIsHot = Utils.findRequiredViewAsType(source, R.id.IsHot, "field 'mIsHot'", RadioButton.class);
    target.mIsBrand = Utils.findRequiredViewAsType(source, R.id.IsBrand, "field 'mIsBrand'", RadioButton.class);
    target.mIsBCPNew = Utils.findRequiredViewAsType(source, R.id.IsBCPNew, "field 'mIsBCPNew'", RadioButton.class);
    target.mIsISCP = Utils.findRequiredViewAsType(source, R.id.IsISCP, "field 'mIsISCP'", RadioButton.class);
    target.mIsAuthentic = Utils.findRequiredViewAsType(source, R.id.IsAuthentic, "field 'mIsAuthentic'", RadioButton.class);
    target.mCustomList = Utils.findRequiredViewAsType(source, R.id.custom_list, "field 'mCustomList'", CustomListView.class);
    target.mPicture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mData = Utils.findRequiredViewAsType(source, R.id.data, "field 'mData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mIsOrdinary = Utils.findRequiredViewAsType(source, R.id.IsOrdinary, "field 'mIsOrdinary'", RadioButton.class);
    target.mIsunpublished = Utils.findRequiredViewAsType(source, R.id.Isunpublished, "field 'mIsunpublished'", RadioButton.class);
    target.mButUpload = Utils.findRequiredViewAsType(source, R.id.but_upload, "field 'mButUpload'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryDrawingUploadActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    // Setting the fields to null drops the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckbox = null;
    target.mFlexAdd = null;
    target.mIsPublish = null;
    target.mIsRecomme = null;
    target.mIsHot = null;
    target.mIsBrand = null;
    target.mIsBCPNew = null;
    target.mIsISCP = null;
    target.mIsAuthentic = null;
    target.mCustomList = null;
    target.mPicture = null;
    target.mType = null;
    target.mData = null;
    target.refreshLayout = null;
    target.mIsOrdinary = null;
    target.mIsunpublished = null;
    target.mButUpload = null;

    super.unbind();
  }
}
