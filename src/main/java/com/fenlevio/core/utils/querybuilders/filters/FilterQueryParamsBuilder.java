/*
 * Collects per-field filters, each made of a list of values and an int operator code, and turns
 * them into query options for a FilterQueryParams. Callers start with init(), chain setFilter
 * calls and finish with build(). The filter map stays in the builder and is read again on each
 * build() call. Each filter produces two entries: filters[name] holds the values joined by commas,
 * and filters_op[name] holds the operator's text.
 */
package com.fenlevio.core.utils.querybuilders.filters;

import android.util.Pair;

import com.fenlevio.core.entity.FilterQueryParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterQueryParamsBuilder {
    /**
     * Operator codes accepted by setFilter; convertFilterOpToString maps each one to the text sent
     * in filters_op.
     */
    public static final int EQUAL = 1;
    public static final int LESS = 2;
    public static final int LESSEQUAL = 3;
    public static final int GREATER = 4;
    public static final int GREATEREQUEL = 5;
    public static final int UNEQUAL = 6;
    public static final int LIKE = 7;
    public static final int NOTLIKE = 8;
    public static final int IN = 9;
    public static final int NOTIN = 10;
    public static final int BETWEEN = 11;
    public static final int NOTBETWEEN = 12;
    public static final int DATE = 13;
    public static final int YEAR = 14;
    public static final int MONTH = 15;
    public static final int DAY = 16;

    /**
     * Keyed by field name, so setting the same name twice replaces the earlier values and
     * operator.
     */
    private Map<String, Pair<List<String>, Integer>> filter = new HashMap<>();

    protected FilterQueryParamsBuilder() { }

    public static FilterQueryParamsBuilder init() {
        return new FilterQueryParamsBuilder();
    }

    public FilterQueryParamsBuilder setFilter(String filter, List<String> values, @FilterOpType int operator) {
        this.filter.put(filter, new Pair<>(values, operator));
        return this;
    }

    public FilterQueryParams build() {
        Map<String, String> queryOptions = new HashMap<>();

        for(String name : this.filter.keySet()) {
            Pair<List<String>,Integer> value = this.filter.get(name);
            // Example: setFilter("status", ["a", "b"], IN) produces filters[status]=a,b and
            // filters_op[status]=in.
            queryOptions.put("filters[" + name + "]", transformFilter(value.first));
            queryOptions.put("filters_op[" + name + "]", convertFilterOpToString(value.second));
        }

        return new FilterQueryParams(queryOptions);
    }

    /**
     * count reaches size only on the last element, so a comma follows every value except the last;
     * an empty list gives an empty string.
     */
    private String transformFilter(List<String> values) {
        String result = "";
        int count = 1;
        int size = values.size();

        for (String value : values) {
            result += value;
            if (count++ != size) {
                result += ",";
            }
        }

        return result;
    }

    /**
     * A code outside 1 to 16 falls through the switch and returns null, and build() stores that
     * null as the operator value.
     */
    private String convertFilterOpToString(@FilterOpType int operator) {
        switch (operator) {
            case EQUAL:
                return "=";
            case LESS:
                return "<";
            case LESSEQUAL:
                return "<=";
            case GREATER:
                return ">";
            case GREATEREQUEL:
                return ">=";
            case UNEQUAL:
                return "!=";
            case LIKE:
                return "like";
            case NOTLIKE:
                return "notLike";
            case IN:
                return "in";
            case NOTIN:
                return "notIn";
            case BETWEEN:
                return "between";
            case NOTBETWEEN:
                return "notBetween";
            case DATE:
                return "date";
            case YEAR:
                return "year";
            case MONTH:
                return "month";
            case DAY:
                return "day";
        }

        return null;
    }
}
