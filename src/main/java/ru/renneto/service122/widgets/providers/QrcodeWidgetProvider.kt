/*
 * Home-screen widget provider whose widget opens MainActivity on the QR code page. Each update
 * rebuilds a widget from its initial layout and attaches a click PendingIntent that broadcasts
 * action_open_page back to this provider. onReceive turns that broadcast into an activity launch.
 * An update broadcast reaches onUpdate through the base class and also reaches updateAllWidgets,
 * which looks up the widget IDs itself.
 */
package ru.renneto.service122.widgets.providers

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import androidx.core.os.bundleOf

import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.mainWindow.ui.MainActivity

class QrcodeWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        // There may be multiple widgets active, so update all of them
        appWidgetIds?.forEach { appWidgetId ->
            if (context != null && appWidgetManager != null){
                updateWidget(context, appWidgetManager, appWidgetId)
            }

        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base call first dispatches standard widget broadcasts, such as updates and
        // deletions, to onUpdate and onDeleted.
        super.onReceive(context, intent)
        when (intent?.action){
            "action_open_page" -> {
                val intent = Intent(context, MainActivity::class.java)
                // Starting an activity from a receiver's context needs the new-task flag.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.action = "action_open_page"
                // The page_name extra QRCODE names the page to open.
                intent.putExtras(bundleOf("page_name" to "QRCODE"))
                context?.startActivity(intent)
            }
        }
        when(intent?.action){
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                updateAllWidgets(context)
            }
        }
    }

    private fun updateAllWidgets(context: Context?) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        context?.let {
            // Looking IDs up by this class's component limits updates to this provider's widgets.
            val appIds: IntArray? = appWidgetManager?.getAppWidgetIds(ComponentName(context, this::class.java))
            val appWidgetIds = appWidgetManager?.getAppWidgetIds(ComponentName(context, this::class.java))
            appIds?.forEach { appWidgetId ->
                updateWidget(context, appWidgetManager, appWidgetId)
            }
            appWidgetIds?.forEach { appWidgetId ->
                updateWidget(context, appWidgetManager, appWidgetId)
            }

        }
    }

    // Rebuilds the widget's views from its initial layout and binds the click handler.
    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {

        val widgetInfo = appWidgetManager.getAppWidgetInfo(widgetId)
        // An ID with no registered widget info, such as one already removed, is skipped.
        if(widgetInfo == null) return

        val remoteViews = RemoteViews(context.packageName, widgetInfo.initialLayout)

        setRootClick(remoteViews, context, widgetId)

        appWidgetManager.updateAppWidget(widgetId, remoteViews)
    }

    private fun setRootClick(
        remoteViews: RemoteViews,
        context: Context,
        widgetId: Int
    ) {
        // A click on rootWidgetOpenView fires the action_open_page broadcast.
        remoteViews.setOnClickPendingIntent(
            R.id.rootWidgetOpenView, this.getPendingIntent(
                context,
                "action_open_page",
                widgetId
            )
        )
    }

    private fun getPendingIntent(context: Context, action: String, widgetId: Int): PendingIntent {

        // The explicit target class sends the broadcast only to this provider.
        val intent = Intent(App.instance, javaClass)
        intent.action = action
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)

        // Using the widget ID as the request code gives each widget its own PendingIntent, so one
        // widget's extra is not reused for another. FLAG_IMMUTABLE stops the holder from altering
        // the intent.
        return PendingIntent.getBroadcast(
            context,
            widgetId,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {

        super.onDeleted(context, appWidgetIds)
    }
}
