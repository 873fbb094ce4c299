/*
 * Holds the views of an outgoing chat row and switches them between sending, failed, sent and
 * no-resend looks. The constructor finds each view once and hides the read-state label, so that
 * label appears only after showReadState(boolean) is called. Each of the four status methods sets
 * all three of the progress bar, resend icon and no-resend icon, so calling one fully replaces
 * whatever look a recycled holder had before.
 */
package com.bravalix.qiaqia.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.utils.GlideUtils;

public class ChatBaseSendViewHolder extends RecyclerView.ViewHolder {
    private ImageView send_icon;
    public
    ImageView del_icon;
    public
    ProgressBar chatItemProgress;
    public
    ImageView resendIcon;
    public
    ImageView noReSendImageView;
    public
    TextView tvReadState;

    /**
     * The item layout must contain every id looked up here; findViewById returns null for a
     * missing id, and hideReadState below would then throw.
     */
    public ChatBaseSendViewHolder(View itemView) {
        super(itemView);
        send_icon = (ImageView) itemView.findViewById(R.id.send_icon);
        del_icon = (ImageView) itemView.findViewById(R.id.iv_delete);
        chatItemProgress = (ProgressBar) itemView.findViewById(R.id.chat_item_progress);
        resendIcon = (ImageView) itemView.findViewById(R.id.iv_resend);
        noReSendImageView = (ImageView) itemView.findViewById(R.id.iv_notice_no_resend);
        tvReadState= (TextView) itemView.findViewById(R.id.tv_read_state);
        hideReadState();
    }
    public void showSending() {
        resendIcon.setVisibility(View.GONE);
        noReSendImageView.setVisibility(View.GONE);
        chatItemProgress.setVisibility(View.VISIBLE);
    }
    public void hideReadState(){
        tvReadState.setVisibility(View.GONE);
    }
    /**
     * Only changes visibility; the public overload below calls it and then also sets the text.
     */
    private void showReadState(){
        tvReadState.setVisibility(View.VISIBLE);
    }
    /**
     * Makes the label visible first, then picks one of two fixed texts, the first when state is
     * true and the second otherwise.
     */
    public void showReadState(boolean state){
        showReadState();
        if(state){
            tvReadState.setText("已读");
        }
        else{
            tvReadState.setText("未读");
        }

    }
    public void showSendFail() {
       resendIcon.setVisibility(View.VISIBLE);
        chatItemProgress.setVisibility(View.GONE);
       noReSendImageView.setVisibility(View.GONE);
    }

    public void showSendSucess() {
        resendIcon.setVisibility(View.GONE);
        chatItemProgress.setVisibility(View.GONE);
        noReSendImageView.setVisibility(View.GONE);

    }
    public void showBlackIcon(){
        noReSendImageView.setVisibility(View.VISIBLE);
        resendIcon.setVisibility(View.GONE);
        chatItemProgress.setVisibility(View.GONE);
    }
    public void showMyHeaderIcon(String userIcon){
        GlideUtils.loadRoundImage(App.getApplictionContext(), userIcon, send_icon, 10, R.mipmap.default_topimage);

    }

}
