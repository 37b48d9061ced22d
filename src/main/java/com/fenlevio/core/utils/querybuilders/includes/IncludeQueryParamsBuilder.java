/*
 * Gathers int include codes into a set and turns them into one include query parameter, a
 * comma-separated list of names wrapped in IncludeQueryParams. Callers start with init(), chain
 * setInludes and then call build(). Subclasses change only the return type and the parameter
 * annotation, and reuse this set and its conversion.
 */
package com.fenlevio.core.utils.querybuilders.includes;

import com.fenlevio.core.entity.IncludeQueryParams;
import com.fenlevio.core.utils.querybuilders.includes.types.IncludesType;

import java.util.HashSet;
import java.util.Set;

public class IncludeQueryParamsBuilder {
    /**
     * Include codes; convertIncludeNumberToString maps each one to its name in the include value.
     */
    public static final int LOCALE = 1;
    public static final int QUESTIONS = 2;
    public static final int ANSWERS = 3;
    public static final int ANSWERSSHORT = 4;
    public static final int PANEL = 5;
    public static final int PANELIST = 6;
    public static final int SURVEY = 7;
    public static final int SURVEYS = 8;
    public static final int PROFILESURVEYS = 9;
    public static final int DEFAULT_REGISTRATION_SURVEY = 10;
    public static final int EXTERNALSURVEYINVITES = 11;
    public static final int PROFILESURVEYINVITES = 12;
    public static final int PRODUCT = 13;
    public static final int TYPE = 14;

    /**
     * A HashSet, so adding a code twice keeps one copy, and the output follows the set's iteration
     * order, which need not match call order.
     */
    private Set<Integer> includes = new HashSet<>();

    protected IncludeQueryParamsBuilder() { }

    public static IncludeQueryParamsBuilder init() {
        return new IncludeQueryParamsBuilder();
    }

    public IncludeQueryParamsBuilder setInludes(@IncludesType int include) {
        this.includes.add(include);
        return this;
    }

    public IncludeQueryParams build() {
        // If no include was set, the value is an empty string.
        return new IncludeQueryParams("include", transformIncludes(this.includes));
    }

    /**
     * Example: the codes {1, 13} give locale,product, in whatever order the set iterates; a comma
     * follows every name except the last.
     */
    private String transformIncludes(Set<Integer> includes) {
        String result = "";
        int count = 1;
        int size = includes.size();

        for (int include : includes) {
            result += convertIncludeNumberToString(include);
            if (count++ != size) {
                result += ",";
            }
        }

        return result;
    }

    /**
     * A code outside 1 to 14 returns null, and the concatenation in transformIncludes writes it as
     * the text null.
     */
    private String convertIncludeNumberToString(int include) {
        switch (include) {
            case LOCALE:
                return "locale";
            case QUESTIONS:
                return "questions";
            case ANSWERS:
                return "answers";
            case ANSWERSSHORT:
                return "answersShort";
            case PANEL:
                return "panel";
            case PANELIST:
                return "panelist";
            case SURVEY:
                return "survey";
            case SURVEYS:
                return "surveys";
            case PROFILESURVEYS:
                return "profileSurveys";
            case DEFAULT_REGISTRATION_SURVEY:
                return "default_registration_survey";
            case EXTERNALSURVEYINVITES:
                return "externalSurveyInvites";
            case PROFILESURVEYINVITES:
                return "profileSurveyInvites";
            case PRODUCT:
                return "product";
            case TYPE:
                return "type";
        }

        return null;
    }
}
