/*
 * Include builder whose setInludes returns this subclass for chaining and tags its code with
 * TransactionsIncludesType.
 */
package com.fenlevio.core.utils.querybuilders.includes;

import com.fenlevio.core.utils.querybuilders.includes.types.TransactionsIncludesType;

public class TransactionIncludeParamsBuilder extends IncludeQueryParamsBuilder{
    /**
     * Private; init() creates every instance.
     */
    private TransactionIncludeParamsBuilder() { }

    public static TransactionIncludeParamsBuilder init() {
        return new TransactionIncludeParamsBuilder();
    }

    @Override
    public TransactionIncludeParamsBuilder setInludes(@TransactionsIncludesType int include) {
        super.setInludes(include);
        return this;
    }
}
