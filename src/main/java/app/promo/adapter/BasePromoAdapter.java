package app.promo.adapter;

/**
 * The type Base promo adapter.
 */
public class BasePromoAdapter {
}
