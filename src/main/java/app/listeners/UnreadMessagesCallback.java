/*
 * Handles the reply to the unread-message count request. Failures and error bodies are only
 * logged. A successful reply stores the total as a chat badge count in preferences and then
 * refreshes the main activity's adapter.
 */
package app.listeners;

import com.brilarel.android.MainActivity;
import com.brilarel.android.domain.APIUnreadMessagesWrapper;

import okhttp3.ResponseBody;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UnreadMessagesCallback implements Callback {
    public final MainActivity activity;

    public UnreadMessagesCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.activity.logError("Error requesting getCountMessages", t);
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody errorBody = response.errorBody();
        MainActivity mainActivity = this.activity;
        // unit works as a flag: it becomes non-null only when an error body was logged, and the
        // success branch runs only while it stays null.
        Unit unit = null;
        if (errorBody != null) {
            mainActivity.logError("Error received in getCountMessages", new Throwable(errorBody.toString()));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            APIUnreadMessagesWrapper wrapper = (APIUnreadMessagesWrapper) response.body();
            // A missing body counts as zero unread messages.
            int totalUnreadMessages = wrapper != null ? wrapper.getTotalUnreadMessages() : 0;
            // A positive count is stored under badge_chat, while zero or a negative count removes
            // the key. For example, 3 writes 3, and 0 clears the badge.
            if (totalUnreadMessages > 0) {
                mainActivity.getUserPreferences().writeInteger("badge_chat", totalUnreadMessages);
            } else {
                mainActivity.getUserPreferences().removePreference("badge_chat");
            }
            // The adapter is refreshed after the preference change in both the write and the
            // remove case.
            MainActivity.updateAdapter(mainActivity);
        }
    }
}
