/*
 * Builds a dialog that cannot be cancelled by the back key or an outside touch, asking the user to
 * accept an agreement. Both buttons pass the click to one listener and then dismiss the dialog.
 * The agreement text opens another activity and leaves the dialog open. getInstance() returns an
 * already built dialog; after onDestory() the dialog is gone, so a new instance is needed to show
 * it again.
 */
package com.bravalix.qiaqia.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.ActivityUtils;
import com.velnonex.inflaterauto.AutoUtils;

public class AgreementDialog {

	public static AgreementDialog getInstance(Context context){
		return (new AgreementDialog(context)).builder();
	}
	
	private Context context;
	private Dialog dialog;

	private LinearLayout lLayout_bg;

	private Display display;
	private View.OnClickListener listener;

	public AgreementDialog(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}

	public AgreementDialog builder() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_agreement, null);
		AutoUtils.autoView(view);

		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);

		view.findViewById(R.id.btn_neg).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a listener the button does nothing and the dialog stays open.
				if(listener != null){
					listener.onClick(v);
					onDestory();
				}
			}
		});
		view.findViewById(R.id.btn_pos).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener != null){
					listener.onClick(v);
					onDestory();
				}
			}
		});
		view.findViewById(R.id.agree_tv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ActivityUtils.startProductActivity(context);
			}
		});
		
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setCancelable(false);
		dialog.setContentView(view);

		// Width is 90 percent of the display width, e.g. 972 pixels on a 1080-pixel screen; the
		// height follows the content.
		lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.9), FrameLayout.LayoutParams.WRAP_CONTENT));
		
		return this;
	}
	
	public AgreementDialog setListener(View.OnClickListener listener){
		this.listener = listener;
		return this;
	}
	
	public void show() {
		// Does nothing after onDestory(), which nulls the dialog, or when it is already showing.
		if(dialog != null && !dialog.isShowing()){
			dialog.show();
		}
	}

	public void onDestory(){
		if(dialog != null){
			dialog.dismiss();
			dialog = null;
		}
	}

}
