package com.brilarel.android.domain

import android.util.Log
import com.google.gson.annotations.SerializedName

/**
 * Version check response. data.android holds the minimum version, the suggested version and the
 * store link.
 */
class APIVersion {
    private var data: Data? = null
    private var tag: String? = null

    class Data {
        private val android: PlatformVersion? = null
        fun getAndroid(): PlatformVersion? {
            return android
        }

    }

    class PlatformVersion {
        private val minimum: String? = null
        private val suggested: String? = null
        @SerializedName("store")
        private val storeLink: String? = null

        fun getMinimum(): String? {
            return minimum
        }

        fun getStoreLink(): String? {
            return storeLink
        }

        fun getSuggested(): String? {
            return suggested
        }

    }

    fun getStoreLink():String?{
        // Throws NullPointerException when data or its android entry is missing.
        return data!!.getAndroid()!!.getStoreLink()
    }

    /**
     * True when the minimum version exceeds the built-in app version. Example: "3.1" against
     * "3.0.2" gives true.
     */
    fun isMinimumVersionNewer() :Boolean{
        val minimumVersion: String? = data!!.getAndroid()!!.getMinimum()
        // The dot is escaped because split takes a regex here.
        val minimumVersionParts: List<String> = minimumVersion!!.split("\\.".toRegex())
        val minimumVersionPartsInts = parseVersionParts(minimumVersionParts)
        return isNewerThan(minimumVersionPartsInts)
    }

    fun isSuggestedVersionNewer(): Boolean {
        val suggestedVersion: String? = data!!.getAndroid()!!.getSuggested()
        val suggestedVersionParts: List<String> = suggestedVersion!!.split("\\.".toRegex())
        val suggestedVersionPartsInts = parseVersionParts(suggestedVersionParts)
        return isNewerThan(suggestedVersionPartsInts)
    }

    /**
     * Parse the list version parts into an array of ints. This ints array can be later used to compare particular
     * parts to see if any of version parts are newer.
     *
     * @param versionParts list of version parts. Might have less parts than ints should have.
     * @return a list of versions to be compared.
     */
    fun parseVersionParts(versionParts: List<String?>): ArrayList<Int?> {
        // Non-numeric parts are logged and dropped, so "3.x.2" parses as [3, 2] and later parts
        // shift left.
        val versionPartsInts =
            ArrayList<Int?>()
        for (versionPart in versionParts) {
            try {
                val part = Integer.parseInt(versionPart)
                versionPartsInts.add(part)
            } catch (ex: NumberFormatException) {
                Log.e(tag, ex.localizedMessage, ex)
            }
        }
        return versionPartsInts
    }

    /**
     * Compare a version that is already parsed into an array of ints, with the current app version. Arrays
     * don't have to have the same length. You are expecting to compare an update version to the current app version.
     *
     * @param versionToBeComparedInts an already parsed version into an array of ints.
     * @return true if the passed version is higher than the current app version part by part.
     */
    fun isNewerThan(versionToBeComparedInts: ArrayList<Int?>): Boolean {
        // Returns true only when the passed version is greater. Equal versions give false.
        var isOlder = false
        // Current app version
        val thatVersionParts: List<String> = "3.0.2".split("\\.".toRegex())

        //Parse each part of the current app version
        val thisVersionPartsInts =
            parseVersionParts(thatVersionParts)

        //Compute size of the array with the most parts
        val mostElements = Math.max(thisVersionPartsInts.size, versionToBeComparedInts.size)

        //Compare each part until there's a difference or we finished
        var i = 0
        // Walks the parts left to right and stops at the first difference.
        while (i < mostElements && !isOlder) {
            val thisVersionPart = if (i < thisVersionPartsInts.size) thisVersionPartsInts[i] else null
            val thatVersionPart = if (i < versionToBeComparedInts.size) versionToBeComparedInts[i] else null

            //That one is longer
            if (thatVersionPart != null && thisVersionPart == null) {
                isOlder = true
                break
            }

            //This one is longer
            if (thisVersionPart != null && thatVersionPart == null) {
                // Equal prefix but the app version has more parts. Example: "3.0" is not newer
                // than "3.0.2".
                break
            }

            //Both versions have this part
            if (thisVersionPart != null && thatVersionPart != null) {

                //Higher than it, doesn't need to continue parsing
                if (thatVersionPart < thisVersionPart) {
                    // A smaller part decides the result as not newer.
                    break
                }

                // A larger part sets isOlder, which also ends the loop through its condition.
                if (thatVersionPart > thisVersionPart) {
                    //Lower than this one
                    isOlder = true
                }
            }
            i++
        }
        return isOlder
    }

}
