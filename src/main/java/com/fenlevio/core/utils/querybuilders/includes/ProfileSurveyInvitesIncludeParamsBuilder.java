/*
 * Include builder whose setInludes marks its parameter with ProfileSurveyInvitesIncludesType and
 * returns this subclass. Codes are stored and built by the parent class.
 */
package com.fenlevio.core.utils.querybuilders.includes;

import com.fenlevio.core.utils.querybuilders.includes.types.ProfileSurveyInvitesIncludesType;

public class ProfileSurveyInvitesIncludeParamsBuilder extends IncludeQueryParamsBuilder{
    /**
     * Private; instances come only from init().
     */
    private ProfileSurveyInvitesIncludeParamsBuilder() { }

    public static ProfileSurveyInvitesIncludeParamsBuilder init() {
        return new ProfileSurveyInvitesIncludeParamsBuilder();
    }

    @Override
    public ProfileSurveyInvitesIncludeParamsBuilder setInludes(@ProfileSurveyInvitesIncludesType int include) {
        super.setInludes(include);
        return this;
    }
}
