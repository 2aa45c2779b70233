/*
 * Routes the completion of a Play services task to one of three handlers chosen by kind, casting
 * payload and context to the types that branch needs. Kind 0 reads three remote config strings as
 * JSON, stores the notification flag and rank limit in PreferenceStore, and rebuilds the menu's
 * promoted apps. Kind 1 launches the in-app review flow from a ReviewInfo result. Any other kind
 * stores the current user's rank entry in RankStore and refreshes the user info. If kind does not
 * match the argument types, the first cast fails with ClassCastException.
 */
package app.game.callbacks

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.animation.AnimationUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.lanlavia.doccauhoi.R
import com.lanlavia.doccauhoi.activities.MainMenu
import app.core.PreferenceStore
import data.RankStore
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import g8.h7_2
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import h9.d_2
import java.util.Random
import models.PromoApp
import models.RankEntry
import org.json.JSONObject

/**
 * kind is fixed at construction, so each listener instance handles exactly one of the three task
 * types.
 */
class TaskCompleteHandler<T>(
    val kind: Int, // 0: remote config, 1: in-app review, otherwise: current user's rank entry
    val payload: Any, // remote config, review manager or current user
    val context: Any // MainMenu (kind 0 and 1) or MenuHolder (otherwise)
) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        when (kind) {

            // ── Remote config fetch ───────────────────────────────────────────
            0 -> {
                val mFirebaseRemoteConfig = payload as FirebaseRemoteConfig
                val menu = context as MainMenu
                Log.d(
                    "AppDebug",
                    if (task.isSuccessful) "Config params updated: ${task.result as Boolean?}"
                    else "Fetch config failed!"
                )
                val strDailyNoti = mFirebaseRemoteConfig.getString("daily_notification")
                val strPromote = mFirebaseRemoteConfig.getString("promote")
                val strGameConfig = mFirebaseRemoteConfig.getString("game_config")
                // Each of the three strings is parsed in its own try block, so a parse failure in
                // one prints a stack trace and the others are still processed.
                try {
                    val obj = JSONObject(strDailyNoti)
                    val isEnable = obj.optBoolean("enable", false)
                    obj.optInt("hour", 9)
                    obj.optInt("minute", 0)
                    // A missing enable key stores false, which turns the notification setting off.
                    PreferenceStore.getInstance().putBoolean("KEY_CONFIG_NOTIFICATION", isEnable)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    val obj = JSONObject(strPromote)
                    // When promote is disabled, the existing promoteApps list is left as it was.
                    // When it is enabled, the list is cleared and rebuilt, and any entry lacking
                    // appId or thumb is skipped, so a blank appName is still accepted.
                    if (obj.optBoolean("enable", false)) {
                        val array = obj.getJSONArray("apps")
                        val promoteApps = menu.promoteApps
                        promoteApps.clear()
                        for (i in 0 until array.length()) {
                            val subObj = array.getJSONObject(i)
                            val appId = subObj.optString("appId", "")
                            val appName = subObj.optString("appName", "")
                            val thumb = subObj.optString("thumb", "")
                            if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(thumb)) {
                                val promoteApp = PromoApp()
                                promoteApp.appId = appId
                                promoteApp.appName = appName
                                promoteApp.thumb = thumb
                                promoteApps.add(promoteApp)
                            }
                        }
                        // promoteIndex is drawn from 0 until size, for example 0 to 2 for three
                        // apps, before showPromoteApp is called. If no entry was valid, the halo
                        // is not animated and no app is shown.
                        if (promoteApps.size > 0) {
                            val rotateAnim = AnimationUtils.loadAnimation(menu.applicationContext, R.anim.rotate_promote)
                            menu.binding.promoteHalo.startAnimation(rotateAnim)
                            menu.promoteIndex = Random().nextInt(promoteApps.size)
                            menu.showPromoteApp()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    val obj = JSONObject(strGameConfig)
                    // rank_limit falls back to 50 when the key is absent. If game_config cannot be
                    // parsed, nothing is stored and the earlier value stays.
                    val fimVitri = obj.optInt("rank_limit", 50)
                    PreferenceStore.getInstance().putInt(fimVitri, "RANK_LIMIT_CONFIG")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // ── Rate app (in-app review) ──────────────────────────────────────
            1 -> {
                val manager = payload as h7_2
                val activity = context as MainMenu
                if (task.isSuccessful) {
                    val reviewInfo = task.result as ReviewInfo
                    val flow: Task<Void>
                    // Unless the flow is a no-op, a wrapper activity is launched and the flow completes
                    // through the result receiver. Otherwise the flow completes at once with null.
                    if (!reviewInfo.isNoOp) {
                        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                        intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent)
                        // The wrapper activity receives the confirmation intent, the current
                        // system UI visibility flags and a result receiver built from manager.c
                        // and source, so completion is reported back into source's task.
                        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                        val source = TaskCompletionSource<Void>()
                        intent.putExtra("result_receiver", d_2(manager.c as Handler, source))
                        activity.startActivity(intent)
                        flow = source.task
                    } else {
                        flow = Tasks.forResult(null)
                    }
                    // Both branches attach the same listener, so the no-op and launched flows end
                    // the same way from this code's side.
                    flow.addOnCompleteListener(NoOpCompleteListener())
                } else {
                    (task.exception as ReviewException).getErrorCode()
                }
            }

            // ── Current user's rank entry ─────────────────────────────────────
            else -> {
                val currentUser = payload as FirebaseUser
                val callback = context as MenuHolder
                // On failure the exception is only logged and RankStore's ownEntry keeps its
                // previous value.
                if (task.isSuccessful) {
                    val result = task.result as DocumentSnapshot
                    // When the document exists, the entry comes from it. Otherwise it is built from
                    // the user's profile and stamped with the current time.
                    val rankEntry = if (result.exists()) {
                        RankEntry(result.data)
                    } else {
                        RankEntry(
                            currentUser.uid,
                            currentUser.displayName,
                            currentUser.photoUrl?.toString() ?: null,
                            System.currentTimeMillis()
                        )
                    }
                    // ownEntry is replaced before updateUserInfo runs, whether the entry came from
                    // an existing document or was newly built.
                    RankStore.getInstance().ownEntry = rankEntry
                    callback.activity.updateUserInfo()
                } else {
                    Log.w("a", "Error getting documents.", task.exception)
                }
            }
        }
    }
}
