/*
 * Acts as both a Retrofit callback and an activity-result callback, with the index selecting which
 * request or launcher it serves. As a Retrofit callback, index 0 handles the login reply: it
 * checks the user against the app's role flags and allowed school domains, saves the session in
 * preferences, and then registers a push token or requests user data. Any other index handles the
 * app-version check and may show an update dialog. As an activity-result callback, indices 0 and 1
 * pass picked file URIs to the web view's pending file chooser, and any other index reports a
 * notification permission result.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;

import api.ApiClient;

import com.brilarel.android.LoginActivity;
import com.brilarel.android.MainActivity;
import com.brilarel.android.domain.APIUrls;
import com.brilarel.android.domain.APIUser;
import com.brilarel.android.domain.APIVersion;

import es.academity.android.R;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.activity.result.ActivityResultCallback;

import brilarel.settings.AppConfig;

import web.MenuNavigatorWebChromeClient;

public final class LoginResponseCallback implements Callback, ActivityResultCallback {
    public final int index;
    /**
     * Declared as BaseActivity, but the login paths cast it to LoginActivity and the file-result
     * paths cast it to MainActivity. The index must match the concrete activity, or a
     * ClassCastException follows.
     */
    public final BaseActivity target;

    public LoginResponseCallback(BaseActivity baseActivity, int i) {
        this.index = i;
        this.target = baseActivity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        int i = this.index;
        BaseActivity baseActivity = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                LoginActivity loginActivity = (LoginActivity) baseActivity;
                // The loader shown when the login request was sent is hidden before the error
                // dialog appears.
                loginActivity.hideLoader();
                BaseActivity.showMessageDialog(loginActivity, R.string.error_request_general);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // A failed version check is only logged; the user sees no dialog and the app
                // carries on.
                baseActivity.logError("Failed to get application version", null);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        int i = this.index;
        BaseActivity baseActivity = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                LoginActivity loginActivity = (LoginActivity) baseActivity;
                loginActivity.logInfo("Logged as user");
                loginActivity.hideLoader();
                // A non-null error body shows a dialog chosen by status code: 403 shows the
                // course-not-started message, and any other code shows the generic retry message.
                // Execution then continues to the body check below.
                if (response.errorBody() != null) {
                    BaseActivity.showMessageDialog(loginActivity, response.raw().code() == 403 ? R.string.error_login_course_not_started : R.string.error_login_try_again);
                }
                // Retrofit's body() is null for an unsuccessful reply, so the checks and saving
                // below run only when a user was decoded.
                APIUser user = (APIUser) response.body();
                if (user != null) {
                    boolean validSchool = false;
                    // Role gate: a non-parent user is refused when the app is flagged as a student
                    // app, and a parent user is refused when it is flagged as a teacher app. Both
                    // refusals return before anything is saved.
                    if (!user.isParent() && loginActivity.getUtils().isStudent) {
                        BaseActivity.showMessageDialog(loginActivity, R.string.not_parent);
                        return;
                    }
                    if (user.isParent() && loginActivity.getUtils().isTeacher) {
                        BaseActivity.showMessageDialog(loginActivity, R.string.not_teacher);
                        return;
                    }
                    AppConfig utils = loginActivity.getUtils();
                    String school = user.getSchool();
                    Context context = utils.context;
                    // The school check is skipped when the generic flag is set or the user has no
                    // school. Otherwise the school must equal an entry in the domains array; for
                    // example, school "x.edu" passes only if "x.edu" is listed.
                    if (context.getResources().getBoolean(R.bool.is_generic) || school == null || school.length() == 0) {
                        validSchool = true;
                    }
                    if (!validSchool) {
                        String[] schoolArray = context.getResources().getStringArray(R.array.domains);
                        Intrinsics.checkNotNullExpressionValue(schoolArray, "context.resources.getStringArray(R.array.domains)");
                        // contains uses String.equals, so the match is exact and case-sensitive.
                        if (!Arrays.asList(Arrays.copyOf(schoolArray, schoolArray.length)).contains(school)) {
                            BaseActivity.showMessageDialog(loginActivity, R.string.not_this_app);
                            return;
                        }
                    }
                    // The loader is shown again because another network or registration step
                    // follows the save.
                    BaseActivity.showLoadingMessage(loginActivity, R.string.loading);
                    // Every session field is written before either follow-up step below starts.
                    loginActivity.getUserPreferences().writeString("username", user.getUsername(), false);
                    loginActivity.getUserPreferences().writeString("api_key", user.getApiKey(), false);
                    loginActivity.getUserPreferences().writeString("role", user.getRole(), false);
                    APIUrls urls = user.getUrls();
                    // Urls are optional in the reply; when they are absent, the stored urls are
                    // left as they were.
                    if (urls != null) {
                        loginActivity.getUserPreferences().writeUrls(urls);
                    }
                    loginActivity.getUserPreferences().writeBoolean("is_parent", Boolean.valueOf(user.isParent()));
                    loginActivity.getUserPreferences().writeString("school_domain", user.getSchool(), false);
                    loginActivity.getUserPreferences().writeString("school_color", user.getColor(), false);
                    loginActivity.getUserPreferences().writeString("school_logo", user.getLogo(), false);
                    // Non-student apps register the push token now. Student apps first request
                    // user data, and that reply is handled by a UserDataCallback.
                    if (!loginActivity.getUtils().isStudent) {
                        baseActivity.registerPushToken(false);
                        return;
                    } else {
                        ApiClient.getService(loginActivity.getApiService()).getUserData()
                                .enqueue(new UserDataCallback(loginActivity, false, null));
                        return;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // The error body becomes the message of a new Throwable for logging. Reading the
                // body can itself throw IOException, and that exception is logged in its place.
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        baseActivity.logError("Received error getting application version", new Throwable(errorBody.string()));
                    } catch (IOException e) {
                        baseActivity.logError("Received error getting application version", e);
                    }
                }
                // After an error body, body() is null, so no dialog is shown.
                APIVersion version = (APIVersion) response.body();
                if (version != null) {
                    boolean cancelable = true;
                    String string;
                    // The minimum check comes first, so an app below both thresholds gets the
                    // forced message. cancelable=false then disables the cancel button and keeps
                    // the dialog open after the update button is pressed.
                    if (version.isMinimumVersionNewer()) {
                        baseActivity.logInfo("The app is below minimum version");
                        string = baseActivity.getString(R.string.version_update_min);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.version_update_min)");
                        cancelable = false;
                    } else if (version.isSuggestedVersionNewer()) {
                        baseActivity.logInfo("The app is below suggested version");
                        string = baseActivity.getString(R.string.version_update_suggested);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.version_update_suggested)");
                    } else {
                        baseActivity.logInfo("The app is updated");
                        return;
                    }
                    String storeLink = version.getStoreLink();
                    // setCancelable(false) blocks back-press and outside-touch dismissal in both
                    // cases. The buttons are wired only after show(), because getButton returns
                    // them once the dialog has been shown. Replacing the positive button's click
                    // listener also stops it from dismissing the dialog automatically.
                    AlertDialog dialog = new AlertDialog.Builder(baseActivity).setTitle(R.string.version_dialog_title).setMessage(string).setPositiveButton(R.string.version_dialog_update_btn, null).setNegativeButton(R.string.version_dialog_cancel_btn, null).setCancelable(false).create();
                    dialog.show();
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new StoreLinkListener(storeLink, baseActivity, cancelable, dialog));
                    // For a suggested update the cancel button stays enabled and closes the dialog
                    // through its default handling; for a forced update it is disabled.
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setEnabled(cancelable);
                    return;
                }
                return;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.index;
        BaseActivity baseActivity = this.target;
        switch (i) {
            case 0:
                // Index 0 expects a single nullable Uri, and a null result delivers nothing to the
                // web view.
                Uri uri = (Uri) obj;
                if (uri != null) {
                    MenuNavigatorWebChromeClient client = ((MainActivity) baseActivity).webChromeClient;
                    if (client != null) {
                        Uri[] uris = {uri};
                        // filePathCallback is null when no chooser is pending, and the picked URI
                        // is then dropped.
                        ValueCallback callback = client.filePathCallback;
                        if (callback != null) {
                            callback.onReceiveValue(uris);
                        }
                    } else {
                        // The error names onFileSelectedCallback and is thrown only when the
                        // activity's webChromeClient has not been set.
                        Intrinsics.throwUninitializedPropertyAccessException("onFileSelectedCallback");
                        throw null;
                    }
                }
                return;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                MenuNavigatorWebChromeClient client2 = ((MainActivity) baseActivity).webChromeClient;
                if (client2 != null) {
                    // Index 1 turns the list of URIs into the array that ValueCallback expects; an
                    // empty list passes an empty array.
                    Uri[] uris2 = (Uri[]) list.toArray(new Uri[0]);
                    Intrinsics.checkNotNullParameter(uris2, "uris");
                    ValueCallback callback2 = client2.filePathCallback;
                    if (callback2 != null) {
                        callback2.onReceiveValue(uris2);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onFileSelectedCallback");
                    throw null;
                }
                return;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    baseActivity.logInfo("Notification permissions granted");
                } else {
                    baseActivity.logError("Notification permissions not granted", null);
                }
                // This is the callback stored by DialogConfirmListener index 0 before the request
                // was launched; if none was set, the result is only logged.
                Function1 permissionCallback = baseActivity.permissionCallback;
                if (permissionCallback != null) {
                    permissionCallback.invoke(Boolean.valueOf(booleanValue));
                    return;
                }
                return;
        }
    }
}
