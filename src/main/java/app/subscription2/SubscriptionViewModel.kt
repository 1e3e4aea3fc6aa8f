/*
 * Keeps the paywall's UiState for one SubscriptionConfig and reports paywall analytics.
 * Construction seeds the state from the config's product slots and status, and logs the screen
 * opening. refreshOffers builds each of the three plan cards: findDiscount picks the product, and
 * createOfferUi prices it from offerings. selectProduct moves the selection and can switch trial
 * mode off. reportError turns billing failures into analytics events and a no-internet dialog
 * event, taking the SKU from purchase. Plan pricing and offer checks both search offerings, so
 * offerings must be filled before refreshOffers runs or selectProduct runs in trial mode.
 */
package app.subscription2

import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.editor.snapshot.periodsBetween
import app.launcher.ActivityLauncher
import app.logging2.createEvent
import app.logging2.getLogger
import app.products.product
import app.subscription.events.PromoListEvent
import app.subscription.parcel.ProductIndex
import app.subscription.parcel.PromotionsProvider
import app.subscription.parcel.SubscriptionStatus
import app.subscription.plans.BestOfferUi
import app.subscription.plans.DiscountPromotion
import app.subscription.plans.PlanModel
import app.subscription.plans.PopularUi
import app.ui.animation.DefaultValueFactory
import app.userreviews.UiState
import billing.PurchaseKind
import billing.RecurringSubscription
import billing.SubscriptionPeriod
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionViewModel.ProductOffering
import com.zenrolio.foundation.android.userinteraction.subscription.model.EmptyProduct
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductWithDiscount
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType
import com.zenrolio.foundation.android.userinteraction.subscription.model.getPromotion
import com.zenrolio.foundation.android.userinteraction.subscription.model.getTrialProducts
import com.zenrolio.foundation.applicationmanagement.market.Product
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

class SubscriptionViewModel(private val config: SubscriptionConfig) : ViewModel() {

    /**
     * Buffered channel for dialog events; sendEvent uses trySend, so when the buffer is full the
     * event is dropped instead of suspending the caller.
     */
    private val events = Channel<ShowNoInternetDialogEvent>(Channel.BUFFERED)

    init {
        events.receiveAsFlow()
    }

    private val stateFlow: MutableStateFlow<UiState>

    /**
     * Starts from UiState.EMPTY and overrides only what the config decides up front. The second
     * and third plans become PlanModel.EMPTY when their product slot is EmptyProduct, and the
     * selected index comes from initialProductIndex. The subscribed, loading and purchasable flags
     * come from productsConfig only when it is a SubscriptionStatus; otherwise they are false,
     * false and true.
     */
    init {
        val state = UiState.EMPTY
        val subscriptionType = config.type
        stateFlow = MutableStateFlow(
            state.copy(
                subscribeButtonText = state.subscribeButtonText,
                subscribeButtonTrialText = state.subscribeButtonTrialText,
                periodDuration = state.periodDuration,
                firstPlan = state.firstPlan,
                secondPlan = if (subscriptionType.productsConfig.products.second == EmptyProduct) {
                    PlanModel.EMPTY
                } else {
                    state.secondPlan
                },
                thirdPlan = if (subscriptionType.productsConfig.products.third == EmptyProduct) {
                    PlanModel.EMPTY
                } else {
                    state.thirdPlan
                },
                selectedPlanIndex = subscriptionType.productsConfig.initialProductIndex,
                isTrialToggleChecked = state.isTrialToggleChecked,
                isOldInfoTextShown = subscriptionType.isOldInfoText,
                isSubscribed = (subscriptionType.productsConfig as? SubscriptionStatus)?.isSubscribed ?: false,
                isLoading = (subscriptionType.productsConfig as? SubscriptionStatus)?.isLoading ?: false,
                isPurchasable = (subscriptionType.productsConfig as? SubscriptionStatus)?.isPurchasable ?: true,
            )
        )
    }

    /**
     * Must stay below the init block that assigns stateFlow, because property initializers and
     * init blocks run in source order.
     */
    val uiState: StateFlow<UiState> = stateFlow.asStateFlow()

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so this value should only be read from a single
     * thread.
     */
    val lazyState = lazy(LazyThreadSafetyMode.NONE, DefaultValueFactory(8))

    internal val openTimeMillis = System.currentTimeMillis()

    /**
     * Every plan lookup calls first on this list, which throws NoSuchElementException when no
     * offering matches a product, so the list must hold an offering for each configured product
     * before refreshOffers runs.
     */
    internal var offerings: List<ProductOffering> = emptyList()
        set(value) {
            field = value
        }

    /**
     * Supplies the SKU for the PurchaseFailed event and is cleared once that event is logged.
     */
    internal var purchase: Product.Purchase? = null

