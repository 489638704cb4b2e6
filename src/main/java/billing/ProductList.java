/*
 * Parses a JSON string whose products array holds objects with a product id, a type and an
 * optional offer token, turning each one into a ProductInfo. ProductInfo compares by all three
 * fields and treats a missing offer token as null, and its hash agrees with equals.
 */
package billing;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductList {

    public static class ProductInfo {
        public final String productId;
        public final String productType;
        public final String offerToken;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductInfo)) {
                return false;
            }
            ProductInfo productInfo = (ProductInfo) obj;
            if (this.productId.equals(productInfo.productId) && this.productType.equals(productInfo.productType)) {
                String token = this.offerToken;
                String otherToken = productInfo.offerToken;
                // Compares tokens in a null-safe way: two null tokens are equal, but one null and
                // one non-null are not.
                if (token == otherToken || token != null && token.equals(otherToken)) {
                    return true;
                }
            }
            return false;
        }

        public ProductInfo(JSONObject json) {
            this.productId = json.optString("productId");
            this.productType = json.optString("productType");
            String optString = json.optString("offerToken");
            // optString yields an empty string for a missing key, so an absent or empty offerToken
            // becomes null, while productId and productType stay as empty strings.
            this.offerToken = true == optString.isEmpty() ? null : optString;
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal objects always produce
            // equal hashes.
            return Arrays.hashCode(new Object[]{this.productId, this.productType, this.offerToken});
        }

        @Override
        public String toString() {
            return String.format("{id: %s, type: %s, offer token: %s}", this.productId, this.productType, this.offerToken);
        }
    }

    public ProductList(String str) throws JSONException {
        // Throws JSONException only when the whole string is not a JSON object. A missing or
        // non-array products key yields no entries.
        JSONArray optJSONArray = new JSONObject(str).optJSONArray("products");
        ArrayList arrayList = new ArrayList();
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                // Array elements that are not JSON objects are skipped rather than failing the
                // parse.
                if (optJSONObject != null) {
                    arrayList.add(new ProductInfo(optJSONObject));
                }
            }
        }
    }
}
