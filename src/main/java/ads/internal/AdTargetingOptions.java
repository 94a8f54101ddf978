/*
 * Carries six request values (birthday, gender, keywords, test flag, AdChoices placement,
 * image-URL flag) from construction to the accessors of e3.MediationAdRequest. Nothing is
 * validated or defaulted on the way.
 */
package ads.internal;

import java.util.Date;
import java.util.Set;

/**
 * Immutable holder that returns its constructor values through the e3.MediationAdRequest
 * accessors. The keywords set is stored as passed, not copied.
 */
public final class AdTargetingOptions implements e3.MediationAdRequest {
    public final Date birthday;
    public final int gender;
    /**
     * This is a raw Set that getKeywords hands out as Set<String> with no element check. A
     * non-String element only fails, with ClassCastException, where a caller reads it as a String.
     */
    public final Set keywords;
    public final boolean testDevice;
    public final int adChoicesPlacement;
    public final boolean returnUrlsForImages;

    /**
     * No argument is checked, so a null birthday or keywords comes back as null from its accessor.
     */
    public AdTargetingOptions(Date birthday, int gender, Set keywords, boolean testDevice, int adChoicesPlacement, boolean returnUrlsForImages) {
        this.birthday = birthday;
        this.gender = gender;
        this.keywords = keywords;
        this.testDevice = testDevice;
        this.adChoicesPlacement = adChoicesPlacement;
        this.returnUrlsForImages = returnUrlsForImages;
    }

    @Override
    @Deprecated
    public final Date getBirthday() {
        return birthday;
    }

    @Override
    @Deprecated
    public final int getGender() {
        return gender;
    }

    @Override
    public final Set<String> getKeywords() {
        return keywords;
    }

    @Override
    public final boolean isTesting() {
        return testDevice;
    }

    @Override
    public final int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    @Override
    @Deprecated
    public final boolean isReturnUrlsForImages() {
        return returnUrlsForImages;
    }
}
