/*
 * A content provider whose only work is in onCreate, where it sets App.initialized to true. Every
 * data method returns null or 0, so it never serves data. App.onCreate returns early, before ads,
 * theme and the exception handler are set up, while that flag is false.
 */
package com.dorlavan.platform.yandexmetrica

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import com.dorlavan.remdoalarm.App

class YandexMetricaContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // Разрешаем App.onCreate инициализировать рекламу
        // и обработчик необработанных исключений
        App.initialized = true
        // Returning true tells the system the provider started successfully.
        return true
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ) = 0
}
