/*
 * Receives a ProductList through its single callback method.
 */
package billing;

public interface ProductsCallback {
    void onProductsLoaded(ProductList productList);
}
