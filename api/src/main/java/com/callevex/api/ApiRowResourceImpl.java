/*
 * Serves a version's rows under the given query parameters; create posts a body and wraps what the
 * server returns, while getFirst and getAllData read one fetched page.
 */
package com.callevex.api;

import com.callevex.http.HttpBody;
import com.callevex.navigator.entity.Entity;
import com.callevex.navigator.node.NodeKey;

import java.util.List;
import java.util.Optional;

import org.apache.hc.core5.http.NameValuePair;

class ApiRowResourceImpl<E extends Entity> extends ApiBaseResource<E> implements ApiRowResource<E> {

    ApiRowResourceImpl(ApiBase<?> previous, Class<E> cls, List<NameValuePair> queryParam) {
        super(previous, NodeKey.row, cls, queryParam);
    }

    @Override
    public <B extends HttpBody<B>> ApiRowEntity<E> create(B newEntity) {
        // The response entity is wrapped, so server-set fields such as row id and creator are
        // present.
        return new ApiRowEntityImpl<>(this, super.post(newEntity), super.getCls());
    }

    @Override
    public Optional<ApiRowEntity<E>> getFirst() {
        return this.getAllData().stream()
                .findFirst()
                .<ApiRowEntity<E>>map(entity -> new ApiRowEntityImpl<>(this, entity, super.getCls()));
    }

    @Override
    public List<E> getAllData() {
        return super.getData().getPage().orElseThrow().getContent();
    }
}
