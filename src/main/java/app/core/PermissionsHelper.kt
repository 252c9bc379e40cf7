/*
 * Gives process-wide access to one PermissionsHelper through double-checked locking on a volatile
 * field. Its companion gathers crash report files, keeps the valid ones, sorts them, and uploads
 * at most five as a JSON array. It also splits a permissions JSON response into granted, declined
 * and expired lists. The instance methods adapt library interfaces: a database open-helper
 * factory, a TreeMap constructor, CamcorderProfile lookups, and a stack-trace trimmer.
 */
package app.core

import app.broadcast.core.CompositeHandler

import util.OpenAdShowTarget

import android.content.Context
import android.media.CamcorderProfile

import camera.ProfileLookup

import com.facebook.internal.Utility
import com.google.gson.internal.ObjectConstructor

import database.OpenHelper
import database.OpenHelperFactory

import dbconfig.OpenHelperConfig

import filters.ReportComparator
import filters.ReportFileFilter

import sqlite.DatabaseOpenHelper

import text.SpecialText

import trace.StackTrimmer

import upload.UploadCallback

import java.io.File
import java.util.TreeMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import crash.log.CrashLogHelper

open class PermissionsHelper : ObjectConstructor<Any>, StackTrimmer, OpenHelperFactory, ProfileLookup {
    companion object {
        @Volatile
        @JvmField
        var instance: PermissionsHelper? = null
        @JvmStatic
        fun getInstance(): PermissionsHelper {
            if (instance == null) {
                synchronized(PermissionsHelper::class.java) {
                    if (instance == null) {
                        instance = PermissionsHelper()
                    }
                }
            }
            return instance!!
        }
        @JvmStatic
        fun uploadCrashReports(){
            // When data processing is restricted (Utility.isDataProcessingRestricted), nothing is listed or sent.
            if (Utility.isDataProcessingRestricted()) {
                return
            }

            val crashLogDir = OpenAdShowTarget.getReportsDir()
            // A missing reports directory, and a null result from listFiles, both give an empty
            // list, so the upload below still runs with an empty array.
            val crashFiles = if (crashLogDir == null )
                arrayOf<File>()
            else crashLogDir.listFiles(ReportFileFilter(2)) ?: arrayOf()

            val crashReports  = crashFiles.map {CrashLogHelper.createFromFile(it)}

            val validReports   = crashReports.filter {it.isValid()}

            val reportsToSend   = validReports.sortedWith(ReportComparator(5))

            val reportsArray =JSONArray()
            // The array holds at most the first five reports after sorting, but the UploadCallback
            // receives the whole sorted list.
            for (i in 0 until minOf(reportsToSend.size, 5)){
                reportsArray.put(reportsToSend[i])
            }

            OpenAdShowTarget.sendReports("crash_reports",reportsArray, UploadCallback(reportsToSend, 1),)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parsePermissions(jsonObject: JSONObject): Utility.PermissionsLists {
            //从给定的jsonObject中提取权限信息,并分类为授予权限,拒绝权限和过期权限。并将这些信息打包到一个PermissionsLists对象
            val data = jsonObject.getJSONObject("permissions").getJSONArray("data")
            // getJSONObject and getJSONArray above throw JSONException when "permissions" or
            // "data" is missing; entries are not deduplicated.
            val granted = mutableListOf<String>()
            val declined  = mutableListOf<String>()
            val expired = mutableListOf<String>()

            for (i in 0 until data.length()) {
                val permData = data.optJSONObject(i)
                val permission = permData.optString("permission")
                // optString yields an empty string for a missing key, so entries without a
                // permission are skipped, as is the "installed" entry.
                if (permission.isNullOrEmpty() || permission == "installed") {
                    continue
                }
                // Any status other than the three below is dropped without error.
                when (permData.optString("status")) {
                    "granted" -> granted.add(permission)
                    "declined" -> declined.add(permission)
                    "expired" -> expired.add(permission)
                }
            }
            val permissions = Utility.PermissionsLists(granted, declined, expired)
            return permissions
        }
    }
    /**
     * Each config field is cast to the type the helper needs, so a config with a wrong type throws
     * ClassCastException here.
     */
    override fun create(configuration: OpenHelperConfig): OpenHelper {
        return DatabaseOpenHelper(configuration.context as Context, configuration.uri as String, configuration.callback as CompositeHandler, configuration.controlType)
    }

    override fun construct(): Any {
        return TreeMap<Any, Any>()
    }

    override fun getProfile(quality: Int, cameraId: Int): CamcorderProfile {
        return CamcorderProfile.get(quality, cameraId)
    }

    override fun hasProfile(quality: Int, cameraId: Int): Boolean {
        return CamcorderProfile.hasProfile(quality, cameraId)
    }

    override fun trim(stackTraceElements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // keeps the first and the last 512 frames of an overlong trace
        return if (stackTraceElements.size <= 1024) stackTraceElements else {
            val n = 1024 / 2
            val stackTrace = arrayOfNulls<StackTraceElement>(1024)
            stackTraceElements.copyInto(stackTrace, 0, 0, n)
            stackTraceElements.copyInto(stackTrace, n, stackTraceElements.size - n, stackTraceElements.size)
            stackTrace
        }
    }

    /**
     * True only when the sequence is a SpecialText instance.
     */
    fun isSpecialSequence(charSequence: CharSequence): Boolean {
        return charSequence is SpecialText
    }
}
