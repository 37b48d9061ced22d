/*
 * Include builder for registering panelists. Its overrides only change the return type and the
 * annotation, and they delegate to the parent.
 */
package com.fenlevio.core.utils.querybuilders.includes;

import com.fenlevio.core.utils.querybuilders.includes.types.RegisterPanelistIncludesType;

public class RegisterPanelistIncludeParamsBuilder extends IncludeQueryParamsBuilder{
    /**
     * Private, so init() is the single entry point.
     */
    private RegisterPanelistIncludeParamsBuilder() {}

    public static RegisterPanelistIncludeParamsBuilder init() {
        return new RegisterPanelistIncludeParamsBuilder();
    }

    @Override
    public RegisterPanelistIncludeParamsBuilder setInludes(@RegisterPanelistIncludesType int include) {
        super.setInludes(include);
        return this;
    }
}
