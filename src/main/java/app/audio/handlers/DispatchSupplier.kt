/*
 * Runs one of many unrelated small tasks chosen by an integer tag, casting the receiver to the
 * type that branch needs and returning the branch's value, or Unit for side-effect-only branches.
 * Some branches build objects (a file repository, an MP3 encoder, a rating policy,
 * SharedPreferences handles), some fetch a reflective bind(View) method or a screen config, and
 * some clear listeners or views. Two branches drive WorkManager-style state: one enqueues a work
 * chain inside a database transaction, the other cancels pending jobs, runs a database statement
 * and reschedules. A tag paired with the wrong receiver type fails at the cast with
 * ClassCastException.
 */
package app.audio.handlers

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.os.Build
import android.telecom.TelecomManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreferenceCompat
import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsActivity
import com.zenrolio.foundation.android.userinteraction.congratulations.CongratulationsConfig
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.feature.FeatureScreenConfig
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.howto.HowToScreenConfig
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.issues.IssuesScreenConfig
import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.subscription.SubscriptionHowToScreenConfig
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.HowToFragment
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.issues.IssuesFragment
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.subscription.SubscriptionHowToAllFragment
import com.zenrolio.foundation.android.userinteraction.faq.screen.request.FeatureRequestFragment
import com.zenrolio.recorder.commons.ui.base.BaseFragment
import com.zenrolio.recorder.commons.ui.widgets.input.TextInputEditText
import com.naman14.androidlame.AndroidLame
import java.io.RandomAccessFile
import java.util.HashSet
import com.audio.editor.music.edit.sound.ringtone.free.R
import app.settings4.RecorderPreferences
import app.settings4.TrimFeatureSettings
import app.settings4.StoragePathSettings
import app.util.PlatformUtils
import app.ui.compat.FragmentViewCompatKt
import promo.PromoPrefs
import promo.InterstitialPromoController
import app.rating.RatingPolicy
import app.storage.files.PackageSettingsIntentProvider
import app.audio.encoder.Mp3Encoder
import app.audio2.LazyContextProvider
import app.audiofile.AudioFileWriter
import app.ui.events.ActivityLifecycleHooks
import app.overlay.RectOverlayView
import app.viewbinding.ActivityViewBinder
import app.viewbinding.fragment.FragmentViewBinder
import app.viewbinding2.ViewHolderBinder
import app.viewbinding3.ViewGroupBinderFactory
import app.files.mediastore.FileRepository
import storage.DocumentStorage
import app.ads.NativeAdHolder
import encoding.ChannelMode
import encoding.EncoderSettings
import slider.RangeSliderConfig
import app.work.WorkChain
import app.work.WorkManagerImplHolder
import app.work.ScheduleHelper
import app.work.FileUtils
import app.work.support.WorkSpecSupport
import app.work.utils.WorkContinuationTags
import app.work.jobs.WorkTags
import app.work.jobs.JobSchedulerCompat