    /**
     * Logs SubscriptionOpen once per view model. When the type is a PromotionsProvider, the
     * promotion list holds its first, second and third promotions in that order; otherwise the
     * list is empty.
     */
    init {
        val config1 = config
        val self = config.type
        val it =
            if (self is PromotionsProvider<*>) listOf(self.promotions.first, self.promotions.second, self.promotions.third) else null
        val promotionList = it ?: emptyList()
        val event = PromoListEvent(
            config.placement,
            config1.analyticsType,
            promotionList,
            self,
            config.paywallCustomization
        )
        val analyticsEvent = createEvent("SubscriptionOpen", event)
        getLogger().logEvent(analyticsEvent)
    }

    fun sendEvent(event: ShowNoInternetDialogEvent) {
        events.trySend(event)
    }

    /**
     * Returns the trial field of the first offering whose product equals the given one; a product
     * with no offering throws NoSuchElementException.
     */
    internal fun getOfferingPosition(product: Product): Int =
        offerings.first { it.product == product }.trial

    /**
     * A non-empty product counts as having a discount offer only when its offering position is
     * above zero.
     */
    fun hasDiscountOffer(discount: ProductWithDiscount): Boolean {
        return when (discount) {
            is EmptyProduct -> false
            else -> return getOfferingPosition(discount.product) > 0
        }
    }

    fun reportError(message: String, errorType: BillingErrorReason, isCanceled: Boolean) {
        // The position of the error type decides which analytics event is sent
        val errorCategory = errorType.ordinal
        val config1 = config
        // Ordinals 0 and 1 log SubscriptionOpenError and request the no-internet dialog. Ordinals
        // 3 and 4 log PurchaseFailed and reset purchase. Ordinal 2 and any higher ordinal do
        // nothing, so reordering BillingErrorReason changes which event fires.
        when (errorCategory) {
            0, 1 -> {
                val analyticsEvent = AnalyticsEvent(
                    "SubscriptionOpenError",
                    AnalyticsParam("placement", config1.placement),
                    AnalyticsParam("type", config1.analyticsType),
                )
                getLogger().logEvent(analyticsEvent)
                sendEvent(ShowNoInternetDialog(show = true))
            }

            3, 4 -> {
                // For ordinal 3, a canceled purchase reports user_cancel and any other message is
                // cut to 20 characters, e.g. "Item already owned by user" becomes "Item already
                // owned b"; ordinal 4 keeps the full message.
                val errorMessage = when {
                    errorCategory == 3 && isCanceled -> {
                        "user_cancel"
                    }

                    errorCategory == 3 -> {
                        message.take(20)
                    }

                    else -> {
                        message
                    }
                }

                val analyticsEvent = AnalyticsEvent(
                    "PurchaseFailed",
                    AnalyticsParam("error", errorMessage),
                    AnalyticsParam("product", purchase?.sku),
                    AnalyticsParam("placement", config1.placement),
                )
                getLogger().logEvent(analyticsEvent)

                purchase = null
            }

            else -> Unit
        }
    }

    fun selectProduct(selectedIndex: ProductIndex) {
        stateFlow.update { state ->
            state.copy(
                selectedPlanIndex = selectedIndex,
            )
        }
        // uiState is read after the update, so the check sees the new index. If the trial toggle
        // is on and the trial product at that index is EmptyProduct or has no discount offer, the
        // offers are rebuilt with trial mode off.
        val state = uiState
        if (state.value.isTrialToggleChecked && !hasDiscountOffer(
                ActivityLauncher.productAt(config.type.getTrialProducts(), state.value.selectedPlanIndex)
            )
        ) {
            refreshOffers(trial = false)
        }
    }

    fun refreshOffers(trial: Boolean) {

        // Rebuilds all three plan cards and records the trial flag in a single update, so the
        // cards and the toggle change in the same state emission.
        stateFlow.update {
            it.copy(
                periodDuration = config.type.productsConfig.periodDurationExplicit,
                firstPlan = createOfferUi(config.type, trial, ProductIndex.FIRST),
                secondPlan = createOfferUi(config.type, trial, ProductIndex.SECOND),
                thirdPlan = createOfferUi(config.type, trial, ProductIndex.THIRD),
                subscribeButtonText = config.type.subscriptionButtonText,
                subscribeButtonTrialText = config.type.subscriptionButtonTrialText,
                isTrialToggleChecked = trial,
            )
        }
    }

