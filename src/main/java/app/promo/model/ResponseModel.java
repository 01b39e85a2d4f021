/*
 * Wraps one CrossAppsModel, read through a generated getter and printed under CrossPromotion.
 */
package app.promo.model;

import lombok.Getter;

@Getter
public class ResponseModel {

    private CrossAppsModel crossAppsModel;

    @Override
    public String toString() {
        return "ResponseModel{CrossPromotion=" + crossAppsModel + "}";
    }

}