// Deferred initializer whose work is selected by tag and applied to the given receiver.
class DispatchSupplier(
    val receiver: Any?,
    val tag: Int,
) : () -> Any? {
    /**
     * Tags 0 through 28 have their own branches; any other value, negatives included, reaches the
     * else branch and expects a FeatureRequestFragment.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> with(receiver as SpeedAudioViewModel) { A9.s_2.d(R.string.theme_light, R.string.theme_dark, R.string.theme_system_default) }
        1 -> { val args = receiver as Array<Any?>; PlatformUtils.red(args) }
        2 -> { val storage = receiver as DocumentStorage; FileRepository(storage.context, storage.fileStorage, storage.storagePathsProvider, storage.fileSettings, storage.logger) }
        3 -> (receiver as RectOverlayView).getRectList()
        // Returns the reflected static bind(View) method of the receiver's binding class rather
        // than calling it, so the lookup is done once and callers can invoke it later; a class
        // without that method makes getMethod throw NoSuchMethodException.
        4 -> { val binder = receiver as ActivityViewBinder; binder.viewBindingClass.getMethod("bind", View::class.java) }
        5 -> { val binder = receiver as FragmentViewBinder; binder.viewBindingClass.getMethod("bind", View::class.java) }
        // The config must arrive in the launching intent under KEY_CONFIG; if it is absent the
        // branch throws IllegalStateException instead of returning null.
        6 -> { val activity = receiver as CongratulationsActivity; PlatformUtils.getParcelableExtraCompat(activity.intent, "KEY_CONFIG", CongratulationsConfig::class.java) ?: error("Intent does not contain a parcelable value with the key: KEY_CONFIG.") }
        7 -> { val binder = receiver as ViewHolderBinder; binder.viewBindingClass.getMethod("bind", View::class.java) }
        8 -> { val combiner = receiver as ViewGroupBinderFactory; combiner.viewBindingClass.getMethod("bind", View::class.java) }
        // The safe calls make this a no-op when either the preference or its container is null;
        // otherwise every child view of the container is removed.
        9 -> { val platformUtils = receiver as NativeAdHolder; platformUtils.nativeAdPreference?.adContainer?.removeAllViews(); Unit }
        10 -> { val action = receiver as () -> Any?; action.invoke(); Unit }
        11 -> { val provider = receiver as LazyContextProvider; ContextCompat.getSystemService(provider.context, TelecomManager::class.java) ?: error("The service TelecomManager could not be retrieved.") }
        12 -> { val args = receiver as RangeSliderConfig; args.touchSlop }
        // Mode "rws" opens the file for reading and writing with content and metadata written
        // synchronously; seeking to length() places the pointer at the end, so later writes append
        // to existing data instead of overwriting it.
        13 -> { val writer = receiver as AudioFileWriter; RandomAccessFile(writer.audioFile, "rws").apply { seek(length()) } }
        14 -> {
            val continuation = receiver as WorkChain
            // A cyclic chain is rejected with IllegalStateException before any database work
            // starts, so no partial enqueue is ever written.
            WorkChain.hasCycles(continuation, HashSet()).let { result -> check(!result) { "WorkContinuation has cycles ($continuation)" } }
            val mDeprecatedWorkManagerImpl = continuation.work
            val mWorkDatabase = mDeprecatedWorkManagerImpl.database
            val mConfiguration = mDeprecatedWorkManagerImpl.configuration
            // Enqueueing the chain and computing whether scheduling is needed share one
            // transaction; endTransaction in finally commits only when setTransactionSuccessful
            // was reached and rolls back if enqueue throws.
            mWorkDatabase.beginTransaction()
            val needsScheduling = try {
                WorkSpecSupport.enqueue(mWorkDatabase, mConfiguration, continuation)
                val next = WorkContinuationTags.enqueueNext(continuation)
                mWorkDatabase.setTransactionSuccessful()
                next
            } finally {
                mWorkDatabase.endTransaction()
            }
            // Scheduling runs only after the transaction has closed, so schedulers read committed
            // rows; when nothing new was enqueued it is skipped.
            if (needsScheduling) {
                ScheduleHelper.schedule(mConfiguration, mDeprecatedWorkManagerImpl.database, mDeprecatedWorkManagerImpl.scheduler)
            }
            Unit
        }
        15 -> {
            val workManager = receiver as WorkManagerImplHolder
            val sdkInt = Build.VERSION.SDK_INT
            val context = workManager.context
            // On API level 34 and above, job notifications are cleared first; older levels skip
            // this step.
            if (sdkInt >= 34) {
                JobSchedulerCompat.jobNotificationManager(context).cancelAll()
            }
            val mJobScheduler: JobScheduler = context.getSystemService("jobscheduler") as JobScheduler
            val mMembers = WorkTags.pendingJobs(context, mJobScheduler)
            // A null or empty pending list means there is nothing to cancel; otherwise each
            // pending job is cancelled by its id.
            if (mMembers != null && !mMembers.isEmpty()) {
                val mCancelAll = mMembers as ArrayList<JobInfo>
                for (mId in mCancelAll) {
                    WorkTags.cancelJob(mJobScheduler, mId.id)
                }
            }
            val mWorkDatabase = workManager.database
            val mWorkSpecDao = mWorkDatabase.v()
            val mDatabase = mWorkSpecDao.database
            // Throws if called from inside a suspending Room transaction, because the blocking
            // transaction below must not nest inside one.
            mDatabase.assertNotSuspendingTransaction()
            val mSharedStatement = mWorkSpecDao.statement
            // The shared statement is acquired for exclusive use and always released in the outer
            // finally, even when the update or the transaction fails; the inner finally commits
            // only if executeUpdateDelete completed.
            val mStatement = mSharedStatement.acquire()
            try {
                mDatabase.beginTransaction()
                try {
                    mStatement.executeUpdateDelete()
                    mDatabase.setTransactionSuccessful()
                } finally {
                    mDatabase.endTransaction()
                }
            } finally {
                mSharedStatement.release(mStatement)
            }
            // Rescheduling happens unconditionally after jobs are cancelled and the database is
            // updated, so schedulers rebuild their work from the stored state.
            ScheduleHelper.schedule(workManager.configuration, mWorkDatabase, workManager.scheduler)
            Unit
        }
        16 -> { (receiver as SwitchPreferenceCompat).e = null; Unit }
        17 -> (receiver as TextInputEditText).setOnEditorActionListener(null)
        18 -> (receiver as View).setOnClickListener(null)
        19 -> {
            val baseFragment = receiver as BaseFragment
            // Wraps the fragment in an ActionCallback with tag 14 and registers it as the
            // post-resume hook of a new ActivityLifecycleHooks.
            val fragment = ActionCallback(baseFragment, 14)
            ActivityLifecycleHooks(onPostResumed = fragment)
        }
        20 -> (receiver as Mp3Encoder).run {
            val preferences = recordPreferences as RecorderPreferences
            // Only a channel count of exactly 1 gives MONO; 2, or any other value, selects STEREO.
            val channelMode = if (preferences.recordingChannels == 1) ChannelMode.MONO else ChannelMode.STEREO
            val encoderSettings = EncoderSettings().apply {
                this.mode = channelMode
                this.sampleRate = audioInfo.sampleRate
                // The stored bit rate is in bits per second and the encoder setting in kilobits,
                // with integer division: 128000 becomes 128, and 127999 becomes 127.
                this.bitrate = preferences.recordQuality().bitRate / 1000
                val mVbrQuality = preferences.recordQuality().sampleRate
                // Capped at 48000: a stored value of 96000 becomes 48000, while 44100 stays 44100.
                this.vbrQuality = if (mVbrQuality > 48000) 48000 else mVbrQuality
            }
            AndroidLame(encoderSettings)
        }
        21 -> {
            val howToFragment = receiver as HowToFragment
            val mZensaVik = howToFragment.zensaVik
            val screenConfigs = mZensaVik.screenConfigs
            // Takes the first HowToScreenConfig in the list; if none is present it throws
            // NullPointerException rather than returning null. The issues, subscription and
            // feature-request branches follow the same pattern for their own config types.
            screenConfigs.firstOrNull { itElement -> itElement is HowToScreenConfig } as? HowToScreenConfig ?: throw NullPointerException("null cannot be cast to non-null type com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.howto.HowToScreenConfig")
        }
        22 -> {
            val promoController = receiver as InterstitialPromoController
            val intentProvider = promoController.appStoreIntentProvider as PackageSettingsIntentProvider
            val packageIntent = intentProvider.createPackageIntent()
            val createRatingConfig = FragmentViewCompatKt.createRatingConfig(packageIntent, FileUtils.fromContext(promoController.themeInfoProvider.context))
            RatingPolicy(createRatingConfig)
        }
        23 -> {
            val promoPrefs = receiver as PromoPrefs
            // Mode 0 is Context.MODE_PRIVATE, so the "promo_preferences" file is readable only by
            // this app; the same file name always yields the same shared instance within the
            // process.
            promoPrefs.context.getSharedPreferences("promo_preferences", 0)
        }
        24 -> {
            val issuesFragment = receiver as IssuesFragment
            val mZensaVik = issuesFragment.zensaVik
            val screenConfigs = mZensaVik.screenConfigs
            val firstOrNull = screenConfigs.firstOrNull { itElement -> itElement is IssuesScreenConfig }
            firstOrNull as? IssuesScreenConfig ?: throw NullPointerException("null cannot be cast to non-null type com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.issues.IssuesScreenConfig")
        }
        25 -> {
            val subscriptionFragment = receiver as SubscriptionHowToAllFragment
            val mZensaVik = subscriptionFragment.zensaVik
            val screenConfigs = mZensaVik.screenConfigs
            screenConfigs.firstOrNull { itElement -> itElement is SubscriptionHowToScreenConfig } as? SubscriptionHowToScreenConfig ?: throw NullPointerException("null cannot be cast to non-null type com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.subscription.SubscriptionHowToScreenConfig")
        }
        26 -> {
            val trimSettings = receiver as TrimFeatureSettings
            val context = trimSettings.context
            // Both this branch and tag 27 return the app's default SharedPreferences, so trim
            // settings and recorder preferences read and write one common store.
            PreferenceManager.getDefaultSharedPreferences(context)
        }
        27 -> {
            val recorderPreferences = receiver as RecorderPreferences
            val context2 = recorderPreferences.context
            PreferenceManager.getDefaultSharedPreferences(context2)
        }
        // Unlike tags 26 and 27, this uses its own private "file_location_preference" file,
        // separate from the default preferences.
        28 -> (receiver as StoragePathSettings).context.getSharedPreferences("file_location_preference", 0)
        else -> {
            val featureRequestFragment = receiver as FeatureRequestFragment
            val mZensaVik = featureRequestFragment.zensaVik
            val screenConfigs = mZensaVik.screenConfigs
            screenConfigs.firstOrNull { itElement -> itElement is FeatureScreenConfig } as? FeatureScreenConfig ?: throw NullPointerException("null cannot be cast to non-null type com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.feature.FeatureScreenConfig")
        }
    }
}
