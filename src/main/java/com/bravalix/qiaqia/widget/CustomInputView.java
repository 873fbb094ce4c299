/*
 * Wraps an inflated EditText with a counter TextView that shows the current character count as
 * "n/140" after every edit. It acts as its own TextWatcher; only afterTextChanged does work.
 * Callers read the text trimmed through getText and set the text and hint through thin wrappers.
 */
package com.bravalix.qiaqia.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravalix.qiaqia.R;

public class CustomInputView extends RelativeLayout implements TextWatcher {
    private Context mContext;

    private EditText editTextInput;
    private TextView textCountView;

    public CustomInputView(Context context) {
        this(context, null);
    }

    public CustomInputView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        initView();
    }

    private void initView() {
        // Attaching to this during inflation puts et_input and tv_count inside this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(mContext).inflate(R.layout.widget_custom_input_view, this, true);

        editTextInput = (EditText) findViewById(R.id.et_input);
        textCountView = (TextView) findViewById(R.id.tv_count);
        editTextInput.addTextChangedListener(this);
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts the raw length including leading and trailing spaces, so "  hi " shows "5/140"
        // even though getText returns "hi".
        String appendText = String.format("%d/140",s.toString().length());
        textCountView.setText(appendText);
    }

    public String getText(){
        return editTextInput.getText().toString().trim();
    }

    public void setText(CharSequence text) {
        // EditText.setText notifies registered TextWatchers, so the counter is refreshed here too.
        editTextInput.setText(text);
    }

    public void setHintText(String text){
        editTextInput.setHint(text);
    }
}
