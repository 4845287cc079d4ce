/*
 * Fills a BaseActivity's dependencies once its context becomes available. It asks the activity for
 * its component, takes the application component from it, and copies the preference, config and
 * API client providers' values into the activity's fields. It then builds a new ChildRepository
 * for that activity from the IO dispatcher, three DAOs and the preference store. The injected flag
 * on the activity makes the work run at most once, even when the listener is invoked both directly
 * and through the context-available callback.
 */
package app.listeners;

import android.content.Context;

import brilarel.settings.AppConfig;
import brilarel.settings.PreferenceStore;
import api.ApiClient;
import dao.ChildDao;
import dao.ChildClassroomDao;
import dao.ClassroomDao;
import h8.ChildRepository;
import androidx.activity.contextaware.OnContextAvailableListener;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ActivityInjector implements OnContextAvailableListener {

    public final InjectableActivity activity;
    public ActivityInjector(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // InjectableActivity can call this method itself and also register it as a listener, so
        // the flag stops a second injection.
        if(!injectableActivity.injected) {
            injectableActivity.injected = true;

            ActivityComponent activityComponent = (ActivityComponent) injectableActivity.generatedComponent();
            BaseActivity baseActivity = (BaseActivity) injectableActivity;
            // The cast requires the activity component to be an ActivityComponentImpl; any other
            // implementation throws ClassCastException here.
            ApplicationComponentImpl applComponentImpl = ((ActivityComponentImpl) activityComponent).component;
            baseActivity.preferences = (PreferenceStore) applComponentImpl.preferencesProvider.get();
            baseActivity.utils = (AppConfig) applComponentImpl.utilsProvider.get();
            baseActivity.service = (ApiClient) applComponentImpl.serviceProvider.get();
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            com.bumptech.glide.d_2.i(dispatcher);
            ChildDao childDao = (ChildDao)applComponentImpl.childDaoProvider.get();
            ClassroomDao classroomDao = (ClassroomDao)applComponentImpl.classroomDaoProvider.get();
            ChildClassroomDao relationDao = (ChildClassroomDao)applComponentImpl.childClassroomDaoProvider.get();
            PreferenceStore userPref = (PreferenceStore)applComponentImpl.preferencesProvider.get();
            // Each injection creates its own repository, so repositories are not shared between
            // activities; queries run on the IO dispatcher taken above.
            baseActivity.repository = new ChildRepository(dispatcher, childDao, classroomDao, relationDao, userPref);
        }
    }
}
