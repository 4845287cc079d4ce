/*
 * Represents a keyed submenu and its elements, and serializes them to a JSON string with org.json.
 * Each SubmenuElement carries an order, key, url and admin flag, sorts by order, and maps four
 * known keys to localized string resources.
 */
package com.brilarel.android.domain

import android.content.Context
import android.util.Log
import es.academity.android.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class APISubMenu(
        private val key: String?,
        private val submenuItems: ArrayList<SubmenuElement>) {

    companion object {
        private val KEY_SERIALIZATION_KEY = "key"
        private val SUBMENU_SERIALIZATION_KEY = "submenu"
        private val URL_SERIALIZATION_KEY = "submenu"
        private val ORDER_SERIALIZATION_KEY = "order"
        private val ADMIN_SERIALIZATION_KEY = "isadmin"
    }

    fun getSubmenuItems(): List<SubmenuElement> {
        return submenuItems
    }

    /**
     * Builds {"key": key, "submenu": [elements]}, where each element object holds its key, its url
     * under "submenu", its order and "isadmin"; elements appear in list order, not sorted.
     */
    fun toJson(): String {
        val jsonSubmenu = JSONObject()
        try {
            // A null key or url removes that entry, so it is left out of the JSON rather than
            // written as null.
            jsonSubmenu.put(KEY_SERIALIZATION_KEY, key)
            val submenuArray = JSONArray()
            for (element in submenuItems) {
                val submenuElementJSON = JSONObject()
                submenuElementJSON.put(KEY_SERIALIZATION_KEY, element.getKey())
                submenuElementJSON.put(SUBMENU_SERIALIZATION_KEY, element.getUrl())
                submenuElementJSON.put(ORDER_SERIALIZATION_KEY, element.getOrder())
                submenuElementJSON.put(ADMIN_SERIALIZATION_KEY, element.isAdmin())
                submenuArray.put(submenuElementJSON)
            }
            jsonSubmenu.put(SUBMENU_SERIALIZATION_KEY, submenuArray)
        } catch (e: JSONException) {
            Log.e("APISubMenu", "Error serializing submenu struct", e)
        }

        return jsonSubmenu.toString()
    }

    class SubmenuElement(private val order: Int, private val key: String?, private val url: String?, private val isAdmin: Boolean) : Comparable<SubmenuElement> {
        private val bulletinsSubmenuBulletins = "bulletins-bulletins"
        private val bulletinsSubmenuFields = "bulletins-fields"
        private val bulletinsSubmenuTemplates = "bulletins-templates"
        private val bulletinsSubmenuEvaluation = "bulletins-evaluation"

        /**
         * Ascending by order: order 1 against 3 gives -2, so 1 sorts first.
         */
        override fun compareTo(other: SubmenuElement): Int {
            return this.order - other.order
        }

        fun getKey(): String? {
            return key
        }

        fun getOrder(): Int {
            return order
        }

        /**
         * Only the four bulletins keys have titles; any other or null key returns null without
         * touching the context.
         */
        fun getLocalizedTitle(context: Context): String? {
            val resourceIdForKey: Int
            when (key) {
                bulletinsSubmenuBulletins -> resourceIdForKey = R.string.submenu_bulletins_bulletins
                bulletinsSubmenuFields -> resourceIdForKey = R.string.submenu_bulletins_fields
                bulletinsSubmenuTemplates -> resourceIdForKey = R.string.submenu_bulletins_templates
                bulletinsSubmenuEvaluation -> resourceIdForKey = R.string.submenu_bulletins_evaluation
                else -> return null
            }

            return context.getString(resourceIdForKey)
        }

        fun getUrl(): String? {
            return url
        }

        fun isAdmin(): Boolean {
            return isAdmin
        }
    }
}
