// Stand-in for the Umeng push SDK's registration callback, written from this app's callers: told the
// device token once PushAgent.register has one.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
