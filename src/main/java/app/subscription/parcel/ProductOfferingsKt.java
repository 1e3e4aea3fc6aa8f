/*
 * Turns store products into product offerings, keeping product order, by pairing each product with
 * the SKU whose product id equals the product's SKU and copying trial days and prices.
 */
package app.subscription.parcel;

import billing.Sku;

import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionViewModel$ProductOffering;
import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductOfferingsKt {
   // Pairs every product with the SKU of the same product id; a product without one is an error.
   public static ArrayList toProductOfferings(List products, List skus) {
      int capacity = CollectionsKt.collectionSizeOrDefault(products, 10);
      ArrayList offerings = new ArrayList<>(capacity);
      nextProduct:
      for (Product product : (List<Product>) products) {
         for (Sku sku : (List<Sku>) skus) {
            // areEqual tolerates nulls, and the first matching SKU in list order wins; later
            // duplicates are ignored.
            if (Intrinsics.areEqual(sku.productId, product.getSku())) {
               String price = sku.price;
               // A null SKU price throws NullPointerException here, before any offering for this
               // product is added.
               Intrinsics.checkNotNullExpressionValue(price, "price");
               long priceMicros = sku.priceMicros;
               String originalPrice = sku.originalPrice;
               int trialDays = sku.trialDays;
               offerings.add(new SubscriptionViewModel$ProductOffering(product, trialDays, price, priceMicros, originalPrice));
               continue nextProduct;
            }
         }
         // Reached only when no SKU matched: for products A and B with a SKU only for A, the call
         // throws on B and returns no list.
         throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }
      return offerings;
   }
}
