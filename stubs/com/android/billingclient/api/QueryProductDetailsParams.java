/* Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): called members only. It answers unpaid: no product details, no purchase goes through, and no purchase is owned (the private set of owned product ids is empty; only a test fills it, by reflection). */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    private List<Product> productList = new ArrayList<>();

    public List<Product> getProductList() { return productList; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<Product> productList = new ArrayList<>();

        public Builder setProductList(List<Product> list) { productList = new ArrayList<>(list); return this; }

        public QueryProductDetailsParams build() {
            QueryProductDetailsParams params = new QueryProductDetailsParams();
            params.productList = productList;
            return params;
        }
    }

    public static final class Product {
        private String productId;
        private String productType;

        public String getProductId() { return productId; }
        public String getProductType() { return productType; }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private String productId;
            private String productType;

            public Builder setProductId(String id) { productId = id; return this; }
            public Builder setProductType(String type) { productType = type; return this; }

            public Product build() {
                Product product = new Product();
                product.productId = productId;
                product.productType = productType;
                return product;
            }
        }
    }
}
