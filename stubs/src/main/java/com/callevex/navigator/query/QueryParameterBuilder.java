// Stand-in for the maker's navigator client.
package com.callevex.navigator.query;

import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.message.BasicNameValuePair;

public class QueryParameterBuilder {

    private String name;
    private Object value;

    private QueryParameterBuilder(QueryParameter parameter) {
        this.name = parameter.name().replace("_dyn", "");
    }

    public static QueryParameterBuilder newInstance(QueryParameter parameter) {
        return new QueryParameterBuilder(parameter);
    }

    public static NameValuePair sizeAll() {
        return newInstance(QueryParameter.size).addValue(Integer.MAX_VALUE).build();
    }

    public static List<NameValuePair> paginate(int page, int size) {
        return List.of(newInstance(QueryParameter.page).addValue(page).build(), newInstance(QueryParameter.size).addValue(size).build());
    }

    public QueryParameterBuilder addDynamicKeyPart(String keyPart) {
        this.name = String.format("%s.%s", this.name, keyPart);
        return this;
    }

    public QueryParameterBuilder addValue(Object value) {
        this.value = value;
        return this;
    }

    public NameValuePair build() {
        return new BasicNameValuePair(this.name, String.valueOf(this.value));
    }
}
