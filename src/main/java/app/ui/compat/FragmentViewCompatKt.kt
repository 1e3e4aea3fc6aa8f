@file:Suppress("PackageDirectoryMismatch", "unused", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.ui.compat

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.TypedValue
import android.view.ActionMode
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.WrappedDrawable
import androidx.core.text.PrecomputedTextCompat
import androidx.core.util.Preconditions
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.AutoSizeableTextView
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig
import com.zenrolio.recorder.commons.ui.base.BaseDialogFragment
import com.zenrolio.recorder.commons.ui.base.NavigationFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.common.collect.ImmutableSet
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.Preconditions as HiltPreconditions
import java.io.Closeable
import java.io.Serializable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.createFailure
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.convertDurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.suspendCancellableCoroutine
import app.rating.RatingStoreRequest
import app.ui.events.WindowInsetsListener
import androidx.core.widget.TextViewCompat

abstract class FragmentViewCompatKt {

    abstract fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod?

    abstract fun wrapInputFilters(filters: Array<out InputFilter>?): Array<out InputFilter>?

    abstract fun setEvaluated(z: Boolean)

    abstract fun isInitialized(): Boolean

    abstract fun setDirty(z: Boolean)

    companion object {

        /**
         * Returns whether the fragment get-context fix is disabled. No value is bound for the flag,
         * so the fix is reported as disabled.
         */
        @JvmStatic
        fun isDisableFragmentGetContextFix(context: Context): Boolean {
            EntryPoints.get(
                Contexts.getApplication(context.applicationContext),
                FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java
            )
            val flags: Set<Boolean> = ImmutableSet.of()
            HiltPreconditions.checkState(
                flags.size <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once."
            )
            // An empty set yields true. With exactly one bound value, that value is returned as
            // is.
            return if (flags.isEmpty()) true else flags.iterator().next()
        }

        /**
         * Creates a preferences key with the given [name].
         */
        @JvmStatic
        fun <T> createNameKey(name: String): Preferences.Key<T> = Preferences.Key(name)

        /**
         * Dispatches a back press to the activity's [androidx.activity.OnBackPressedDispatcher],
         * if the fragment is attached to an activity.
         */
        @JvmStatic
        fun Fragment.dispatchOnBackPressed() {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        /**
         * Adds [value] to [holder]: returns [value] if there is no holder yet, appends it if the
         * holder is already a list, and otherwise wraps both in a new list.
         */
        @JvmStatic
        fun appendValue(holder: Any?, value: Any?): Any? {
            // A single value is stored unwrapped, and a list is created only on the second add. A
            // first value that is itself an ArrayList is treated as the holder on the next call
            // and extended in place.
            return when (holder) {
                null -> {
                    value
                }

                is ArrayList<*> -> {
                    // The existing list is mutated and returned as the same instance.
                    @Suppress("UNCHECKED_CAST")
                    (holder as ArrayList<Any?>).apply { add(value) }
                }

                else -> {
                    // Capacity 4 leaves room for two more values before the list grows.
                    ArrayList<Any?>(4).apply {
                        add(holder)
                        add(value)
                    }
                }
            }
        }

        /**
         * Creates a property delegate for a preferences [DataStore] with the given [name].
         *
         * @param name the name of the preferences file
         * @param corruptionHandler the handler to invoke if the data is corrupted when read.
         * @param produceMigrations a factory to provide the migrations. Defaults to no migrations.
         */
        @JvmStatic
        fun preferencesDataStore(
            name: String,
            corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
            produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() }
        ): ReadOnlyProperty<Context, DataStore<Preferences>> {
            // The scope is created once per delegate. SupervisorJob keeps one failing child from
            // cancelling the scope for the others.
            return PreferenceDataStoreSingletonDelegate(
                name,
                corruptionHandler,
                produceMigrations,
                CoroutineScope(Dispatchers.IO + SupervisorJob())
            )
        }

        /**
         * Convert px to dp
         *
         * @param px  [Float]
         * @param displayMetrics [DisplayMetrics]
         * @return [Float]
         */
        @JvmStatic
        @SuppressLint("NewApi")
        fun pxToDp(px: Float, displayMetrics: DisplayMetrics): Float {
            // From API 34 the platform performs the conversion. Below that, px is divided by
            // density, so 30px at density 2.0 gives 15dp.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                TypedValue.deriveDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    px,
                    displayMetrics)
            } else {
                // A zero density would make the division return Infinity or NaN, so 0 is returned
                // instead.
                if (displayMetrics.density == 0f) {
                    return 0F
                }
                px / displayMetrics.density
            }
        }

        /**
         * Converts a coroutine state into a [Result]: an exceptionally completed state becomes a
         * failure with its cause, any other state is returned as success.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> unwrapResult(state: Any?): Result<T> {
            // Any state that is not CompletedExceptionally is cast unchecked to T, so a wrong T
            // surfaces only where the value is used.
            return if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state as T)
        }

        /**
         * Dismisses the [BaseDialogFragment], allowing state loss if its state is already saved.
         */
        @JvmStatic
        fun BaseDialogFragment.dismissSafely() {
            when {
                // Once state is saved, dismiss() would throw IllegalStateException when
                // committing, so the dismissal is allowed to be lost.
                isStateSaved -> dismissAllowingStateLoss()

                else -> dismiss()
            }
        }

        /**
         * Returns `this - other` in [unit] as a [Duration]. If the subtraction overflows, the
         * difference is computed in milliseconds and a remainder for units finer than milliseconds,
         * and saturates to an infinite duration for coarser units.
         */
        @JvmStatic
        fun Long.minusSaturated(other: Long, unit: DurationUnit): Duration {
            val result = this - other
            // Signed subtraction overflows only when the operands have different signs and the
            // result's sign differs from the minuend's. For example, Long.MAX_VALUE - (-1) wraps
            // to Long.MIN_VALUE, and this expression is then negative.
            if (((result xor this) and (result xor other).inv()) < 0) {
                // For units finer than milliseconds the difference can still be expressed, so it
                // is split into whole milliseconds plus a remainder in the original unit.
                if (unit < DurationUnit.MILLISECONDS) {
                    val unitsInMilli = convertDurationUnit(1L, DurationUnit.MILLISECONDS, unit)
                    // Dividing first shrinks both operands by unitsInMilli, so this subtraction
                    // cannot overflow. With nanoseconds, unitsInMilli is 1_000_000.
                    val resultMillis = this / unitsInMilli - other / unitsInMilli
                    // Each remainder lies strictly within ±unitsInMilli, so their difference is
                    // small. It is added back as a separate Duration.
                    val resultUnits = this % unitsInMilli - other % unitsInMilli
                    return resultMillis.toDuration(DurationUnit.MILLISECONDS) + resultUnits.toDuration(unit)
                }
                // After wrapping, the result has the opposite sign of the true difference, so the
                // infinity is negated. For example, MAX - (-1) wraps negative and returns
                // +INFINITE.
                return -infinityOfSign(result)
            }
            return result.toDuration(unit)
        }

        // Stores owner on this view so that it and its descendants can find it.
        @JvmStatic
        fun View.setViewTreeSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) {
            // Lookups through the view tree read this tag ID. Passing null clears the owner.
            setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        /**
         * Enables uniform auto-sizing of the text with the given configuration.
         *
         * @param minTextSize The minimum size to use for autosizing text.
         * @param maxTextSize The maximum size to use for autosizing text.
         * @param granularity The granularity of auto-size text.
         * @param unit The unit of the given sizes.
         */
        @JvmStatic
        fun AppCompatTextView.setAutoSizeTextUniform(minTextSize: Int, maxTextSize: Int, granularity: Int, unit: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                this.setAutoSizeTextTypeUniformWithConfiguration(
                    minTextSize,
                    maxTextSize,
                    granularity,
                    unit
                )
            } else {
                this.setAutoSizeTextTypeUniformWithConfiguration(
                    minTextSize,
                    maxTextSize,
                    granularity,
                    unit
                )
            }
        }

        /**
         * Sets the auto-size text type to "none" for the [TextView].
         *
         * @receiver the [TextView] that you want to disable autosizing for.
         */
        @JvmStatic
        fun TextView.setAutoSizeTextTypeWithDefaults2() {
            // On API 27+ the platform setter is used. On older levels only views implementing
            // AutoSizeableTextView are changed, and any other view is left untouched.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
            } else if (this is AutoSizeableTextView) {
                (this as AutoSizeableTextView).setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
            }
        }

        /**
         * Listens on the child fragment manager for results with [requestKey], bound to the
         * fragment's view lifecycle.
         */
        @JvmStatic
        fun Fragment.setChildFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
            // viewLifecycleOwner throws IllegalStateException unless the fragment's view exists,
            // so this must run between onCreateView and onDestroyView. The listener is removed
            // when the view is destroyed.
            childFragmentManager.setFragmentResultListener(
                requestKey,
                viewLifecycleOwner
            ) { key, bundle -> listener(key, bundle) }
        }

        /**
         * Sets the distance between the top of the view and the first text baseline by
         * adjusting the top padding. If the view already has padding such that the
         * distance is greater than specified, the view is not modified.
         *
         * @param heightResId the distance in pixels; must not be negative
         */
        @JvmStatic
        @SuppressLint("NewApi")
        fun TextView.setFirstBaselineToTopHeight(heightResId: Int) {
            val heightPx = heightResId
            // A negative value throws IllegalArgumentException before anything is changed.
            Preconditions.checkArgumentNonnegative(heightPx)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                setFirstBaselineToTopHeight(heightPx)
                return
            }
            val fontMetrics = paint.fontMetricsInt
            // top and ascent are negative offsets above the baseline. With ascent -20 and heightPx
            // 30, the top padding becomes 10.
            val topPadding = if (includeFontPadding) fontMetrics.top else fontMetrics.ascent
            // If heightPx is not larger than the font's own top extent (20 in the example), the
            // padding is left unchanged.
            if (heightPx > Math.abs(topPadding)) {
                setPadding(paddingLeft, heightPx + topPadding, paddingRight, paddingBottom)
            }
        }

        /**
         * Listens on the parent fragment manager for results with [requestKey], bound to the
         * fragment's view lifecycle.
         */
        @JvmStatic
        fun Fragment.setParentFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
            parentFragmentManager.setFragmentResultListener(
                requestKey,
                viewLifecycleOwner
            ) { key, bundle -> listener(key, bundle) }
        }

        /**
         * Sets this bundle as the fragment result for [key] if [fragment] is added.
         */
        @JvmStatic
        fun Bundle.readTransition(fragment: Fragment, key: String) {
            if (fragment.isAdded) fragment.setFragmentResult(key, this)
        }

        /**
         * Sets the distance between the bottom of the view and the last text baseline by
         * adjusting the bottom padding. If the view already has padding such that the
         * distance is greater than specified, the view is not modified.
         *
         * @param heightResId the distance in pixels; must not be negative
         */
        @JvmStatic
        fun TextView.setLastBaselineToBottomHeight(heightResId: Int) {
            val heightPx = heightResId
            Preconditions.checkArgumentNonnegative(heightPx)
            val bottomPadding: Int
            val fontMetrics = paint.fontMetricsInt
            // bottom and descent are positive offsets below the baseline. With descent 5 and
            // heightPx 12, the bottom padding becomes 7.
            bottomPadding = if (includeFontPadding) fontMetrics.bottom else fontMetrics.descent
            if (heightPx > Math.abs(bottomPadding)) setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                heightPx - bottomPadding
            )
        }

        /**
         * set size
         *
         * @param width [Int]
         * @param height [Int]
         */
        @JvmStatic
        @Suppress("MemberVisibilityCanBePrivate")
        fun ImageView.setSize(width: Int, height: Int) {
            // A view without layout params is left unchanged.
            layoutParams?.apply {
                this.width = width
                this.height = height
                // Reassigning the params makes the view request a new layout with the new size.
                layoutParams = this
            }
        }

        /**
         * Builds the text metrics parameters of the view (text paint, break strategy, hyphenation
         * frequency and text direction heuristic), then always throws a [NullPointerException].
         */
        @JvmStatic
        @SuppressLint("NewApi")
        fun AppCompatTextView.setTextDirectionHeuristic() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                throw NullPointerException()
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                PrecomputedTextCompat.Params.Builder(TextPaint(paint)).apply {
                    setBreakStrategy(this@setTextDirectionHeuristic.breakStrategy)
                    setHyphenationFrequency(this@setTextDirectionHeuristic.hyphenationFrequency)
                    val directionsHeuristic: TextDirectionHeuristic =
                        if (transformationMethod !is PasswordTransformationMethod) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                                (inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE
                            ) {
                                when (Character.getDirectionality(
                                    DecimalFormatSymbols.getInstance(textLocale).digitStrings[0].codePointAt(0)
                                )) {
                                    Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> TextDirectionHeuristics.RTL
                                    else -> TextDirectionHeuristics.LTR
                                }
                            } else {
                                val isRtl =
                                    this@setTextDirectionHeuristic.layoutDirection == View.LAYOUT_DIRECTION_RTL
                                when (this@setTextDirectionHeuristic.textDirection) {
                                    View.TEXT_DIRECTION_LTR -> TextDirectionHeuristics.LTR
                                    View.TEXT_DIRECTION_RTL -> TextDirectionHeuristics.RTL
                                    View.TEXT_DIRECTION_LOCALE -> TextDirectionHeuristics.LOCALE
                                    View.TEXT_DIRECTION_FIRST_STRONG_LTR -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                                    View.TEXT_DIRECTION_FIRST_STRONG_RTL -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                                    View.TEXT_DIRECTION_ANY_RTL -> TextDirectionHeuristics.ANYRTL_LTR
                                    else -> if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                                }
                            }
                        } else {
                            // Password fields always get LTR direction.
                            TextDirectionHeuristics.LTR
                        }
                    setTextDirection(directionsHeuristic)
                    build()
                }
            } else {
                PrecomputedTextCompat.Params(textMetricsParams)
            }
            throw NullPointerException()
        }

        /**
         * Sets the tint color of the drawable.
         *
         * @param color A color value, including alpha.
         */
        @JvmStatic
        @Suppress("MemberVisibilityCanBePrivate")
        fun Drawable.setTint(@ColorInt color: Int) {
            DrawableCompat.setTint(this, color)
        }

        /**
         * Shows this [DialogFragment] with [tag]. A fragment with the same tag whose class matches
         * this dialog is removed first. Any error is ignored.
         */
        @JvmStatic
        fun DialogFragment.showDialogReplacing(fragmentManager: FragmentManager, tag: String?) {
            runCatching {
                val dialogFilter = fragmentManager.findFragmentByTag(tag)
                // An existing fragment is removed only if this dialog is an instance of that
                // fragment's class. Otherwise showNow adds a second fragment under the same tag.
                if (dialogFilter != null && dialogFilter::class.isInstance(this)) {
                    fragmentManager.commit {
                        remove(dialogFilter)
                    }
                }
                // showNow commits synchronously. Exceptions from it, for example after state is
                // saved, are swallowed by runCatching.
                showNow(fragmentManager, tag)
            }
        }

        /**
         * Starts [block] with [receiver] in a cancellable way. If starting fails, [completion] is
         * resumed with the failure and the exception is rethrown.
         */
        @JvmStatic
        fun <R, T> startCoroutineSafely(
            block: suspend R.() -> T,
            receiver: R,
            completion: AbstractCoroutine<T>
        ) {
            try {
                // The coroutine is created without interception and then dispatched through the
                // context's interceptor, so the block starts on the completion's dispatcher.
                block.createCoroutineUnintercepted(receiver, completion)
                    .intercepted()
                    .resumeCancellableWith(Result.success(Unit))
            } catch (e: Throwable) {
                // The completion is resumed with the failure so it does not stay pending. The
                // exception is still rethrown to the caller.
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        /**
         * Creates a preferences key with the given [name].
         */
        @JvmStatic
        fun <T> createStringKey(name: String): Preferences.Key<T> = Preferences.Key(name)

        /**
         * Throws the exception held by [value] if it is a failed result.
         */
        @JvmStatic
        fun throwOnFailure(value: Any?) {
            // value is the raw content of a Result. A value that is not a failure is ignored.
            if (value is Result.Failure) {
                throw value.exception
            }
        }

        /**
         * Creates a channel with the given [capacity] and [onBufferOverflow] strategy.
         */
        @JvmStatic
        fun <E> createChannel(
            capacity: Int = Channel.RENDEZVOUS,
            onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
        ): Channel<E> {
            return when (capacity) {
                Channel.RENDEZVOUS -> {
                    // A rendezvous channel has no buffer to drop from, so any non-SUSPEND strategy
                    // gets a one-element buffer with that strategy.
                    if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.RENDEZVOUS)
                    else ConflatedBufferedChannel(1, onBufferOverflow)
                }

                Channel.CONFLATED -> {
                    // CONFLATED already implies DROP_OLDEST. Any other strategy throws
                    // IllegalArgumentException.
                    require(onBufferOverflow == BufferOverflow.SUSPEND) {
                        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                    }
                    ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
                }

                Channel.UNLIMITED -> BufferedChannel(Channel.UNLIMITED)

                Channel.BUFFERED -> {
                    // BUFFERED with SUSPEND takes the library's default capacity. With any other
                    // strategy the buffer is one element.
                    if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(Channel.CHANNEL_DEFAULT_CAPACITY)
                    else ConflatedBufferedChannel(1, onBufferOverflow)
                }

                else -> {
                    // An explicit capacity keeps its size. Non-SUSPEND strategies drop elements
                    // instead of suspending when that buffer is full.
                    if (onBufferOverflow == BufferOverflow.SUSPEND) BufferedChannel(capacity)
                    else ConflatedBufferedChannel(capacity, onBufferOverflow)
                }
            }
        }

        /**
         * Returns the drawable wrapped by [drawable] if it is a [WrappedDrawable], otherwise
         * [drawable] itself.
         */
        @JvmStatic
        fun unwrapDrawable(drawable: Drawable): Drawable {
            // Only one level of wrapping is removed.
            return if (drawable is WrappedDrawable) drawable.wrappedDrawable else drawable
        }

        /**
         * Creates a new job without a parent.
         */
        @JvmStatic
        fun create(): CompletableJob {
            // The job has no parent, so it completes only through complete() or cancellation and
            // is never cancelled by another job.
            return JobImpl(null)
        }

        /**
         * Wraps [callback] for the text view on API 26 and 27, unless it is already wrapped.
         */
        @JvmStatic
        fun wrapActionModeCallback2(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
            // Wrapping applies only on API 26 and 27. Null and already wrapped callbacks are
            // returned unchanged, so a callback is never wrapped twice.
            return TextViewCompat.wrapCustomSelectionActionModeCallback(textView, callback)
        }

        // Registers a back press callback whose body is onBackPressed and returns it.
        @JvmStatic
        fun Fragment.addBackPressedCallback(onBackPressed: OnBackPressedCallback.() -> Unit): OnBackPressedCallback {
            // The callback starts enabled and is removed when the fragment is destroyed.
            // requireActivity throws IllegalStateException if the fragment is not attached.
            return requireActivity().onBackPressedDispatcher.addCallback(this, true, onBackPressed)
        }

        /**
         * Returns the callback wrapped by [callback] if it is a wrapper and the API level is at
         * least 26, otherwise [callback] itself.
         */
        @JvmStatic
        fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? =
            TextViewCompat.unwrapCustomSelectionActionModeCallback(callback)

        // Registers onBackPressedCallback for the lifetime of this fragment.
        @JvmStatic
        fun NavigationFragment.registerBackPressedCallback(
            onBackPressedCallback: OnBackPressedCallback,
        ) {
            // When the fragment has no activity, nothing is registered and no error is raised.
            activity?.onBackPressedDispatcher?.addCallback(
                this,
                onBackPressedCallback
            )
        }

        /**
         * Creates a preferences key with the given [name].
         */
        @JvmStatic
        fun <T> createPreferencesKey(name: String): Preferences.Key<T> = Preferences.Key(name)

        // Builds a Bundle from the pairs and throws IllegalArgumentException for a value type a
        // Bundle cannot hold.
        @JvmStatic
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
            // The initial capacity matches the number of pairs. A duplicate key keeps the value of
            // its last pair.
            return Bundle(pairs.size).apply {
                pairs.forEach { (key, value) ->

                    when (value) {
                        // A null value is stored as a null String, so reading that key as any type
                        // yields null.
                        null -> putString(key, null)
                        is Boolean -> putBoolean(key, value)
                        is Byte -> putByte(key, value)
                        is Char -> putChar(key, value)
                        is Double -> putDouble(key, value)
                        is Float -> putFloat(key, value)
                        is Int -> putInt(key, value)
                        is Long -> putLong(key, value)
                        is Short -> putShort(key, value)
                        is Bundle -> putBundle(key, value)
                        is CharSequence -> putCharSequence(key, value)
                        is Parcelable -> putParcelable(key, value)
                        is BooleanArray -> putBooleanArray(key, value)
                        is ByteArray -> putByteArray(key, value)
                        is CharArray -> putCharArray(key, value)
                        is DoubleArray -> putDoubleArray(key, value)
                        is FloatArray -> putFloatArray(key, value)
                        is IntArray -> putIntArray(key, value)
                        is LongArray -> putLongArray(key, value)
                        is ShortArray -> putShortArray(key, value)
                        is Array<*> -> {
                            // componentType is never null here because value is an array.
                            val componentType = value::class.java.componentType!!
                            @Suppress("UNCHECKED_CAST")
                            when {
                                // The order of these checks matters. String arrays must be matched
                                // before CharSequence arrays because String is a CharSequence.
                                Parcelable::class.java.isAssignableFrom(componentType) -> {
                                    val array = value as Array<Parcelable>
                                    putParcelableArray(key, array)
                                }
                                String::class.java.isAssignableFrom(componentType) -> {
                                    val array = value as Array<String>
                                    putStringArray(key, array)
                                }
                                CharSequence::class.java.isAssignableFrom(componentType) -> {
                                    val array = value as Array<CharSequence>
                                    putCharSequenceArray(key, array)
                                }
                                // An array of any other Serializable component is stored whole as
                                // a single Serializable.
                                Serializable::class.java.isAssignableFrom(componentType) -> {
                                    putSerializable(key, value as Serializable)
                                }
                                else -> {
                                    // An array whose component is not Parcelable, CharSequence or
                                    // Serializable is rejected.
                                    val valueType = componentType.canonicalName
                                    throw IllegalArgumentException(
                                        "Illegal value array type $valueType for key \"$key\""
                                    )
                                }
                            }
                        }
                        is Serializable -> putSerializable(key, value)
                        is IBinder -> putBinder(key, value)
                        is Size -> putSize(key, value)
                        is SizeF -> putSizeF(key, value)
                        else -> {
                            val valueType = value::class.java.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value type $valueType for key \"$key\""
                            )
                        }
                    }
                }
            }
        }

        /**
         * Cancels this context's [Job] if it exists.
         */
        @JvmStatic
        fun CoroutineContext.cancelJob(e: CancellationException?) {
            // A context without a Job is left unchanged.
            this[Job]?.cancel(e)
        }

        /**
         * Emits the attached state of the view each time it is attached to or detached from a window.
         */
        @JvmStatic
        fun View.viewAttachFlow(): Flow<Boolean> = callbackFlow<Boolean> {
            fun emitter(v: View) {
                // The current attachment state is read rather than the callback type. Nothing is
                // emitted until the first attach or detach.
                if (v.isAttachedToWindow) trySend(true) else trySend(false)
            }
            val attachedListener = object : View.OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(v: View) {
                    emitter(v)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    emitter(v)
                }

            }
            addOnAttachStateChangeListener(attachedListener)
            // callbackFlow throws IllegalStateException if the block returns without awaitClose.
            // The listener is removed when the collector cancels.
            awaitClose { removeOnAttachStateChangeListener(attachedListener) }
        }

        /**
         * Closes this resource, adding any exception thrown while closing to [cause] as suppressed.
         */
        @JvmStatic
        fun Closeable?.closeFinally(cause: Throwable?): Unit =
            when {
                this == null -> Unit
                // Without a pending cause, an exception from close() propagates unchanged.
                cause == null -> close()
                else ->
                    try {
                        close()
                    } catch (closeException: Throwable) {
                        // The close failure is attached to cause so that it does not replace the
                        // original exception.
                        cause.addSuppressed(closeException)
                    }
            }

        /**
         * Returns an instance that encapsulates the given [exception] as failure.
         */
        @JvmStatic
        fun failure(exception: Throwable): Any = createFailure(exception)

        @JvmStatic
        fun createRatingConfig(intent: Intent, debugMode: Boolean): RatingConfig {
            val builder = RatingStoreRequest(intent)
            builder.themeResId = R.style.Theme_Editor_Rating
            builder.enabled = debugMode
            builder.url = "v3-"
            return RatingConfig(
                builder.storeIntent,
                builder.themeResId,
                null,
                false,
                emptyList(),
                5,
                false,
                builder.enabled,
                false,
                null,
                null,
                false,
                builder.url,
                false,
                builder.algorithmParams,
                false
            )
        }

        /**
         * Delays the coroutine for the given time without blocking a thread. Returns immediately
         * if [timeMillis] is not positive; never resumes for [Long.MAX_VALUE].
         */
        @JvmStatic
        suspend fun delay(timeMillis: Long) {
            // A zero or negative time returns without suspending.
            if (timeMillis <= 0) return // don't delay
            return suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
                if (timeMillis < Long.MAX_VALUE) {
                    // With Long.MAX_VALUE nothing is scheduled, so the coroutine resumes only when
                    // cancelled.
                    cont.context.delay.scheduleResumeAfterDelay(timeMillis, cont)
                }
            }
        }

        /**
         * Sets a [WindowInsetsListener] built from the given callbacks as this view's
         * window insets listener.
         */
        @JvmStatic
        fun View.applyWindowInsetsListener(
            onStartInsets: (Int) -> Unit,
            onEndInsets: (Int) -> Unit,
        ) {
            // The listener keeps its state in this holder, so each call gets its own.
            val state = Ref.BooleanRef()
            val listener = WindowInsetsListener(state, onStartInsets, onEndInsets, null, false)
            // This replaces any insets listener previously set on the view.
            ViewCompat.setOnApplyWindowInsetsListener(this, listener)
        }

        /**
         * Emits all elements of [channel] to this collector. If [consume] is set, the channel is
         * cancelled afterwards, with the failure as cause if emitting failed.
         */
        @JvmStatic
        suspend fun <T> FlowCollector<T>.emitAllFrom(
            channel: ReceiveChannel<T>,
            consume: Boolean
        ) {
            if (this is ThrowingCollector) throw e
            var cause: Throwable? = null
            try {
                for (element in channel) {
                    emit(element)
                }
            } catch (e: Throwable) {
                // The failure is recorded so that the finally block can cancel the channel with
                // it.
                cause = e
                throw e
            } finally {
                // When consume is false, the channel stays open for other receivers.
                if (consume) {
                    // A CancellationException is passed through as is. Any other failure is
                    // wrapped, and normal completion cancels with null.
                    channel.cancel(cause?.let {
                        it as? CancellationException
                            ?: CancellationException("Channel was consumed, consumer had failed", it)
                    })
                }
            }
        }

        /**
         * Throws the cancellation exception of this context's [Job] if the job is no longer active.
         */
        @JvmStatic
        fun CoroutineContext.ensureActive() {
            val job = this[Job]
            // A context without a Job never throws here.
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
        }

        // Wraps entries as a read-only list.
        @JvmStatic
        fun <E : Enum<E>> createEnumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)

        /**
         * Expands the bottom sheet of the dialog and skips the collapsed state.
         */
        @JvmStatic
        fun BottomSheetDialogFragment.expandBottomSheet() {
            // requireDialog throws IllegalStateException if there is no dialog. The cast fails if
            // the dialog is not a BottomSheetDialog.
            with(requireDialog() as BottomSheetDialog) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With collapsing skipped, dragging down from the expanded state hides the sheet.
                behavior.skipCollapsed = true
            }
        }

        // childFragmentManager throws when the fragment is not added, so the isAdded check returns
        // null instead.
        @JvmStatic
        fun Fragment.findChildFragmentByTag(tag: String?): Fragment? =
            if (isAdded) childFragmentManager.findFragmentByTag(tag) else null

        /**
         * Resolves the theme attribute [attr] in the view's context and returns its data.
         */
        @JvmStatic
        fun getAttributeData(attr: Int, view: View): Int {
            val typedValue = TypedValue()
            // References are resolved. If attr is not in the theme, data keeps TypedValue's
            // initial value.
            view.context.theme.resolveAttribute(attr, typedValue, true)
            return typedValue.data
        }

        /**
         * Returns the index of the column [name], also matching quoted and table-prefixed column
         * names on API 25 and lower.
         */
        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            var index = c.getColumnIndex(name)
            if (index < 0) {
                // A column name quoted with backticks is tried next.
                index = c.getColumnIndex("`$name`")
                if (index < 0) {
                    index = -1
                    // On API 25 and lower a column may be reported with a table prefix. For name
                    // "id", the columns "user.id" and "`user.id`" both match.
                    if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
                        val columnNames = c.columnNames
                        val suffix = ".$name"
                        val quotedSuffix = ".$name`"
                        for (i in columnNames.indices) {
                            val columnName = columnNames[i]
                            // The length check needs at least one character before the dot, so
                            // ".id" alone does not match.
                            if (columnName.length >= name.length + 2 &&
                                (columnName.endsWith(suffix) ||
                                    columnName[0] == '`' && columnName.endsWith(quotedSuffix))
                            ) {
                                index = i
                                break
                            }
                        }
                    }
                }
            }
            if (index >= 0) {
                return index
            }
            // Failing to read the column names must not hide the missing column error, so
            // "unknown" is used instead.
            val availableColumns = try {
                c.columnNames.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        /**
         * Returns the [Delay] of this context's dispatcher, or the default one.
         */
        @JvmStatic
        val CoroutineContext.delay: Delay
            get() = (get(ContinuationInterceptor) as? Delay) ?: DefaultDelay

        /**
         * Returns the dimension in pixels for [resId], or [defaultValue] if it cannot be read.
         */
        @JvmStatic
        fun Fragment.getDimensionPixelSizeOrDefault(resId: Int, defaultValue: Int): Int =
            runCatching { resources.getDimensionPixelSize(resId) }.getOrDefault(defaultValue)

        // Builds the ViewModel factory for fragment, using delegateFactory as its delegate.
        @JvmStatic
        fun getFragmentFactory(
            fragment: Fragment,
            delegateFactory: ViewModelProvider.Factory
        ): ViewModelProvider.Factory =
            DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory)

        // Builds the ViewModel factory for fragment, using delegateFactory as its delegate.
        @JvmStatic
        fun createViewModelProvider(
            fragment: Fragment,
            delegateFactory: ViewModelProvider.Factory
        ): ViewModelProvider.Factory =
            DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory)

        /**
         * Returns whether Hilt's fragment get-context fix is disabled for the app of [context].
         */
        @JvmStatic
        fun isGetContextFixDisabled(context: Context?): Boolean =
            FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

        /**
         * Throws the exception held by [value] if it is a failed result.
         */
        @JvmStatic
        fun throwIfFailure(value: Any?) = throwOnFailure(value)

        /**
         * Returns an instance that encapsulates the given [exception] as failure.
         */
        @JvmStatic
        fun createFailure(exception: Throwable): Any = kotlin.createFailure(exception)

        @JvmStatic
        fun wrapFailure(exception: Throwable): Any = failure(exception)

        /**
         * Hands [result] to the parent fragment manager under [requestKey].
         */
        @JvmStatic
        fun setFragmentResult(result: Bundle, fragment: Fragment, requestKey: String) =
            fragment.setFragmentResult(requestKey, result)

        @JvmStatic
        fun sendResult(result: Bundle, fragment: Fragment, requestKey: String) =
            fragment.setFragmentResult(requestKey, result)

        @JvmStatic
        fun setResult(result: Bundle, fragment: Fragment, requestKey: String) =
            fragment.setFragmentResult(requestKey, result)

        /**
         * Resolves the colour theme attribute [attr] from the theme of [view].
         */
        @JvmStatic
        fun resolveThemeAttr(attr: Int, view: View): Int =
            com.google.android.material.color.MaterialColors.getColor(view, attr)

        /**
         * Shows [dialog] in [fragmentManager] under [tag].
         */
        @JvmStatic
        fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String?) =
            dialog.show(fragmentManager, tag)

        @JvmStatic
        fun showInActivity(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String?) =
            dialog.show(fragmentManager, tag)

        /**
         * Wraps the constants of an enum class as its entries list.
         */
        @JvmStatic
        fun <E : Enum<E>> enumEntries(values: Array<E>): EnumEntries<E> = kotlin.enums.enumEntries(values)

        /**
         * Hands the top and bottom system-bar insets of [view] to the two callbacks, once.
         */
        @JvmStatic
        fun applyInsets(view: View, onStartInsets: (Int) -> Unit, onEndInsets: (Int) -> Unit) =
            view.applyWindowInsetsListener(onStartInsets, onEndInsets)

        /**
         * Returns a negative infinite duration for negative [value], otherwise a positive one.
         */
        @JvmStatic
        fun infinityOfSign(value: Long): Duration =
            if (value < 0L) Duration.NEG_INFINITE else Duration.INFINITE
    }
}
