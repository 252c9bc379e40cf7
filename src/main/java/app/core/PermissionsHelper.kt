package app.core

import app.broadcast.core.CompositeHandler

import util.OpenAdShowTarget

import android.content.Context
import android.media.CamcorderProfile

import androidx.datastore.core.CorruptionException

import camera.ProfileLookup

import com.facebook.internal.C_2
import com.facebook.internal.j_2
import com.facebook.internal.u_2
import com.facebook.l_2
import com.google.common.reflect.z_2
import com.google.gson.internal.g_2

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

open class PermissionsHelper : g_2, StackTrimmer, OpenHelperFactory, ProfileLookup, androidx.datastore.core.c_2 {
    companion object {
        @Volatile
        @JvmField
        var instance: PermissionsHelper? = null
        @JvmStatic
        fun getInstance(): PermissionsHelper {
            // @Volatile makes the fully constructed instance visible to other threads that skip
            // the lock.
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
            // When C_2.x() is true, nothing is listed or sent.
            if (C_2.x()) {
                return
            }

            val crashLogDir = OpenAdShowTarget.getReportsDir()
            // A missing directory, or listFiles returning null, gives an empty array, and
            // sendReports is still called with an empty batch.
            val crashFiles = if (crashLogDir == null )
                arrayOf<File>()
            else crashLogDir.listFiles(ReportFileFilter(2)) ?: arrayOf()

            val crashReports  = crashFiles.map {CrashLogHelper.createFromFile(it)}

            val validReports   = crashReports.filter {it.isValid()}

            val reportsToSend   = validReports.sortedWith(ReportComparator(5))

            val reportsArray =JSONArray()
            // At most 5 reports go into the JSON, but UploadCallback gets the whole sorted list.
            // For example, with 8 valid reports, 5 are sent and all 8 are passed on.
            for (i in 0 until minOf(reportsToSend.size, 5)){
                reportsArray.put(reportsToSend[i])
            }

            OpenAdShowTarget.sendReports("crash_reports",reportsArray, UploadCallback(reportsToSend, 1),)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parsePermissions(jsonObject: JSONObject): z_2 {
            //从给定的jsonObject中提取权限信息,并分类为授予权限,拒绝权限和过期权限。并将这些信息打包到一个z_2对象
            val data = jsonObject.getJSONObject("permissions").getJSONArray("data")
            val granted = mutableListOf<String>()
            val declined  = mutableListOf<String>()
            val expired = mutableListOf<String>()

            for (i in 0 until data.length()) {
                val permData = data.optJSONObject(i)
                val permission = permData.optString("permission")
                // Empty names and the "installed" entry are skipped. Statuses other than the three
                // below are dropped.
                if (permission.isNullOrEmpty() || permission == "installed") {
                    continue
                }
                when (permData.optString("status")) {
                    "granted" -> granted.add(permission)
                    "declined" -> declined.add(permission)
                    "expired" -> expired.add(permission)
                }
            }
            val permissions = z_2(14)
            permissions.b = granted
            permissions.c = declined
            permissions.d = expired
            return permissions
        }
    }
    override fun create(configuration: OpenHelperConfig): OpenHelper {
        // Each cast throws ClassCastException if the configuration field holds another type.
        return DatabaseOpenHelper(configuration.context as Context, configuration.uri as String, configuration.callback as CompositeHandler, configuration.controlType)
    }

    override fun o(): Any {
        return TreeMap<Any, Any>()
    }

    override fun a(e: CorruptionException): Any {
        // Corruption is rethrown rather than replaced with default data.
        throw e
    }

    override fun getProfile(quality: Int, cameraId: Int): CamcorderProfile {
        return CamcorderProfile.get(quality, cameraId)
    }

    override fun hasProfile(quality: Int, cameraId: Int): Boolean {
        return CamcorderProfile.hasProfile(quality, cameraId)
    }

    @Synchronized
    fun getAppSettings(): j_2 {
        val appSettingsWithoutQuery = u_2.b(l_2.b())
            ?: return j_2.d.i()
        return appSettingsWithoutQuery.e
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

    fun isSpecialSequence(charSequence: CharSequence): Boolean {
        return charSequence is SpecialText
    }
}
