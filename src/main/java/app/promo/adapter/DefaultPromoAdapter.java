package app.promo.adapter;

/**
 * The type Default promo adapter.
 */
public class DefaultPromoAdapter extends BasePromoAdapter {
}
