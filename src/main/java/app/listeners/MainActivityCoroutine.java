/*
 * Follows the same label-driven suspend shape as the other tasks. Label 0 starts the Room read on
 * the repository's context, and the loaded list arrives in result either directly or through the
 * case 1 resume. Both paths then continue after the switch back on the launching context, which
 * posts the list, dispatches the URLs and enqueues the requests exactly once per launch.
 */
package app.listeners;

import api.ApiClient;
import api.ApiService;

import app.tasks.DispatchTask;

import com.brilarel.android.MainActivity;

import h8.ChildRepository;
import h8.ChildrenWithRelationsLoader;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/**
 * Main-screen data load, run in the screen's lifecycleScope: the stored children with their
 * classrooms are read from Room on the repository's IO dispatcher and posted, the stored URLs are
 * posted (DispatchTask kind 6), then the unread message count is requested and, unless this is a
 * refresh, the app version.
 */
public final class MainActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final boolean refresh;
    public final Function0 onComplete;
    /**
     * The resume point of the state machine: 0 at the start and 1 after the Room load.
     */
    public int label;

    public MainActivityCoroutine(MainActivity activity, boolean refresh, Function0 onComplete, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.refresh = refresh;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MainActivityCoroutine(this.activity, this.refresh, this.onComplete, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MainActivityCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainActivity mainActivity = this.activity;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ChildRepository repository = mainActivity.repository;
                // Set before the possible suspension, so the resume is routed to case 1.
                this.label = 1;
                result = BuildersKt.withContext(repository.coroutineContext, new ChildrenWithRelationsLoader(repository, null), this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                // A failed load rethrows here, so neither the children list nor the network
                // requests are touched.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // result holds the loader's return value and is cast to List without a check. setValue
        // runs on the launching context, which withContext has returned to.
        mainActivity.children.setValue((List) result);
        new DispatchTask(6, mainActivity).invoke();
        // The requests below are only enqueued. onComplete therefore runs before either reply
        // arrives, and the callbacks deliver their results later.
        ApiService api = ApiClient.getService(mainActivity.getApiService());
        api.getCountMessages().enqueue(new UnreadMessagesCallback(mainActivity));
        // With refresh true only the unread count is requested, and the version check is left out.
        if (!this.refresh) {
            api.getVersion().enqueue(new LoginResponseCallback(mainActivity, 1));
        }
        Function0 callback = this.onComplete;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
