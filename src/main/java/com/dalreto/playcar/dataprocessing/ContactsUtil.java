/*
 * Collects phone book entries from the Android contacts provider and sends them to the backend,
 * which answers with the matching accounts. getContacts reads one provider row per phone number
 * and merges rows that share a contact id into one ContactBean. uploadBook turns any list of beans
 * into a JSON array and posts it with the stored token on an IO thread. It then reports the
 * outcome to a TaskLisenter on the main thread.
 */
package com.dalreto.playcar.dataprocessing;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.dalreto.playcar.bean.ContactBean;
import com.dalreto.playcar.bean.UploadPhoneContactBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Reads the phone book and matches it against registered users on the server.
 */
public class ContactsUtil {

    /**
     * taskFailure gets either the server's message or a transport error message, and either may be
     * null. taskAllSuccess gets the parsed list, which is never null.
     */
    public interface TaskLisenter {
        void taskFailure(String errormsg);

        void taskAllSuccess(List<ContactBean> dataList);
    }

    /**
     * Contacts of the phone book, one per contact; several numbers of a contact are joined with "|"
     * (spaces and dashes removed).
     */
    public static List<ContactBean> getContacts(Context context) {
        // Keyed by contact id, so a contact with several phone rows yields one bean. LinkedHashMap
        // keeps the order in which contacts first appear.
        Map<String, ContactBean> contacts = new LinkedHashMap<>();
        ContentResolver resolver = context.getContentResolver();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        // try-with-resources closes the cursor. If the query returns null the list comes back
        // empty. Any exception ends the scan, and the contacts gathered so far are still returned.
        try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    String name = cursor.getString(1);
                    String number = cursor.getString(2);
                    // Rows without a number are skipped, so a contact with no number never appears
                    // in the result.
                    if (TextUtils.isEmpty(number)) {
                        continue;
                    }
                    // Example: "12 34-56" becomes "123456".
                    number = number.replace(" ", "").replace("-", "");
                    ContactBean bean = contacts.get(id);
                    if (bean == null) {
                        bean = new ContactBean();
                        // A contact without a display name is named after its first cleaned
                        // number.
                        bean.setBook_name(TextUtils.isEmpty(name) ? number : name);
                        contacts.put(id, bean);
                    }
                    // This runs for every row of the contact, including the first, so each further
                    // row adds another number to the bean created earlier.
                    bean.addMobile(number);
                }
            }
        } catch (Exception e) {
            HLog.e("ContactsUtil - getContacts()", String.valueOf(e.getMessage()));
        }
        return new ArrayList<>(contacts.values());
    }

    /**
     * Sends the phone book (info: JSON array of {book_name, mobile}); the answer's data is the
     * same contacts with their account state, nickname, userid and avatar.
     */
    public static void uploadBook(List<ContactBean> list, final TaskLisenter listener) {
        // Only book_name and the joined mobile text are sent, and an empty list sends "[]".
        JsonArray info = new JsonArray();
        for (ContactBean bean : list) {
            JsonObject item = new JsonObject();
            item.addProperty("book_name", bean.getBook_name());
            item.addProperty("mobile", bean.getMobile());
            info.add(item);
        }
        String token = SPUtils.getInstance().getToken();
        // The request runs on the IO scheduler and results arrive on the main thread, so listener
        // methods may update views.
        MyRequestUtils.getRequestServices(Utils.getContext(), UserRequestServices.class)
                .uploadBook("user/uploadBook", token, info.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadPhoneContactBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and conversion errors both arrive here and are reported as
                        // failures.
                        listener.taskFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(UploadPhoneContactBean bean) {
                        // Any result code other than 1 counts as a failure and passes on the
                        // server's message.
                        if (bean.getResultCode() != 1) {
                            listener.taskFailure(bean.getResultMessage());
                            return;
                        }
                        List<ContactBean> result = null;
                        try {
                            // The raw data text is parsed again into ContactBean objects. A parse
                            // error is only logged and does not count as a failure.
                            result = new Gson().fromJson(bean.getResultData(), new TypeToken<List<ContactBean>>() {
                            }.getType());
                        } catch (Exception e) {
                            HLog.e("ContactsUtil - uploadBook()", String.valueOf(e.getMessage()));
                        }
                        // A null result, from a parse error or missing data, becomes an empty
                        // list, so taskAllSuccess never receives null.
                        listener.taskAllSuccess(result != null ? result : new ArrayList<ContactBean>());
                    }
                });
    }
}
