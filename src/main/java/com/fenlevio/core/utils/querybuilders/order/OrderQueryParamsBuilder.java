/*
 * Builds OrderQueryParams from a map of sort keys. init starts a builder, each setOrder adds an
 * entry such as order_by[date]=desc, and build passes the map on.
 */
package com.fenlevio.core.utils.querybuilders.order;

import com.fenlevio.core.entity.OrderQueryParams;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderQueryParamsBuilder {
    public static final int ASC = 1;
    public static final int DESC = 2;

    /**
     * Insertion order is kept, so fields sort in the order they were first set. Setting a field
     * again replaces its direction but keeps its place.
     */
    private Map<String, String> order = new LinkedHashMap<>();

    protected OrderQueryParamsBuilder() { }

    public static OrderQueryParamsBuilder init() {
        return new OrderQueryParamsBuilder();
    }

    public OrderQueryParamsBuilder setOrder(String field, int direction) {
        // Any direction other than DESC, including 0, becomes asc.
        this.order.put("order_by[" + field + "]", direction == DESC ? "desc" : "asc");
        return this;
    }

    public OrderQueryParams build() {
        return new OrderQueryParams(order);
    }
}
