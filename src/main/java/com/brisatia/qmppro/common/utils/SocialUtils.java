/*
 * Lazily created singleton that hands common contact actions to Android. It copies text to the
 * clipboard with a toast and keeps that text in shared preferences. It dials numbers after a
 * runtime permission check and opens the mail composer. It adds contacts either through the system
 * editor or by writing rows straight into the contacts provider. All methods other than copyText
 * work on the caller's Context and start activities or resolver calls from it.
 */
package com.brisatia.qmppro.common.utils;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.data.SharedPreferencesData;


public class SocialUtils {


    /**
     * The single shared instance, built on the first getSocialUtils call.
     */
    private static SocialUtils social;

    private SocialUtils() {
    }

    /**
     * Synchronized so that two threads making the first call at once cannot each create an
     * instance.
     */
    public static synchronized SocialUtils getSocialUtils() {
        if (social == null) {
            social = new SocialUtils();
        }
        return social;
    }

    public void copyText(String cs) {
        // Delegates with a fixed default toast message.
        copyText(cs, "\u590d\u5236\u6210\u529f");
    }

    public void copyText(String cs, String toast) {
        // The text is also recorded under "last_clipdata" in shared preferences, as well as being
        // placed on the clipboard with the label "qmp".
        SharedPreferencesData.getSharedPreferencesData().putData("last_clipdata", cs);
        ClipboardManager cmm = (ClipboardManager) BaseApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cmm.setPrimaryClip(ClipData.newPlainText("qmp", cs));
        // Uses the application context, so the toast shows without needing the caller's activity.
        Toast.makeText(BaseApplication.getApplication(), toast, Toast.LENGTH_SHORT).show();
    }

    public void call(Context activity, String phone) {
        // Runtime permissions exist only from API 23; below that, the manifest grant is enough and
        // the number is dialed at once.
        if (Build.VERSION.SDK_INT >= 23) {
            if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                // The context must be an AppCompatActivity or the cast throws. The activity
                // receives the result under request code 1000, and no dial happens here after a
                // grant, so the user or caller has to trigger call again.
                ActivityCompat.requestPermissions((AppCompatActivity) activity, new String[]{Manifest.permission.CALL_PHONE}, 1000);
            } else {
                callPhone(activity, phone);
            }
        } else {
            callPhone(activity, phone);
        }
    }


    public void addContacts(Context activity, String name, String phone) {
        Uri insertContactsUri = ContactsContract.Contacts.CONTENT_URI;
        // ACTION_INSERT on the contacts URI opens the contacts app's editor prefilled with these
        // extras; nothing is saved until the user confirms there.
        Intent intent = new Intent(Intent.ACTION_INSERT, insertContactsUri);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        activity.startActivity(intent);
    }

    public void addContacts(Context activity, String name, String phone, String companyName, String userMailName) {
        Uri insertContactsUri = ContactsContract.Contacts.CONTENT_URI;
        Intent intent = new Intent(Intent.ACTION_INSERT, insertContactsUri);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, companyName);
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, userMailName);
        activity.startActivity(intent);
    }


    /**
     * Writes without any UI, which needs the contacts write permission. It first inserts an empty
     * raw contact, then adds name, mobile phone and work email data rows that point to it by id.
     */
    public void addContact(Context context, String name, String tel, String email) {

        ContentValues values = new ContentValues();
        // Empty values create the raw contact in the default account; parseId reads the new row id
        // from the end of the returned URI.
        Uri rawContactUri = context.getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        long rawContactId = ContentUris.parseId(rawContactUri);
        // The same ContentValues is reused for each row, so clearing it stops columns from one row
        // leaking into the next.
        values.clear();

        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();

        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, tel);
        values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();

        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.Email.DATA, email);
        values.put(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK);
        context.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, values);
        values.clear();
    }


    private void callPhone(Context activity, String phone) {
        // ACTION_DIAL only fills the dialer with the number; the user places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    public void sendMail(Context context, String emailAddress) {


        Intent data = new Intent(Intent.ACTION_SENDTO);
        // A mailto URI with ACTION_SENDTO limits the handlers to email apps; startActivity throws
        // ActivityNotFoundException when none is installed.
        data.setData(Uri.parse("mailto:" + emailAddress));
        context.startActivity(data);

    }


}
