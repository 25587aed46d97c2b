// Stand-in for the maker's navigator client.
package com.callevex.navigator.client;

import com.callevex.navigator.query.QueryParameter;
import com.callevex.navigator.query.QueryParameterBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.net.WWWFormCodec;

public class ClientRequestBuilder<E> {

    private final Client client;
    private final String path;
    private final List<NameValuePair> params = new ArrayList<>();

    ClientRequestBuilder(Client client, String path) {
        this.client = client;
        this.path = path;
    }

    public ClientRequestBuilder<E> addParam(NameValuePair param) {
        this.params.add(param);
        return this;
    }

    public ClientRequestBuilder<E> addContext() {
        return addParam(QueryParameterBuilder.newInstance(QueryParameter.context).addValue(true).build());
    }

    public ClientRequest<E> build() {
        String query = WWWFormCodec.format(this.params, StandardCharsets.UTF_8);
        return new ClientRequest<>(this.client, query.isEmpty() ? this.path : this.path + "?" + query);
    }
}
