/*
 * Lists user accounts and menu entries in one RecyclerView, taking the row kind from each
 * UserManagerItemInfo's type. Type 0 is an account row and any other type is a menu row.
 * onCreateViewHolder and onBindViewHolder read the same type, so the cast in binding matches the
 * holder that was created. Both holders extend BaseClickViewHolder, which stores the bound item
 * and hands it to the UserManagerItemClickLisenter when the row is tapped.
 */
package com.bravalix.qiaqia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravalix.qiaqia.App;
import com.bravalix.qiaqia.R;
import com.bravalix.qiaqia.bean.UserManagerItemInfo;
import com.bravalix.qiaqia.db.HistoryUserInfoDb;
import com.bravalix.qiaqia.imsdk.user.UserManager;
import com.bravalix.qiaqia.ui.activity.UserManagerActivity;
import com.bravalix.qiaqia.utils.GlideUtils;

import java.util.List;

public class UserManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<UserManagerItemInfo> data;
    /**
     * Handed to every holder at creation; each holder calls it with its current item on click.
     */
    UserManagerActivity.UserManagerItemClickLisenter userManagerItemClickLisenter;

    public UserManagerAdapter(Context context, List<UserManagerItemInfo> data, UserManagerActivity.UserManagerItemClickLisenter userManagerItemClickLisenter) {
        this.context = context;
        this.data = data;
        this.userManagerItemClickLisenter = userManagerItemClickLisenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0 falls to the menu layout, so types 1 and 2 both become
        // MenuViewHolder.
        if (viewType == 0) {
            View root = LayoutInflater.from(context).inflate(R.layout.item_user_manager, parent, false);
            return new UserViewHolder(root, userManagerItemClickLisenter);
        } else {
            View root = LayoutInflater.from(context).inflate(R.layout.item_user_manager_menu, parent, false);
            return new MenuViewHolder(root, userManagerItemClickLisenter);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type returned here is the viewType later passed to onCreateViewHolder, which lets
        // RecyclerView recycle account and menu rows separately.
        return data.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserManagerItemInfo userManagerItemInfo = data.get(position);
        if (userManagerItemInfo.getType() == 0) {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            userViewHolder.setData(userManagerItemInfo);
        } else {
            MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
            menuViewHolder.setData(userManagerItemInfo);
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    public static class UserViewHolder extends BaseClickViewHolder {
        private TextView tvUser;
        private ImageView ivIcon;
        private ImageView ivChooes;

        public UserViewHolder(View itemView, UserManagerActivity.UserManagerItemClickLisenter userManagerItemClickLisenter) {
            super(itemView, userManagerItemClickLisenter);

            tvUser = itemView.findViewById(R.id.tv_user);
            ivIcon = itemView.findViewById(R.id.iv_user_icon);
            ivChooes = itemView.findViewById(R.id.iv_chooes);
        }

        @Override
        public void setData(UserManagerItemInfo userManagerItemInfo) {
            super.setData(userManagerItemInfo);
            // An account row's data must be a HistoryUserInfoDb; any other data makes this cast
            // throw ClassCastException.
            HistoryUserInfoDb historyUserInfoDb = (HistoryUserInfoDb) userManagerItemInfo.getData();
            tvUser.setText(historyUserInfoDb.getUserName());
            // Both branches pass the same rounding and default image. Only the URL differs, and it
            // is "" when the header image is null or empty.
            if (!TextUtils.isEmpty(historyUserInfoDb.getHeaderImg())) {
                GlideUtils.loadRoundImage(App.getApplictionContext(), historyUserInfoDb.getHeaderImg(), ivIcon, 10, R.mipmap.default_topimage);
            } else {
                GlideUtils.loadRoundImage(App.getApplictionContext(), "", ivIcon, 10, R.mipmap.default_topimage);
            }

            // The check mark shows only on the row whose user id equals the logged-in user's. When
            // no user is logged in, its visibility stays as the recycled row left it.
            if (UserManager.getUser() != null) {
                if (historyUserInfoDb != null) {
                    if (historyUserInfoDb.getUserID() == UserManager.getUser().getUserID()) {
                        ivChooes.setVisibility(View.VISIBLE);
                    } else {
                        ivChooes.setVisibility(View.GONE);
                    }

                }
            }
        }
    }


    public static class MenuViewHolder extends BaseClickViewHolder {
        private TextView textView;

        public MenuViewHolder(View itemView, UserManagerActivity.UserManagerItemClickLisenter userManagerItemClickLisenter) {
            super(itemView, userManagerItemClickLisenter);
            textView = itemView.findViewById(R.id.tv_menu_text);
        }

        @Override
        public void setData(UserManagerItemInfo userManagerItemInfo) {
            super.setData(userManagerItemInfo);
            // A menu row's data must be the label String itself, or this cast throws.
            setText((String) userManagerItemInfo.getData());
        }

        private void setText(String text) {
            textView.setText(text);
        }
    }

    public abstract static class BaseClickViewHolder extends RecyclerView.ViewHolder {
        private UserManagerActivity.UserManagerItemClickLisenter userManagerItemClickLisenter;
        /**
         * Set in setData and read when the row is clicked, so a recycled holder reports the item
         * it currently shows.
         */
        public UserManagerItemInfo userManagerItemInfo;

        public BaseClickViewHolder(View itemView, final UserManagerActivity.UserManagerItemClickLisenter userManagerItemClickLisenter) {
            super(itemView);
            // The listener is attached once in the constructor, not on each bind. It reads
            // userManagerItemInfo at click time, so subclasses must call super.setData for a click
            // to report the right item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userManagerItemClickLisenter.onItemClick(userManagerItemInfo);
                }
            });
        }

        public void setData(UserManagerItemInfo userManagerItemInfo) {
            this.userManagerItemInfo = userManagerItemInfo;
        }
    }
}
