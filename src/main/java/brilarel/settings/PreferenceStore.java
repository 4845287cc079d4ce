/*
 * Persists typed values, API URLs and the chosen language in one SharedPreferences file. Reads map
 * absent values to null, an empty string or false depending on the method, and writes go through
 * apply, so they reach disk asynchronously. API URLs are stored one key per field, with the
 * bulletins submenu as a JSON string that readUrls parses back and sorts. The language is stored
 * as Gson JSON and falls back to a default from the supported list.
 */
package brilarel.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.brilarel.android.domain.APISubMenu;
import com.brilarel.android.domain.APIUrls;

import java.util.ArrayList;
import java.util.Collections;

import language.Language;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import localization.LanguagesKt;

/**
 * Wraps the private "brilarel" preferences file. Every read and write is logged at debug
 * level, values included.
 */
public final class PreferenceStore {
    public final SharedPreferences prefs;
    /**
     * Sentinel stored-int default: readNullableInteger treats it as absent, so a stored
     * Integer.MIN_VALUE reads back as null just like a missing key.
     */
    public final int unsetInt = Integer.MIN_VALUE;

    /**
     * Static, so the store is passed in; a missing key reads as false.
     */
    public static boolean readBoolean(PreferenceStore store, String key) {
        final boolean value = store.prefs.getBoolean(key, false);
        log("readBoolean(" + key + ", " + false + "): " + value, null);
        return value;
    }

    /**
     * A null key returns null without touching the preferences; since no int is below MIN_VALUE,
     * the <= test only matches the sentinel.
     */
    public final Integer readNullableInteger(String key) {
        Integer value = null;

        if (key != null) {
            value = prefs.getInt(key, unsetInt);
            if(value <= unsetInt) {
                value = null;
            }
        }

        log("readNullableInteger(" + key + "): " + value, null);
        return value;
    }

    public final String readNullableString(String key) {
        String value = prefs.getString(key, null);
        // An empty stored string is reported as null, the same as a missing key.
        if (value == null || value.length() == 0) value = null;
        log("readNullable(" + key + "):" + value, null);
        return value;
    }

    public final APIUrls readUrls() {
        String agenda = readNullableString("urls_agenda");
        String chat = readNullableString("urls_chat");
        String menus = readNullableString("urls_menus");
        String achievements = readNullableString("urls_achievements");
        String reels = readNullableString("urls_reels");
        String notices = readNullableString("urls_notices");
        String calendar = readNullableString("urls_calendar");
        String contact = readNullableString("urls_contact");
        String bulletins = readNullableString("urls_bulletins");
        String students = readNullableString("urls_students");
        String staff = readNullableString("urls_staff");
        // The submenu JSON is an object with a key string and a submenu array whose items carry
        // key, submenu (the URL), order and isadmin.
        String submenuSerialized = readNullableString("urls_bulletins_submenu");

        APISubMenu submenu;
        if (submenuSerialized != null) {
            try {
                JSONObject json = new JSONObject(submenuSerialized);
                JSONArray jsonArray = json.getJSONArray("submenu");
                ArrayList list = new ArrayList<>();
                int length = jsonArray.length();
                for (int index = 0; index < length; index++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                    String key = jsonObject.getString("key");
                    String url = jsonObject.getString("submenu");
                    int order = jsonObject.getInt("order");
                    boolean isAdmin = jsonObject.getBoolean("isadmin");
                    list.add(new APISubMenu.SubmenuElement(order, key, url, isAdmin));
                }
                // Sorting uses SubmenuElement's natural ordering rather than the stored array
                // order.
                Collections.sort(list);
                String menuKey = json.getString("key");
                submenu = new APISubMenu(menuKey, list);
            } catch (JSONException e) {
                Log.e("APISubMenu", "There was an error deserializing Submenu", e);
                submenu = null;
            }
        } else {
            submenu = null;
        }

        // Arguments must follow the APIUrls constructor order, which puts menus before chat,
        // unlike the reads above.
        return new APIUrls(
                agenda,
                menus,
                chat,
                achievements,
                reels,
                notices,
                calendar,
                contact,
                bulletins,
                students,
                staff,
                submenu
        );
    }

