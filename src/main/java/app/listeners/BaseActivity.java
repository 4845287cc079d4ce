/*
 * Base class for the app's screens. It applies the stored language before the context attaches,
 * sets the shared init layout, tags logs with the class name and colours the status bar, toolbar
 * and loader with the school colour. It also passes the stored username to a metadata holder and
 * clears notifications whenever a screen starts. ActivityInjector fills the preferences, config,
 * service and repository fields before onCreate runs, while context and tag are set inside
 * onCreate. The getters throw through Checks.throwUninitialized when their field is still null.
 * The class also offers shared helpers for opening screens, showing the loader, finishing or
 * failing a login and fetching the push token.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.messaging.FirebaseMessaging;
import com.brilarel.android.MainActivity;
import com.bumptech.glide.Glide;
import com.brilarel.android.notifications.FirebaseMessagingService;
import com.brilarel.android.views.BrilarelTextView;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicMarkableReference;

import brilarel.settings.AppConfig;
import brilarel.settings.PreferenceStore;
import api.ApiClient;
import h8.ChildRepository;
import app.menu.MenuAdapterKt;
import activitybase.ScreenNames;
import contextwrap.LocaleContextWrapper;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import holders.SharedHolder;
import kotlinsupport.Checks;
import runnables.MetadataTask;
import workers.BackgroundWorker;

import es.academity.android.R;

public abstract class BaseActivity extends InjectableActivity {

    /**
     * Value 0, declared here for subclasses.
     */
    public static final int DEFAULT_CODE = 0;

    public String tag;

    public Context context;

    public PreferenceStore preferences;

    public AppConfig utils;

    public ApiClient service;

    public Function1 permissionCallback;

    public ChildRepository repository;
    public final ActivityResultLauncher<String> launcher;

    {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // The instance initializer registers the permission request during construction, because
        // AndroidX only accepts registerForActivityResult before the activity is started.
        launcher = registerForActivityResult(contract, new LoginResponseCallback(this, 2));
    }

    /**
     * context is assigned only in onCreate, so calling this earlier, for example from
     * showLoadingMessage, throws.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context == null) {
            Checks.throwUninitialized("context");
            // Reached only if throwUninitialized returns; it ends the method without returning
            // null.
            throw null;
        }
        return context;
    }

    public final PreferenceStore getUserPreferences() {
        PreferenceStore userPreferences = preferences;
        if (userPreferences == null) {
            Checks.throwUninitialized("preferences");
            throw null;
        }
        return userPreferences;
    }

    public abstract int getScreenId();

    public final ApiClient getApiService() {
        ApiClient api = service;
        if (api == null) {
            Checks.throwUninitialized("service");
            throw null;
        }
        return api;
    }

    public final AppConfig getUtils() {
        AppConfig utils = this.utils;
        if (utils == null) {
            Checks.throwUninitialized("utils");
            throw null;
        }
        return utils;
    }

    /**
     * Hides the loader, records the logged-in flag and opens the main screen, finishing the
     * current one so Back does not lead back to it.
     */
    public static final void completeLogin(BaseActivity activity) {
        activity.hideLoader();
        activity.getUserPreferences().writeBoolean("logged_in", Boolean.TRUE);
        activity.openScreen(MainActivity.class, true);
    }

    /**
     * i is a string resource id shown as the dialog message, with a single OK button.
     */
    public static void showMessageDialog(BaseActivity baseActivity, int i) {
        new AlertDialog.Builder(baseActivity)
                .setMessage(i)
                .setPositiveButton(R.string.ok, new DialogDismissListener(0, null))
                .show();
    }

    /**
     * A null num keeps whatever loading text is already shown; otherwise the resource id is
     * resolved to text first.
     */
    public static void showLoadingMessage(BaseActivity activity, Integer num) {
        activity.showLoader(num != null ? activity.getContext().getString(num) : null, true);
    }

    /**
     * The loading indicator and text are optional and skipped when absent, but the toolbar is used
     * without a null check, so the current layout must contain R.id.toolbar. The logo is loaded
     * with Glide only when a school_logo value is stored.
     */
    public final void applySchoolTheme() {

        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) findViewById(R.id.loading_indicator);
        TextView loadingText = (BrilarelTextView) findViewById(R.id.loading_text);
        MaterialToolbar toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
        ImageView toolbarImage = (ImageView) findViewById(R.id.toolbar_image);
        if (progressIndicator != null) {
            progressIndicator.setIndicatorColor(getUtils().getSchoolColor());
        }
        if (loadingText != null) {
            loadingText.setTextColor(getUtils().getSchoolColor());
        }
        toolbar.setBackgroundColor(getUtils().getSchoolColor());
        String schoolLogo = getUtils().prefStore.readString("school_logo");
        if (schoolLogo != null) {
            Glide.with(getContext()).load(schoolLogo).into(toolbarImage);
        }
    }

    @Override
    public final void attachBaseContext(android.content.Context context) {
        String language;
        // The language code is read from preferences directly, because the injected fields are not
        // yet set this early in the lifecycle.
        if (context == null || (language = new PreferenceStore(context).readLanguage().code) == null) {
            context = null;
        } else {
            Configuration configuration = context.getResources().getConfiguration();
            Locale locale = new Locale(language);
            // Locale.setDefault changes the process-wide default locale, not only this activity's,
            // and the layout direction follows the same locale.
            Locale.setDefault(locale);
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            context = context.createConfigurationContext(configuration);
        }
        super.attachBaseContext(new LocaleContextWrapper(context));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The user id is passed on only for a stored username, and take keeps at most 1024
        // characters: a 1500-character name keeps its first 1024.
        String string = getUtils().prefStore.readString("username");
        if (string != null) {
            SharedHolder metadata = com.bumptech.glide.d_2.D().core.controller.userMetadata;
            String userId = kotlin.text.StringsKt.take(string, 1024);
            AtomicMarkableReference userIdReference = (AtomicMarkableReference) metadata.target;
            // Only a changed user id is stored and handed to the worker.
            boolean changed;
            // The read and the write happen under one lock on the reference, so concurrent screens
            // cannot both see the old value and both submit a task.
            synchronized (userIdReference) {
                String current = (String) userIdReference.getReference();
                changed = !(userId == null ? current == null : userId.equals(current));
                if (changed) {
                    userIdReference.set(userId, true);
                }
            }
            if (changed) {
                ((BackgroundWorker) metadata.worker).submit(new MetadataTask(1, metadata));
            }
        }
        // Every subclass starts from the same activity_init layout, which the loader and theming
        // helpers look up by id.
        setContentView(R.layout.activity_init);
        this.context = this;
        String localClassName = getLocalClassName();
        Checks.checkExpressionNotNull(localClassName, "localClassName");
        // tag must be set before logInfo or logError is called; onResume relies on it being set
        // here.
        this.tag = localClassName;
        getWindow().setStatusBarColor(getUtils().getSchoolColor());
    }

    @Override
    public final void onStart() {
        super.onStart();
        NotificationManager manager = getContext().getSystemService(NotificationManager.class);
        // Each time any screen becomes visible, all notifications posted by the app are cleared.
        manager.cancelAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subclasses supply the id, and ScreenNames turns it into the name written to the log.
        int screenId = getScreenId();
        logInfo("User entered in screen: ".concat(ScreenNames.nameOf(screenId)));
    }

    /**
     * With finishCurrent true the current screen is removed, so Back skips it.
     */
    public final void openScreen(Class<?> targetActivity, boolean finishCurrent) {
        Intent intent = new Intent(this, targetActivity);
        startActivity(intent);
        if (finishCurrent) {
            finish();
        }
    }

    public final void showLoader(String str, boolean show) {
        View loaderLayout = (ConstraintLayout) findViewById(R.id.loader);
        TextView loadingText = (BrilarelTextView) findViewById(R.id.loading_text);
        // The loader must exist in the layout; a null str leaves its current text unchanged.
        loaderLayout.setVisibility(MenuAdapterKt.toInt(show));
        if (str != null) {
            loadingText.setText(str);
        }
    }

    public final void hideLoader() {
        // Passes null text, so the last loading message stays set for the next time the loader is
        // shown.
        showLoader(null, false);
    }

    public final void logError(String element, Throwable orig) {
        Checks.checkParameterNotNull(element, "element");
        String str = tag;
        if (str != null) {
            Log.e(str, element, orig);
        } else {
            Checks.throwUninitialized("tag");
            throw null;
        }
    }

    public final void logInfo(String element) {
        Checks.checkParameterNotNull(element, "element");
        String str = tag;
        if (str != null) {
            Log.i(str, element);
        } else {
            Checks.throwUninitialized("tag");
            throw null;
        }
    }

    public final void handleLoginError(Throwable error) {
        Checks.checkParameterNotNull(error, "error");
        logError("Error performing login requests", error);
        // The failure task runs in the lifecycle scope, so it is cancelled if the activity is
        // destroyed; the loader is hidden and the retry dialog shown without waiting for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginFailureTask(this, null, null));
        hideLoader();
        showMessageDialog(this, R.string.error_login_try_again);
    }

    // Fetches the messaging token on the messaging executor and delivers it to the callback on the main thread.
    public final void registerPushToken(boolean saveToken) {
        // saveToken is passed to the callback, which decides what happens once the token arrives.
        PushTokenCallback callback = new PushTokenCallback(this, saveToken);
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance();
        }
        Task<String> task = instance.getToken();
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, callback);
    }
}
