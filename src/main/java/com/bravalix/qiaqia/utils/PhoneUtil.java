package com.bravalix.qiaqia.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.bravalix.qiaqia.api.BaseObserver;
import com.bravalix.qiaqia.bean.PhoneDto;
import com.bravalix.qiaqia.bean.WarpData;
import com.bravalix.qiaqia.imsdk.net.HttpPost;
import com.luck.picture.lib.permissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 手机通讯录: 读取后上传为企业通讯录 (UserTag/SetAddressBook)
 */
public class PhoneUtil {

    private PhoneUtil() {
    }

    /**
     * Asks for READ_CONTACTS, reads every phone number with its contact name off the main thread
     * and uploads the list. Nothing is sent when the permission is refused or the book is empty.
     */
    public static void readPhoneContacts(Activity activity) {
        final Context context = activity.getApplicationContext();
        new RxPermissions(activity).request(Manifest.permission.READ_CONTACTS).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (!granted) {
                    return;
                }
                Observable.fromCallable(() -> readContacts(context))
                        .subscribeOn(Schedulers.io())
                        .subscribe(list -> {
                            if (!list.isEmpty()) {
                                HttpPost.setAddressBook(list, new BaseObserver<WarpData<Object>>() {
                                    @Override
                                    public void onSucess(WarpData<Object> data) {
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        QLog.e("PhoneUtil", "setAddressBook: " + e);
                                    }
                                });
                            }
                        }, e -> QLog.e("PhoneUtil", "readContacts: " + e));
            }
        });
    }

    private static List<PhoneDto> readContacts(Context context) {
        List<PhoneDto> list = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(1);
                if (number != null) {
                    list.add(new PhoneDto(cursor.getString(0), number.replaceAll("[\\s-]", "")));
                }
            }
        }
        return list;
    }
}