    /**
     * A null URL removes its key so no earlier value remains. A null submenu is simply skipped,
     * and any previously stored submenu stays.
     */
    public final void writeUrls(APIUrls urls) {
        writeString("urls_agenda", urls.getAgenda(), true);
        writeString("urls_chat", urls.getChat(), true);
        writeString("urls_menus", urls.getMenus(), true);
        writeString("urls_achievements", urls.getAchievements(), true);
        writeString("urls_reels", urls.getReels(), true);
        writeString("urls_notices", urls.getNotices(), true);
        writeString("urls_calendar", urls.getCalendar(), true);
        writeString("urls_contact", urls.getContact(), true);
        writeString("urls_bulletins", urls.getBulletins(), true);
        writeString("urls_students", urls.getStudents(), true);
        writeString("urls_staff", urls.getStaff(), true);

        APISubMenu submenu = urls.getBulletinsSubmenu();
        if (submenu != null) {
            writeString("urls_bulletins_submenu", submenu.toJson(), false);
        }
    }

    /**
     * Defaults to the first language marked isDefault, or languages[0]. A stored language wins
     * only if it deserializes with a non-empty code. Indexes 0 to 5 are read directly, so
     * supportedLanguages() must return at least six entries.
     */
    public final Language readLanguage() {
        final Gson gson = new Gson();
        String languageSerialized = prefs.getString("language", null);
        Language[] languages = LanguagesKt.supportedLanguages();
        Language language = null;
        for (int index = 0; index < 6; index++) {
            if (languages[index].isDefault) {
                language = languages[index];
                break;
            }
        }
        if (language == null) {
            language = languages[0];
        }
        Language deserializedLanguage = null;

        try {
            // Lets the JSONException handler below compile
            if (false) {
                throw (JSONException) null;
            }
            // A null stored string makes Gson return null, which leaves the default chosen above.
            deserializedLanguage = gson.fromJson(languageSerialized, Language.class);
        } catch (JSONException e) {
            log("Error deserializing Language JSON", e);
        }

        if (deserializedLanguage != null && deserializedLanguage.code != null && deserializedLanguage.code.length() > 0) {
            language = deserializedLanguage;
        }
        return language;
    }

    public PreferenceStore(@NonNull final Context context) {
        prefs = context.getSharedPreferences("brilarel", Context.MODE_PRIVATE);
    }

    /**
     * A null key is only logged; nothing is removed.
     */
    public final void removePreference(@Nullable String key) {
        if (key != null) {
            prefs.edit().remove(key).apply();
        }

        log("removePreference(" + key + ")", null);
    }

    /**
     * Unlike readNullableString, a missing key returns an empty string rather than null.
     */
    public final String readString(String key) {
        String value = prefs.getString(key, "");
        log("read(" + key + "):" + value, null);
        return value;
    }

    /**
     * removeIfNull decides what a null value does: true deletes the key, false leaves the stored
     * value untouched.
     */
    public final void writeString(
            @NonNull String key,
            @Nullable String value,
            boolean removeIfNull
    ) {
        if (value != null) {
            prefs.edit().putString(key, value).apply();
        } else if (removeIfNull) {
            prefs.edit().remove(key).apply();
        }
        log("write(" + key + ", " + value + ")", null);
    }

    /**
     * A null value leaves the stored boolean as it was; there is no removal path here.
     */
    public final void writeBoolean(String key, @Nullable Boolean value) {
        if (value != null) {
            prefs.edit().putBoolean(key, value).apply();
        }
        log("writeBoolean(" + key + ", " + value + ")", null);
    }

    /**
     * Either argument being null skips the write but still logs it.
     */
    public final void writeInteger(@Nullable String key, @Nullable Integer value) {
        if (key != null && value != null) {
            prefs.edit().putInt(key, value).apply();
        }
        log("writeInteger(" + key + ", " + value + ")", null);
    }

    /**
     * Everything goes to debug. A throwable also logs the same message at error level with its
     * stack trace.
     */
    public static void log(@NonNull String data, @Nullable Throwable t) {
        Log.d(PreferenceStore.class.getSimpleName(), data);
        if(t != null) Log.e(PreferenceStore.class.getSimpleName(), data, t);
    }
}
