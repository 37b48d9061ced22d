/*
 * Include builder for panel index requests. setInludes returns this type so chains keep it.
 * Storage and build() come from IncludeQueryParamsBuilder.
 */
package com.fenlevio.core.utils.querybuilders.includes;

import com.fenlevio.core.utils.querybuilders.includes.types.PanelIndexIncludesType;

public class PanelIndexIncludeParamsBuilder extends IncludeQueryParamsBuilder{
    /**
     * Private, so init() is the only way to create one.
     */
    private PanelIndexIncludeParamsBuilder() {}

    public static PanelIndexIncludeParamsBuilder init() {
        return new PanelIndexIncludeParamsBuilder();
    }

    @Override
    public PanelIndexIncludeParamsBuilder setInludes(@PanelIndexIncludesType int include) {
        super.setInludes(include);
        return this;
    }
}
