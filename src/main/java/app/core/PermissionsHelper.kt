package app.core

import app.broadcast.core.CompositeHandler

import util.OpenAdShowTarget

import android.content.Context
import android.media.CamcorderProfile

import camera.ProfileLookup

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

open class PermissionsHelper : StackTrimmer, OpenHelperFactory, ProfileLookup {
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
            val crashLogDir = OpenAdShowTarget.getReportsDir()
            // A missing directory, or listFiles returning null, gives an empty array, and
            // sendReports is still called with an empty batch.
            val crashFiles = if (crashLogDir == null )
                arrayOf<File>()
            else crashLogDir.listFiles(ReportFileFilter(2)) ?: arrayOf()

            val crashReports  = crashFiles.map {CrashLogHelper.loadReport(it)}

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
    }
    override fun create(configuration: OpenHelperConfig): OpenHelper {
        // Each cast throws ClassCastException if the configuration field holds another type.
        return DatabaseOpenHelper(configuration.context as Context, configuration.uri as String, configuration.callback as CompositeHandler, configuration.controlType)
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

    fun isSpecialSequence(charSequence: CharSequence): Boolean {
        return charSequence is SpecialText
    }
}
