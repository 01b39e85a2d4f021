/*
 * Holds one cross-promoted app's label, package and image reference, read through generated
 * getters and printed by toString.
 */
package app.promo.model;

import lombok.Getter;

@Getter
public class CrossAppsModel {

    private String crosslabel;

    private String crosspackage;

    private String crossImage;

    @Override
    public String toString() {
        return "CrossAppsModel{crosslabel='" + crosslabel + "', crosspackage='" + crosspackage
                + "', crossImage='" + crossImage + "'}";
    }

}
