/*
 * Include builder whose init and setInludes return this subclass type, so chained calls keep it;
 * the parameter carries MeIncludesType.
 */
package com.fenlevio.core.utils.querybuilders.includes;

import com.fenlevio.core.utils.querybuilders.includes.types.MeIncludesType;

public class MeIncludeParamsBuilder extends IncludeQueryParamsBuilder{
    private MeIncludeParamsBuilder() {}

    public static MeIncludeParamsBuilder init() {
        return new MeIncludeParamsBuilder();
    }

    @Override
    public MeIncludeParamsBuilder setInludes(@MeIncludesType int include) {
        super.setInludes(include);
        return this;
    }
}