    companion object {

        /**
         * In trial mode the trial product at the index is preferred, falling back to the regular
         * product when that slot is EmptyProduct; outside trial mode the regular product is always
         * used.
         */
        private fun findDiscount(
            subscriptionType: SubscriptionType,
            index: ProductIndex,
            trial: Boolean,
        ): ProductWithDiscount {
            return when {
                trial -> ActivityLauncher.productAt(subscriptionType.getTrialProducts(), index)
                    .takeIf { it != EmptyProduct }
                    ?: subscriptionType.productsConfig.products.product(index)

                else -> subscriptionType.productsConfig.products.product(index)
            }
        }

        /**
         * Declared as an extension on the view model so that, from the companion, it can read
         * offerings and call getOfferingPosition. An EmptyProduct slot yields PlanModel.EMPTY;
         * otherwise the product's offering supplies the prices.
         */
        private fun SubscriptionViewModel.createOfferUi(
            subscriptionType: SubscriptionType,
            trial: Boolean,
            productIndex: ProductIndex,
        ): PlanModel {
            val discount = findDiscount(subscriptionType, productIndex, trial)
            val promotion = subscriptionType.getPromotion(productIndex)
            if (discount == EmptyProduct) {
                return PlanModel.EMPTY
            } else {
                val (product, longTermProduct, promotionSku) = discount
                val offering = offerings.first { it.product == product }

                // Converts micros to currency units, e.g. 4_990_000 becomes 4.99.
                val productPrice = offering.priceMicros / 1_000_000.0
                val priceWithoutDiscount = offering.originalPrice
                // The old price is taken from the first source that applies. The order is: the
                // offering's original price, a calculated discount price for a Discount type, a
                // Fixed promotion (none at 100 percent), Calculated savings, and the long-term
                // product's price. If none applies, it is null.
                val oldPrice = when {
                    priceWithoutDiscount != null -> priceWithoutDiscount

                    subscriptionType is SubscriptionType.Discount && subscriptionType.discountBlockConfig.isCalculatePrice -> {
                        ActivityLauncher.formatDiscount(
                            discountPercent = subscriptionType.discountBlockConfig.discount,
                            priceFormatted = offering.price,
                            priceMicros = offering.priceMicros
                        )
                    }

                    promotion is Promotion.Discount.Fixed -> {
                        val priceWithoutDiscountOffering =
                            offerings.first { it.product == product }
                        if (promotion.value == 100) {
                            null
                        } else {
                            ActivityLauncher.formatDiscount(
                                discountPercent = promotion.value,
                                priceFormatted = priceWithoutDiscountOffering.price,
                                priceMicros = priceWithoutDiscountOffering.priceMicros
                            )
                        }
                    }

                    promotion is Promotion.Discount.Calculated -> {
                        val pricePerMonthOffering = offerings.first { it.product == product }
                        val priceBaseOffering =
                            offerings.first { it.product == promotion.baseProduct }
                        // Both products must be subscriptions, or the casts throw
                        // ClassCastException. The savings argument is the count returned by
                        // periodsBetween times the base price, e.g. 12 × 2_000_000 = 24_000_000
                        // micros.
                        val periodsBetween = (pricePerMonthOffering.product as Product.Subscription)
                            .periodsBetween((priceBaseOffering.product as Product.Subscription))
                        val priceMicros = priceBaseOffering.priceMicros
                        ActivityLauncher.formatSavings(
                            savingsMicros = periodsBetween * priceMicros,
                            pricePerMonthMicros = priceMicros,
                            pricePerMonthFormatted = priceBaseOffering.price
                        )
                    }

                    longTermProduct != null -> offerings.first { it.product == longTermProduct }.price

                    else -> null
                }
                // isTrialAllowed is true only when the offering has an original price. attributes
                // requires a promotion SKU, so a discount without one throws NullPointerException
                // here.
                return PlanModel(
                    price = offering.price,
                    productPrice = productPrice,
                    oldPrice = oldPrice,
                    billingKind = when (product) {
                        is Product.Purchase -> PurchaseKind
                        is Product.Subscription -> RecurringSubscription(
                            period = when (product) {
                                is Product.Subscription.Weekly -> SubscriptionPeriod.WEEKLY
                                is Product.Subscription.Monthly -> SubscriptionPeriod.MONTHLY
                                is Product.Subscription.Trimonthly -> SubscriptionPeriod.TRIMONTHLY
                                is Product.Subscription.Semiannual -> SubscriptionPeriod.SEMIANNUALLY
                                is Product.Subscription.Annual -> SubscriptionPeriod.ANNUALLY
                            }
                        )
                    },
                    offeringPosition = getOfferingPosition(product),
                    promotion = when (promotion) {
                        null -> null
                        is Promotion.Popular -> PopularUi
                        is Promotion.Discount.Fixed -> DiscountPromotion(promotion.value)
                        is Promotion.Discount.Calculated -> {
                            val productOffering =
                                offerings.first { it.product == promotion.baseProduct }
                            val basePriceMicros = productOffering.priceMicros.toFloat()
                            val baseSubscription = productOffering.product as Product.Subscription
                            // Percent below the base price times periodsBetween: with a price of
                            // 30_000_000, a base of 5_000_000 and periodsBetween 12, the result is
                            // (1 - 30/60) × 100 = 50.
                            val discountPercent =
                                (1 - offering.priceMicros / (basePriceMicros * (offering.product as Product.Subscription).periodsBetween(
                                    baseSubscription
                                ))) * 100
                            DiscountPromotion(discountPercent.roundToInt())
                        }
                        is Promotion.BestOffer -> BestOfferUi
                    },
                    isTrialAllowed = priceWithoutDiscount != null,
                    attributes = promotionSku!!,
                )
            }
        }
    }
}
